/*
 * Republishes layout resource ids under a second class name. Each public static final int field
 * copies the R.layout entry with exactly the same name, so LayoutIds.li_room_chat and
 * R.layout.li_room_chat hold one and the same int. Callers can pass these ints to anything that
 * takes a layout id, such as LayoutInflater.inflate or Activity.setContentView, without naming R.
 * The class has no methods, and its only work is evaluating each right-hand side during static
 * initialization. Fields run in ASCII order of their names, so entries sharing a prefix sit
 * together.
 */
package com.eldanex.live.sdk;

/**
 * Declaring the class final blocks subclassing. With no declared constructor, Java still supplies
 * a public no-argument one, so new LayoutIds() compiles and yields an object with no instance
 * state. Every real use goes through the static fields.
 */
public final class LayoutIds {

    /**
     * Each line compiles only while the R.layout field it names exists. Deleting or renaming a
     * layout resource removes that R entry, and the matching line here then fails to compile,
     * which points at every entry that needs updating. Keeping the field name equal to the
     * resource name means a search for one finds the other.
     */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    /**
     * If the R.layout field is a compile-time constant, javac inlines its value both here and into
     * every class that reads LayoutIds.abc_action_bar_up_container. A caller compiled against
     * older resources then keeps the older number until it is rebuilt. If the R field is not
     * constant, the value is copied from R when LayoutIds is first initialized.
     */
    public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static final int abc_action_bar_view_list_nav_layout = R.layout.abc_action_bar_view_list_nav_layout;
    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static final int abc_screen_simple = R.layout.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view = R.layout.abc_search_view;
    public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    /**
     * Different layout names get different ids from the resource build, so no two fields in this
     * table share a value. A check such as id == LayoutIds.design_layout_snackbar therefore
     * matches exactly one layout.
     */
    public static final int design_layout_snackbar = R.layout.design_layout_snackbar;
    public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
    public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;
    public static final int design_layout_tab_text = R.layout.design_layout_tab_text;
    public static final int design_menu_item_action_area = R.layout.design_menu_item_action_area;
    /**
     * design_navigation_item and design_navigation_menu_item, further down, differ only by menu_
     * but are separate resources with separate ids. Picking the wrong one still compiles and only
     * shows up as a different layout at run time.
     */
    public static final int design_navigation_item = R.layout.design_navigation_item;
    public static final int design_navigation_item_header = R.layout.design_navigation_item_header;
    public static final int design_navigation_item_separator = R.layout.design_navigation_item_separator;
    public static final int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
    public static final int design_navigation_menu = R.layout.design_navigation_menu;
    public static final int design_navigation_menu_item = R.layout.design_navigation_menu_item;
    /**
     * From here on the lines spell R as com.eldanex.live.sdk.R. That is the same class the short R
     * above refers to, so this change of spelling changes no value.
     */
    public static final int guard_head_item_view_layout = R.layout.guard_head_item_view_layout;
    public static final int guard_item_detail = R.layout.guard_item_detail;
    public static final int guard_list_activity_layout = R.layout.guard_list_activity_layout;
    /**
     * Adding a layout to this table takes the resource first and then one line in its ASCII place.
     * For example, a hypothetical li_room_status_paused would go between li_room_status_loading
     * and li_room_user_item, since "status_p" sorts after "status_l" and "status" sorts before
     * "user".
     */
    public static final int li_activity_contribution_list = com.eldanex.live.sdk.R.layout.li_activity_contribution_list;
    public static final int li_activity_personal_main = com.eldanex.live.sdk.R.layout.li_activity_personal_main;
    public static final int li_activity_room = com.eldanex.live.sdk.R.layout.li_activity_room;
    public static final int li_activity_room_control = R.layout.li_activity_room_control;
    public static final int li_activity_room_guardian_list = R.layout.li_activity_room_guardian_list;
    public static final int li_activity_webview = com.eldanex.live.sdk.R.layout.li_activity_webview;
    public static final int li_animloading = com.eldanex.live.sdk.R.layout.li_animloading;
    public static final int li_bottom_menu = com.eldanex.live.sdk.R.layout.li_bottom_menu;
    public static final int li_bottom_menu_item = com.eldanex.live.sdk.R.layout.li_bottom_menu_item;
    public static final int li_chat_left_item = com.eldanex.live.sdk.R.layout.li_chat_left_item;
    public static final int li_chat_list_item = com.eldanex.live.sdk.R.layout.li_chat_list_item;
    public static final int li_chat_list_view = com.eldanex.live.sdk.R.layout.li_chat_list_view;
    public static final int li_chat_right_item = com.eldanex.live.sdk.R.layout.li_chat_right_item;
    public static final int li_dialog_alert = com.eldanex.live.sdk.R.layout.li_dialog_alert;
    public static final int li_dialog_create_room = com.eldanex.live.sdk.R.layout.li_dialog_create_room;
    public static final int li_dialog_gift = com.eldanex.live.sdk.R.layout.li_dialog_gift;
    public static final int li_dialog_room_chat = com.eldanex.live.sdk.R.layout.li_dialog_room_chat;
    public static final int li_dialog_room_chat_select = com.eldanex.live.sdk.R.layout.li_dialog_room_chat_select;
    public static final int li_dialog_room_my_info = com.eldanex.live.sdk.R.layout.li_dialog_room_my_info;
    public static final int li_dialog_room_user_info = com.eldanex.live.sdk.R.layout.li_dialog_room_user_info;
    public static final int li_gift_item = com.eldanex.live.sdk.R.layout.li_gift_item;
    public static final int li_gift_show = com.eldanex.live.sdk.R.layout.li_gift_show;
    public static final int li_gift_show_item = com.eldanex.live.sdk.R.layout.li_gift_show_item;
    public static final int li_item_attention_fans_list = com.eldanex.live.sdk.R.layout.li_item_attention_fans_list;
    public static final int li_item_attention_list = com.eldanex.live.sdk.R.layout.li_item_attention_list;
    public static final int li_item_contribution_list = com.eldanex.live.sdk.R.layout.li_item_contribution_list;
    public static final int li_item_fly_screen = com.eldanex.live.sdk.R.layout.li_item_fly_screen;
    public static final int li_item_guard_list = R.layout.li_item_guard_list;
    public static final int li_item_room_control = R.layout.li_item_room_control;
    public static final int li_layout_contribution_header = com.eldanex.live.sdk.R.layout.li_layout_contribution_header;
    public static final int li_layout_empty_view = com.eldanex.live.sdk.R.layout.li_layout_empty_view;
    public static final int li_layout_gift_page = com.eldanex.live.sdk.R.layout.li_layout_gift_page;
    public static final int li_layout_guard_item = R.layout.li_layout_guard_item;
    public static final int li_layout_level = com.eldanex.live.sdk.R.layout.li_layout_level;
    public static final int li_layout_message_item = com.eldanex.live.sdk.R.layout.li_layout_message_item;
    public static final int li_layout_messagepanel = com.eldanex.live.sdk.R.layout.li_layout_messagepanel;
    public static final int li_layout_pop_share = com.eldanex.live.sdk.R.layout.li_layout_pop_share;
    public static final int li_layout_room_bottom_bar = com.eldanex.live.sdk.R.layout.li_layout_room_bottom_bar;
    public static final int li_layout_room_users = com.eldanex.live.sdk.R.layout.li_layout_room_users;
    public static final int li_live_network_error = com.eldanex.live.sdk.R.layout.li_live_network_error;
    public static final int li_room_chat = com.eldanex.live.sdk.R.layout.li_room_chat;
    public static final int li_room_loading = com.eldanex.live.sdk.R.layout.li_room_loading;
    /**
     * li_room_status_finished, _forbid, _live_finished and _loading are four distinct plain ints
     * with no enum around them. Code that chooses among them compares with == and gets no
     * compile-time check that a value belongs to this set.
     */
    public static final int li_room_status_finished = com.eldanex.live.sdk.R.layout.li_room_status_finished;
    public static final int li_room_status_forbid = com.eldanex.live.sdk.R.layout.li_room_status_forbid;
    public static final int li_room_status_live_finished = com.eldanex.live.sdk.R.layout.li_room_status_live_finished;
    public static final int li_room_status_loading = com.eldanex.live.sdk.R.layout.li_room_status_loading;
    public static final int li_room_user_item = com.eldanex.live.sdk.R.layout.li_room_user_item;
    public static final int li_room_video_view = com.eldanex.live.sdk.R.layout.li_room_video_view;
    public static final int li_title_view = com.eldanex.live.sdk.R.layout.li_title_view;
    /**
     * From here to the end, the entries again use the short R. Nothing in the table depends on
     * line order, because each initializer reads only R and never another LayoutIds field, so
     * there are no forward-reference concerns.
     */
    public static final int notification_media_action = R.layout.notification_media_action;
    public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
    public static final int notification_template_big_media = R.layout.notification_template_big_media;
    public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
    public static final int notification_template_lines = R.layout.notification_template_lines;
    public static final int notification_template_media = R.layout.notification_template_media;
    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = R.layout.notification_template_part_time;
    /**
     * The select_dialog_ entries order as item, multichoice, singlechoice by their first differing
     * letter. support_simple_spinner_dropdown_item stays last because no other name here sorts
     * after "su".
     */
    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
}
