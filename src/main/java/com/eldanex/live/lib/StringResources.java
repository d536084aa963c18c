/*
 * Supplies named int constants for callers to read, with no code of its own that uses them. All
 * fields are public static final ints set from literals, so they are compile-time constants that
 * Java inlines into callers. A changed value takes effect in those callers only after they are
 * recompiled.
 */
package com.eldanex.live.lib;

public final class StringResources {
    /**
     * The abc_ fields take the consecutive values 2131034112 through 2131034130, in the same order
     * as they are listed.
     */
    public static final int abc_action_bar_home_description = 2131034112;
    public static final int abc_action_bar_home_description_format = 2131034113;
    public static final int abc_action_bar_home_subtitle_description_format = 2131034114;
    public static final int abc_action_bar_up_description = 2131034115;
    public static final int abc_action_menu_overflow_description = 2131034116;
    public static final int abc_action_mode_done = 2131034117;
    public static final int abc_activity_chooser_view_see_all = 2131034118;
    public static final int abc_activitychooserview_choose_application = 2131034119;
    public static final int abc_capital_off = 2131034120;
    public static final int abc_capital_on = 2131034121;
    public static final int abc_search_hint = 2131034122;
    public static final int abc_searchview_description_clear = 2131034123;
    public static final int abc_searchview_description_query = 2131034124;
    public static final int abc_searchview_description_search = 2131034125;
    public static final int abc_searchview_description_submit = 2131034126;
    public static final int abc_searchview_description_voice = 2131034127;
    public static final int abc_shareactionprovider_share_with = 2131034128;
    public static final int abc_shareactionprovider_share_with_application = 2131034129;
    public static final int abc_toolbar_collapse_description = 2131034130;
    /**
     * app_name through image_desc use 2131034200 to 2131034208. no_network then jumps to
     * 2131034284.
     */
    public static final int app_name = 2131034200;
    public static final int appbar_scrolling_view_behavior = 2131034201;
    public static final int btn_cancel = 2131034202;
    public static final int btn_confirm = 2131034203;
    public static final int btn_ok = 2131034204;
    public static final int character_counter_pattern = 2131034205;
    public static final int chat_input_hint = 2131034206;
    public static final int dialog_default_text = 2131034207;
    public static final int image_desc = 2131034208;
    public static final int no_network = 2131034284;
    public static final int progress_bar_default_text = 2131034285;
    /**
     * The 14 qiqi_ fields take the consecutive values 2131034296 through 2131034309, in listing
     * order.
     */
    public static final int qiqi_room_continue_open = 2131034296;
    public static final int qiqi_room_continue_play = 2131034297;
    public static final int qiqi_room_goto_setting = 2131034298;
    public static final int qiqi_room_live_not_allow = 2131034299;
    public static final int qiqi_room_live_play_end = 2131034300;
    public static final int qiqi_room_login_error_repeat = 2131034301;
    public static final int qiqi_room_need_pwd = 2131034302;
    public static final int qiqi_room_not_exist = 2131034303;
    public static final int qiqi_room_pwd_error = 2131034304;
    public static final int qiqi_room_pwd_not_be_empty = 2131034305;
    public static final int qiqi_room_video_all = 2131034306;
    public static final int qiqi_room_video_only_voice = 2131034307;
    public static final int qiqi_you_is_in_blacklist = 2131034308;
    public static final int qiqi_your_ip_is_in_blacklist = 2131034309;
    /**
     * Listed last by name, this field's value 2131034131 comes right after
     * abc_toolbar_collapse_description at 2131034130, not after the qiqi_ values.
     */
    public static final int status_bar_notification_info_overflow = 2131034131;

    public StringResources() {
    }
}
