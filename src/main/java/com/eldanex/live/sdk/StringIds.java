/*
 * Mirrors string resource ids. Each public static final int copies the R.string entry of the same
 * name, so StringIds.btn_ok and R.string.btn_ok hold the same int, and either can go to
 * Context.getString, Resources.getText or TextView.setText. Only the numeric id lives here; the
 * text stays in the resources and is looked up for the current configuration when a caller
 * resolves the id. The class has no methods, and its fields run in ASCII order of their names, so
 * entries sharing a prefix form blocks.
 */
package com.eldanex.live.sdk;

/**
 * As a final class with no declared constructor, it still gets Java's implicit public one.
 * Instances hold nothing, and all of the class's data sits in static fields.
 */
public final class StringIds {

    /**
     * Each line compiles only while the named R.string field exists. Deleting or renaming a string
     * resource turns the matching line into a compile error, which points at every entry to
     * update. Field names stay equal to resource names, so searching for one finds the other.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    /**
     * abc_action_bar_home_description and abc_action_bar_home_description_format are separate
     * resources with separate ids. getString(id, args) fills only the placeholders the stored text
     * defines, and String.format ignores extra arguments. So passing arguments with an id whose
     * text has no placeholder returns that text unchanged, without any error.
     */
    public static final int abc_action_bar_home_description_format = R.string.abc_action_bar_home_description_format;
    public static final int abc_action_bar_home_subtitle_description_format = R.string.abc_action_bar_home_subtitle_description_format;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    /**
     * These ids are plain ints with no type of their own. Nothing stops passing abc_search_hint to
     * a method that expects a layout or drawable id; such a mix-up compiles and only shows up at
     * run time.
     */
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    /**
     * abc_shareactionprovider_share_with and its _application variant below are distinct ids. The
     * longer name is not built from the shorter one at run time; each is resolved on its own.
     */
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * From here on, most lines spell R as com.eldanex.live.sdk.R. The short R used on other lines
     * resolves to this same class in this package, so both spellings give the same id.
     */
    public static final int app_name = com.eldanex.live.sdk.R.string.app_name;
    /**
     * appbar_scrolling_view_behavior follows app_name because '_' (0x5F) sorts before 'b' (0x62).
     * This byte order, not dictionary order, sets the place of every entry in the table.
     */
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    /**
     * btn_cancel, btn_confirm and btn_ok each name their own resource. Changing the text behind
     * btn_ok leaves the other two as they are, and a dialog wired with all three reads each
     * button's text separately.
     */
    public static final int btn_cancel = com.eldanex.live.sdk.R.string.btn_cancel;
    public static final int btn_confirm = com.eldanex.live.sdk.R.string.btn_confirm;
    public static final int btn_ok = com.eldanex.live.sdk.R.string.btn_ok;
    public static final int character_counter_pattern = R.string.character_counter_pattern;
    public static final int chat_input_hint = com.eldanex.live.sdk.R.string.chat_input_hint;
    public static final int dialog_default_text = com.eldanex.live.sdk.R.string.dialog_default_text;
    /**
     * The guard_ entries sort as title4, title5, tv4, tv5 because "ti" precedes "tv". A new
     * guard_title6 would therefore go right after guard_title5, not at the end of the block.
     */
    public static final int guard_title4 = R.string.guard_title4;
    public static final int guard_title5 = R.string.guard_title5;
    public static final int guard_tv4 = R.string.guard_tv4;
    public static final int guard_tv5 = R.string.guard_tv5;
    public static final int image_desc = com.eldanex.live.sdk.R.string.image_desc;
    /**
     * li_btn_cancel and btn_cancel name two resources, so they hold different ints. Code that
     * stores one of them and later compares with == will not match the other.
     */
    public static final int li_btn_cancel = R.string.li_btn_cancel;
    public static final int li_char_add = com.eldanex.live.sdk.R.string.li_char_add;
    public static final int li_follow_cancel = com.eldanex.live.sdk.R.string.li_follow_cancel;
    public static final int li_follow_cancel_fail = com.eldanex.live.sdk.R.string.li_follow_cancel_fail;
    public static final int li_follow_fail = com.eldanex.live.sdk.R.string.li_follow_fail;
    public static final int li_follow_success = com.eldanex.live.sdk.R.string.li_follow_success;
    public static final int li_gift_exp = com.eldanex.live.sdk.R.string.li_gift_exp;
    public static final int li_name_default = com.eldanex.live.sdk.R.string.li_name_default;
    /**
     * li_net_error, live_net_error and no_network are three different resources with three
     * different ids. The text a user sees depends only on which field the caller passes, so
     * changing one call site does not affect the others.
     */
    public static final int li_net_error = R.string.li_net_error;
    public static final int li_no_location = com.eldanex.live.sdk.R.string.li_no_location;
    public static final int li_please_choose_gift = com.eldanex.live.sdk.R.string.li_please_choose_gift;
    public static final int li_recharge = com.eldanex.live.sdk.R.string.li_recharge;
    public static final int li_room_message_default = com.eldanex.live.sdk.R.string.li_room_message_default;
    public static final int li_room_message_send_kong = com.eldanex.live.sdk.R.string.li_room_message_send_kong;
    public static final int li_room_message_send_time = com.eldanex.live.sdk.R.string.li_room_message_send_time;
    public static final int li_room_no_anchor = com.eldanex.live.sdk.R.string.li_room_no_anchor;
    public static final int li_room_user_gxb = com.eldanex.live.sdk.R.string.li_room_user_gxb;
    /**
     * li_sdk_room_gift_error_no_money and sdk_room_gift_error_no_money, further down, share a
     * suffix but are separate R.string entries with separate ids. Editing one resource's text
     * leaves the other unchanged, so each call site must choose between them deliberately.
     */
    public static final int li_sdk_room_gift_error_no_money = R.string.li_sdk_room_gift_error_no_money;
    public static final int li_share_fail = com.eldanex.live.sdk.R.string.li_share_fail;
    public static final int li_share_qq = com.eldanex.live.sdk.R.string.li_share_qq;
    public static final int li_share_sucess = com.eldanex.live.sdk.R.string.li_share_sucess;
    public static final int li_share_tip_dialog_context = com.eldanex.live.sdk.R.string.li_share_tip_dialog_context;
    public static final int li_share_wechat = com.eldanex.live.sdk.R.string.li_share_wechat;
    public static final int li_share_weibo = com.eldanex.live.sdk.R.string.li_share_weibo;
    public static final int li_sign_default = com.eldanex.live.sdk.R.string.li_sign_default;
    public static final int li_to_black_n = com.eldanex.live.sdk.R.string.li_to_black_n;
    public static final int li_to_black_p = com.eldanex.live.sdk.R.string.li_to_black_p;
    /**
     * live_net_error sorts after every li_ entry because "li_" precedes "liv" ('_' before 'v').
     * That is why it does not sit next to li_net_error.
     */
    public static final int live_net_error = com.eldanex.live.sdk.R.string.live_net_error;
    public static final int live_reloading = com.eldanex.live.sdk.R.string.live_reloading;
    public static final int no_network = com.eldanex.live.sdk.R.string.no_network;
    public static final int progress_bar_default_text = com.eldanex.live.sdk.R.string.progress_bar_default_text;
    /**
     * The qiqi_ block runs to qiqi_your_ip_is_in_blacklist. qiqi_you_is_in_blacklist comes before
     * it because, after the shared "you", '_' sorts before 'r'.
     */
    public static final int qiqi_room_continue_open = com.eldanex.live.sdk.R.string.qiqi_room_continue_open;
    public static final int qiqi_room_continue_play = com.eldanex.live.sdk.R.string.qiqi_room_continue_play;
    public static final int qiqi_room_goto_setting = com.eldanex.live.sdk.R.string.qiqi_room_goto_setting;
    public static final int qiqi_room_live_not_allow = com.eldanex.live.sdk.R.string.qiqi_room_live_not_allow;
    public static final int qiqi_room_live_play_end = com.eldanex.live.sdk.R.string.qiqi_room_live_play_end;
    public static final int qiqi_room_login_error_repeat = com.eldanex.live.sdk.R.string.qiqi_room_login_error_repeat;
    public static final int qiqi_room_need_pwd = com.eldanex.live.sdk.R.string.qiqi_room_need_pwd;
    public static final int qiqi_room_not_exist = com.eldanex.live.sdk.R.string.qiqi_room_not_exist;
    public static final int qiqi_room_pwd_error = com.eldanex.live.sdk.R.string.qiqi_room_pwd_error;
    public static final int qiqi_room_pwd_not_be_empty = com.eldanex.live.sdk.R.string.qiqi_room_pwd_not_be_empty;
    public static final int qiqi_room_video_all = com.eldanex.live.sdk.R.string.qiqi_room_video_all;
    public static final int qiqi_room_video_only_voice = com.eldanex.live.sdk.R.string.qiqi_room_video_only_voice;
    public static final int qiqi_you_is_in_blacklist = com.eldanex.live.sdk.R.string.qiqi_you_is_in_blacklist;
    public static final int qiqi_your_ip_is_in_blacklist = com.eldanex.live.sdk.R.string.qiqi_your_ip_is_in_blacklist;
    /**
     * Every entry from here to sdk_username_null starts with sdk_. The ssdk_ block follows it
     * because the second letter 'd' sorts before 's'.
     */
    public static final int sdk_create_room_input_name = com.eldanex.live.sdk.R.string.sdk_create_room_input_name;
    public static final int sdk_create_room_network_error = com.eldanex.live.sdk.R.string.sdk_create_room_network_error;
    public static final int sdk_create_room_start = com.eldanex.live.sdk.R.string.sdk_create_room_start;
    public static final int sdk_msg_send_fail = com.eldanex.live.sdk.R.string.sdk_msg_send_fail;
    public static final int sdk_msg_send_fail_30_second = com.eldanex.live.sdk.R.string.sdk_msg_send_fail_30_second;
    public static final int sdk_msg_send_fast = com.eldanex.live.sdk.R.string.sdk_msg_send_fast;
    public static final int sdk_myinfo_fans = com.eldanex.live.sdk.R.string.sdk_myinfo_fans;
    public static final int sdk_myinfo_follows = com.eldanex.live.sdk.R.string.sdk_myinfo_follows;
    public static final int sdk_myinfo_gold = com.eldanex.live.sdk.R.string.sdk_myinfo_gold;
    /**
     * If R.string fields are compile-time constants, javac inlines each value here and into any
     * class that reads StringIds.sdk_network_3g_enter_room_msg. A caller compiled against older
     * resources then keeps the older number until it is rebuilt; otherwise the values are copied
     * from R when StringIds is first initialized.
     */
    public static final int sdk_network_3g_enter_room_msg = com.eldanex.live.sdk.R.string.sdk_network_3g_enter_room_msg;
    public static final int sdk_network_3g_msg = com.eldanex.live.sdk.R.string.sdk_network_3g_msg;
    public static final int sdk_network_cut_error = com.eldanex.live.sdk.R.string.sdk_network_cut_error;
    /**
     * sdk_network_success sits between the error entries only because of its spelling. The block's
     * order says nothing about which id a caller uses for which network result.
     */
    public static final int sdk_network_success = com.eldanex.live.sdk.R.string.sdk_network_success;
    public static final int sdk_network_timeout = com.eldanex.live.sdk.R.string.sdk_network_timeout;
    public static final int sdk_network_unknown_error = com.eldanex.live.sdk.R.string.sdk_network_unknown_error;
    public static final int sdk_network_unreachable = com.eldanex.live.sdk.R.string.sdk_network_unreachable;
    public static final int sdk_report = com.eldanex.live.sdk.R.string.sdk_report;
    public static final int sdk_room_allow_camera = com.eldanex.live.sdk.R.string.sdk_room_allow_camera;
    public static final int sdk_room_allow_mic = com.eldanex.live.sdk.R.string.sdk_room_allow_mic;
    /**
     * sdk_room_audience_num and sdk_room_usernum are separate resources, and their values are ids,
     * never counts. Any number shown must come from the caller, for example through getString(id,
     * count), which fills a placeholder only if the stored text has one.
     */
    public static final int sdk_room_audience_num = com.eldanex.live.sdk.R.string.sdk_room_audience_num;
    public static final int sdk_room_concert_end = com.eldanex.live.sdk.R.string.sdk_room_concert_end;
    public static final int sdk_room_first_system_msg = com.eldanex.live.sdk.R.string.sdk_room_first_system_msg;
    public static final int sdk_room_follow_anchor = com.eldanex.live.sdk.R.string.sdk_room_follow_anchor;
    public static final int sdk_room_gift_error_no_anchor = com.eldanex.live.sdk.R.string.sdk_room_gift_error_no_anchor;
    public static final int sdk_room_gift_error_no_money = com.eldanex.live.sdk.R.string.sdk_room_gift_error_no_money;
    public static final int sdk_room_gift_error_self = com.eldanex.live.sdk.R.string.sdk_room_gift_error_self;
    public static final int sdk_room_gift_error_sensitive = com.eldanex.live.sdk.R.string.sdk_room_gift_error_sensitive;
    public static final int sdk_room_go_home = com.eldanex.live.sdk.R.string.sdk_room_go_home;
    public static final int sdk_room_has_followed = com.eldanex.live.sdk.R.string.sdk_room_has_followed;
    public static final int sdk_room_has_ticket_concert_not_begin = com.eldanex.live.sdk.R.string.sdk_room_has_ticket_concert_not_begin;
    public static final int sdk_room_live = com.eldanex.live.sdk.R.string.sdk_room_live;
    public static final int sdk_room_live_dialog_confirm = com.eldanex.live.sdk.R.string.sdk_room_live_dialog_confirm;
    public static final int sdk_room_live_error_full = com.eldanex.live.sdk.R.string.sdk_room_live_error_full;
    public static final int sdk_room_live_error_timeout = com.eldanex.live.sdk.R.string.sdk_room_live_error_timeout;
    /**
     * sdk_room_no_ticket_concert_begin and sdk_room_no_ticket_concert_not_begin differ by a single
     * word, as does sdk_room_has_ticket_concert_not_begin above. A wrong pick among them compiles
     * and only shows up in the displayed text.
     */
    public static final int sdk_room_no_ticket_concert_begin = com.eldanex.live.sdk.R.string.sdk_room_no_ticket_concert_begin;
    public static final int sdk_room_no_ticket_concert_not_begin = com.eldanex.live.sdk.R.string.sdk_room_no_ticket_concert_not_begin;
    public static final int sdk_room_received_gold = com.eldanex.live.sdk.R.string.sdk_room_received_gold;
    public static final int sdk_room_reconnecting = com.eldanex.live.sdk.R.string.sdk_room_reconnecting;
    public static final int sdk_room_share_content = com.eldanex.live.sdk.R.string.sdk_room_share_content;
    /**
     * sdk_room_status_finished, _forbid and _loading share suffixes with
     * LayoutIds.li_room_status_finished, _forbid and _loading. These are string ids and those are
     * layout ids, so the values differ and one cannot stand in for the other, even though both
     * compile as int.
     */
    public static final int sdk_room_status_finished = com.eldanex.live.sdk.R.string.sdk_room_status_finished;
    public static final int sdk_room_status_forbid = com.eldanex.live.sdk.R.string.sdk_room_status_forbid;
    public static final int sdk_room_status_loading = com.eldanex.live.sdk.R.string.sdk_room_status_loading;
    public static final int sdk_room_system_msg_anchor_leave = com.eldanex.live.sdk.R.string.sdk_room_system_msg_anchor_leave;
    public static final int sdk_room_user_access_forbidden = com.eldanex.live.sdk.R.string.sdk_room_user_access_forbidden;
    public static final int sdk_room_usernum = com.eldanex.live.sdk.R.string.sdk_room_usernum;
    public static final int sdk_sign_null = com.eldanex.live.sdk.R.string.sdk_sign_null;
    public static final int sdk_text_login = com.eldanex.live.sdk.R.string.sdk_text_login;
    public static final int sdk_userhome_add_attention = com.eldanex.live.sdk.R.string.sdk_userhome_add_attention;
    public static final int sdk_userhome_goto_home = com.eldanex.live.sdk.R.string.sdk_userhome_goto_home;
    public static final int sdk_userhome_has_attentioned = com.eldanex.live.sdk.R.string.sdk_userhome_has_attentioned;
    public static final int sdk_userhome_manage = com.eldanex.live.sdk.R.string.sdk_userhome_manage;
    public static final int sdk_userhome_private_chat = com.eldanex.live.sdk.R.string.sdk_userhome_private_chat;
    public static final int sdk_userhome_room_reply = com.eldanex.live.sdk.R.string.sdk_userhome_room_reply;
    /**
     * sdk_userinfo_fans, _follows and _gold parallel the sdk_myinfo_ entries above, yet each of
     * the six is its own resource and id. Updating the text for one set does not change the other.
     */
    public static final int sdk_userinfo_fans = com.eldanex.live.sdk.R.string.sdk_userinfo_fans;
    public static final int sdk_userinfo_follows = com.eldanex.live.sdk.R.string.sdk_userinfo_follows;
    public static final int sdk_userinfo_gold = com.eldanex.live.sdk.R.string.sdk_userinfo_gold;
    public static final int sdk_username_null = com.eldanex.live.sdk.R.string.sdk_username_null;
    /**
     * The ssdk_ entries keep the same one-line pattern. Many come as a base name plus a
     * _client_inavailable variant, spelled as it stands, and the two are separate ids, so passing
     * the base id where the variant is wanted compiles but shows the other text.
     */
    public static final int ssdk_alipay = com.eldanex.live.sdk.R.string.ssdk_alipay;
    public static final int ssdk_alipay_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_alipay_client_inavailable;
    public static final int ssdk_baidutieba = com.eldanex.live.sdk.R.string.ssdk_baidutieba;
    public static final int ssdk_baidutieba_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_baidutieba_client_inavailable;
    public static final int ssdk_bluetooth = com.eldanex.live.sdk.R.string.ssdk_bluetooth;
    public static final int ssdk_douban = com.eldanex.live.sdk.R.string.ssdk_douban;
    public static final int ssdk_dropbox = com.eldanex.live.sdk.R.string.ssdk_dropbox;
    public static final int ssdk_email = com.eldanex.live.sdk.R.string.ssdk_email;
    public static final int ssdk_evernote = com.eldanex.live.sdk.R.string.ssdk_evernote;
    public static final int ssdk_facebook = com.eldanex.live.sdk.R.string.ssdk_facebook;
    public static final int ssdk_facebookmessenger = com.eldanex.live.sdk.R.string.ssdk_facebookmessenger;
    public static final int ssdk_flickr = com.eldanex.live.sdk.R.string.ssdk_flickr;
    public static final int ssdk_foursquare = com.eldanex.live.sdk.R.string.ssdk_foursquare;
    public static final int ssdk_google_plus_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_google_plus_client_inavailable;
    public static final int ssdk_googleplus = com.eldanex.live.sdk.R.string.ssdk_googleplus;
    public static final int ssdk_instagram = com.eldanex.live.sdk.R.string.ssdk_instagram;
    public static final int ssdk_instagram_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_instagram_client_inavailable;
    public static final int ssdk_instapager_email_or_password_incorrect = com.eldanex.live.sdk.R.string.ssdk_instapager_email_or_password_incorrect;
    public static final int ssdk_instapager_login_html = com.eldanex.live.sdk.R.string.ssdk_instapager_login_html;
    public static final int ssdk_instapaper = com.eldanex.live.sdk.R.string.ssdk_instapaper;
    public static final int ssdk_instapaper_email = com.eldanex.live.sdk.R.string.ssdk_instapaper_email;
    public static final int ssdk_instapaper_login = com.eldanex.live.sdk.R.string.ssdk_instapaper_login;
    public static final int ssdk_instapaper_logining = com.eldanex.live.sdk.R.string.ssdk_instapaper_logining;
    public static final int ssdk_instapaper_pwd = com.eldanex.live.sdk.R.string.ssdk_instapaper_pwd;
    public static final int ssdk_kaixin = com.eldanex.live.sdk.R.string.ssdk_kaixin;
    public static final int ssdk_kakaostory = com.eldanex.live.sdk.R.string.ssdk_kakaostory;
    public static final int ssdk_kakaostory_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_kakaostory_client_inavailable;
    public static final int ssdk_kakaotalk = com.eldanex.live.sdk.R.string.ssdk_kakaotalk;
    public static final int ssdk_kakaotalk_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_kakaotalk_client_inavailable;
    public static final int ssdk_laiwang = com.eldanex.live.sdk.R.string.ssdk_laiwang;
    public static final int ssdk_laiwang_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_laiwang_client_inavailable;
    public static final int ssdk_laiwangmoments = com.eldanex.live.sdk.R.string.ssdk_laiwangmoments;
    public static final int ssdk_line = com.eldanex.live.sdk.R.string.ssdk_line;
    public static final int ssdk_line_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_line_client_inavailable;
    public static final int ssdk_linkedin = com.eldanex.live.sdk.R.string.ssdk_linkedin;
    public static final int ssdk_mingdao = com.eldanex.live.sdk.R.string.ssdk_mingdao;
    public static final int ssdk_mingdao_share_content = com.eldanex.live.sdk.R.string.ssdk_mingdao_share_content;
    public static final int ssdk_neteasemicroblog = com.eldanex.live.sdk.R.string.ssdk_neteasemicroblog;
    public static final int ssdk_pinterest = com.eldanex.live.sdk.R.string.ssdk_pinterest;
    public static final int ssdk_pinterest_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_pinterest_client_inavailable;
    public static final int ssdk_pocket = com.eldanex.live.sdk.R.string.ssdk_pocket;
    public static final int ssdk_qq = com.eldanex.live.sdk.R.string.ssdk_qq;
    public static final int ssdk_qq_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_qq_client_inavailable;
    public static final int ssdk_qzone = com.eldanex.live.sdk.R.string.ssdk_qzone;
    public static final int ssdk_renren = com.eldanex.live.sdk.R.string.ssdk_renren;
    /**
     * The ssdk_share_to_ entries cluster by their shared prefix and, like the rest, only forward
     * ids. ssdk_shortmessage follows them because "sha" sorts before "sho".
     */
    public static final int ssdk_share_to_baidutieba = com.eldanex.live.sdk.R.string.ssdk_share_to_baidutieba;
    public static final int ssdk_share_to_mingdao = com.eldanex.live.sdk.R.string.ssdk_share_to_mingdao;
    public static final int ssdk_share_to_qq = com.eldanex.live.sdk.R.string.ssdk_share_to_qq;
    public static final int ssdk_share_to_qzone = com.eldanex.live.sdk.R.string.ssdk_share_to_qzone;
    public static final int ssdk_share_to_qzone_default = com.eldanex.live.sdk.R.string.ssdk_share_to_qzone_default;
    public static final int ssdk_shortmessage = com.eldanex.live.sdk.R.string.ssdk_shortmessage;
    public static final int ssdk_sinaweibo = com.eldanex.live.sdk.R.string.ssdk_sinaweibo;
    public static final int ssdk_sohumicroblog = com.eldanex.live.sdk.R.string.ssdk_sohumicroblog;
    public static final int ssdk_sohusuishenkan = com.eldanex.live.sdk.R.string.ssdk_sohusuishenkan;
    public static final int ssdk_tencentweibo = com.eldanex.live.sdk.R.string.ssdk_tencentweibo;
    public static final int ssdk_tumblr = com.eldanex.live.sdk.R.string.ssdk_tumblr;
    public static final int ssdk_twitter = com.eldanex.live.sdk.R.string.ssdk_twitter;
    public static final int ssdk_use_login_button = com.eldanex.live.sdk.R.string.ssdk_use_login_button;
    public static final int ssdk_vkontakte = com.eldanex.live.sdk.R.string.ssdk_vkontakte;
    public static final int ssdk_website = com.eldanex.live.sdk.R.string.ssdk_website;
    public static final int ssdk_wechat = com.eldanex.live.sdk.R.string.ssdk_wechat;
    public static final int ssdk_wechat_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_wechat_client_inavailable;
    public static final int ssdk_wechatfavorite = com.eldanex.live.sdk.R.string.ssdk_wechatfavorite;
    public static final int ssdk_wechatmoments = com.eldanex.live.sdk.R.string.ssdk_wechatmoments;
    public static final int ssdk_weibo_oauth_regiseter = com.eldanex.live.sdk.R.string.ssdk_weibo_oauth_regiseter;
    public static final int ssdk_weibo_upload_content = com.eldanex.live.sdk.R.string.ssdk_weibo_upload_content;
    public static final int ssdk_whatsapp = com.eldanex.live.sdk.R.string.ssdk_whatsapp;
    public static final int ssdk_whatsapp_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_whatsapp_client_inavailable;
    public static final int ssdk_yixin = com.eldanex.live.sdk.R.string.ssdk_yixin;
    public static final int ssdk_yixin_client_inavailable = com.eldanex.live.sdk.R.string.ssdk_yixin_client_inavailable;
    public static final int ssdk_yixinmoments = com.eldanex.live.sdk.R.string.ssdk_yixinmoments;
    public static final int ssdk_youdao = com.eldanex.live.sdk.R.string.ssdk_youdao;
    /**
     * status_bar_notification_info_overflow closes the table after the ssdk_ entries because "ss"
     * sorts before "st". A new entry whose name sorts later, such as one starting with t, would go
     * after it.
     */
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}
