/*
 * Maps string names to int constants in the Android resource ID form, and every value starts with
 * 0x7f05. Fields are declared in name order, but unlike a plain sorted table their IDs do not
 * follow that order. The abc_ names, status_bar_notification_info_overflow and most ssdk_ names
 * hold the low block 0x0000 to 0x0057. The names from app_name to sdk_username_null hold 0x0058 to
 * 0x00fe in name order. Four ssdk_ names and the two title_activity_ names hold 0x00ff to 0x0104.
 * The 261 fields use every index from 0x0000 to 0x0104 once. There are no methods and no state.
 */
package com.eldanex.live;

/**
 * The class is final with only static compile-time constants, so javac copies each value into the
 * classes that read it, and callers must be recompiled to see a change. Adjacent fields do not
 * always hold adjacent IDs. For example, abc_toolbar_collapse_description is 0x7f050012, but the
 * next field, app_name, is 0x7f050058. Adding one to a neighbour's value gives the right ID only
 * inside a run.
 */
public final class R$string {
    /**
     * Index 0x0000. The abc_ run covers 0x00 to 0x12, 19 entries, and inside it name order and ID
     * order agree.
     */
    public static final int abc_action_bar_home_description = 0x7f050000;
    public static final int abc_action_bar_home_description_format = 0x7f050001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f050002;
    public static final int abc_action_bar_up_description = 0x7f050003;
    public static final int abc_action_menu_overflow_description = 0x7f050004;
    public static final int abc_action_mode_done = 0x7f050005;
    public static final int abc_activity_chooser_view_see_all = 0x7f050006;
    public static final int abc_activitychooserview_choose_application = 0x7f050007;
    public static final int abc_capital_off = 0x7f050008;
    public static final int abc_capital_on = 0x7f050009;
    public static final int abc_search_hint = 0x7f05000a;
    public static final int abc_searchview_description_clear = 0x7f05000b;
    public static final int abc_searchview_description_query = 0x7f05000c;
    public static final int abc_searchview_description_search = 0x7f05000d;
    public static final int abc_searchview_description_submit = 0x7f05000e;
    public static final int abc_searchview_description_voice = 0x7f05000f;
    public static final int abc_shareactionprovider_share_with = 0x7f050010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f050011;
    /**
     * This is the last abc_ entry, at 0x12. Index 0x13 belongs to
     * status_bar_notification_info_overflow, which is declared near the end of the class. Index
     * 0x14 onward belongs to ssdk_alipay and the other low-block ssdk_ names.
     */
    public static final int abc_toolbar_collapse_description = 0x7f050012;
    /**
     * app_name starts the middle run at 0x58, which is 88, directly after ssdk_youdao at 0x57.
     * From here to sdk_username_null, each field is one above the field before it. Worked example:
     * btn_ok is four fields below app_name, so its value is 0x7f050058 + 4 = 0x7f05005c, matching
     * its declaration.
     */
    public static final int app_name = 0x7f050058;
    public static final int appbar_scrolling_view_behavior = 0x7f050059;
    public static final int btn_cancel = 0x7f05005a;
    public static final int btn_confirm = 0x7f05005b;
    public static final int btn_ok = 0x7f05005c;
    public static final int character_counter_pattern = 0x7f05005d;
    public static final int chat_input_hint = 0x7f05005e;
    public static final int dialog_default_text = 0x7f05005f;
    public static final int image_desc = 0x7f050060;
    /**
     * The li_ names run from 0x61 to 0x97 with no breaks. li_wchat_request_err, 54 fields further
     * down, lands at 0x61 + 54 = 0x97.
     */
    public static final int li_attention_list_empty = 0x7f050061;
    public static final int li_char_add = 0x7f050062;
    public static final int li_default_name = 0x7f050063;
    public static final int li_fans_list_empty = 0x7f050064;
    public static final int li_follow_cancel = 0x7f050065;
    public static final int li_follow_cancel_fail = 0x7f050066;
    public static final int li_follow_fail = 0x7f050067;
    public static final int li_follow_success = 0x7f050068;
    public static final int li_gift_exp = 0x7f050069;
    public static final int li_home_latest_num = 0x7f05006a;
    public static final int li_ju_bean = 0x7f05006b;
    public static final int li_modify_user_head_fail = 0x7f05006c;
    public static final int li_modify_user_head_success = 0x7f05006d;
    public static final int li_name_default = 0x7f05006e;
    public static final int li_nickname_illegal_char = 0x7f05006f;
    public static final int li_nickname_is_empty = 0x7f050070;
    public static final int li_no_install_wchat = 0x7f050071;
    public static final int li_no_location = 0x7f050072;
    public static final int li_pieces_unit = 0x7f050073;
    public static final int li_please_choose_gift = 0x7f050074;
    public static final int li_recharge = 0x7f050075;
    public static final int li_recharge_choice_money = 0x7f050076;
    public static final int li_room_message_default = 0x7f050077;
    public static final int li_room_message_send_kong = 0x7f050078;
    public static final int li_room_message_send_time = 0x7f050079;
    public static final int li_room_no_anchor = 0x7f05007a;
    public static final int li_room_user_gxb = 0x7f05007b;
    public static final int li_save_success = 0x7f05007c;
    public static final int li_search = 0x7f05007d;
    public static final int li_search_clean_fail = 0x7f05007e;
    public static final int li_search_clean_success = 0x7f05007f;
    public static final int li_search_clear = 0x7f050080;
    public static final int li_search_edit_hint = 0x7f050081;
    public static final int li_search_empty = 0x7f050082;
    public static final int li_search_fail_net_error = 0x7f050083;
    public static final int li_search_fail_server = 0x7f050084;
    public static final int li_search_history = 0x7f050085;
    public static final int li_share_fail = 0x7f050086;
    public static final int li_share_qq = 0x7f050087;
    public static final int li_share_sucess = 0x7f050088;
    public static final int li_share_tip_dialog_context = 0x7f050089;
    public static final int li_share_wechat = 0x7f05008a;
    public static final int li_share_weibo = 0x7f05008b;
    public static final int li_sign_default = 0x7f05008c;
    public static final int li_sign_illegal_char = 0x7f05008d;
    public static final int li_sign_is_empty = 0x7f05008e;
    public static final int li_to_black_n = 0x7f05008f;
    public static final int li_to_black_p = 0x7f050090;
    public static final int li_wchat_bad_renmincoin = 0x7f050091;
    public static final int li_wchat_dont_support_pay = 0x7f050092;
    public static final int li_wchat_err_auth_denied = 0x7f050093;
    public static final int li_wchat_err_sent_failed = 0x7f050094;
    public static final int li_wchat_err_unsupport = 0x7f050095;
    public static final int li_wchat_err_user_cancel = 0x7f050096;
    public static final int li_wchat_request_err = 0x7f050097;
    /**
     * The live_ names hold 0x98 through 0xa4, 13 entries, again in name order.
     */
    public static final int live_cancel = 0x7f050098;
    public static final int live_confirm = 0x7f050099;
    public static final int live_exiting_login = 0x7f05009a;
    public static final int live_home_quit_app_confirm = 0x7f05009b;
    public static final int live_login_qq_cancel = 0x7f05009c;
    public static final int live_login_qq_error = 0x7f05009d;
    public static final int live_login_qq_login = 0x7f05009e;
    public static final int live_maintab_home = 0x7f05009f;
    public static final int live_maintab_party = 0x7f0500a0;
    public static final int live_maintab_personal = 0x7f0500a1;
    public static final int live_net_error = 0x7f0500a2;
    public static final int live_reloading = 0x7f0500a3;
    public static final int live_text_description = 0x7f0500a4;
    /**
     * The net_ and network_ names hold 0xa5 to 0xab, and no_network takes 0xac. The sdk_network_
     * names further down share the same suffixes but hold their own IDs, 0xcf to 0xd5. They are
     * separate resources, so an ID from one set does not select the matching name in the other.
     */
    public static final int net_3g_enter_room_msg = 0x7f0500a5;
    public static final int net_3g_msg = 0x7f0500a6;
    public static final int net_cut_error = 0x7f0500a7;
    public static final int network_success = 0x7f0500a8;
    public static final int network_timeout = 0x7f0500a9;
    public static final int network_unknown_error = 0x7f0500aa;
    public static final int network_unreachable = 0x7f0500ab;
    public static final int no_network = 0x7f0500ac;
    public static final int progress_bar_default_text = 0x7f0500ad;
    /**
     * The pull_to_refresh_ names hold 0xae through 0xb6. Name sorting places the from_bottom
     * variants before pull_label, because 'f' is lower than 'p'.
     */
    public static final int pull_to_refresh_finish_failed_label = 0x7f0500ae;
    public static final int pull_to_refresh_finish_success_label = 0x7f0500af;
    public static final int pull_to_refresh_from_bottom_end_label = 0x7f0500b0;
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0500b1;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0500b2;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f0500b3;
    public static final int pull_to_refresh_pull_label = 0x7f0500b4;
    public static final int pull_to_refresh_refreshing_label = 0x7f0500b5;
    public static final int pull_to_refresh_release_label = 0x7f0500b6;
    /**
     * The qiqi_ names hold 0xb7 to 0xc5, 15 entries, following sorted order exactly.
     */
    public static final int qiqi_hot_activity = 0x7f0500b7;
    public static final int qiqi_room_continue_open = 0x7f0500b8;
    public static final int qiqi_room_continue_play = 0x7f0500b9;
    public static final int qiqi_room_goto_setting = 0x7f0500ba;
    public static final int qiqi_room_live_not_allow = 0x7f0500bb;
    public static final int qiqi_room_live_play_end = 0x7f0500bc;
    public static final int qiqi_room_login_error_repeat = 0x7f0500bd;
    public static final int qiqi_room_need_pwd = 0x7f0500be;
    public static final int qiqi_room_not_exist = 0x7f0500bf;
    public static final int qiqi_room_pwd_error = 0x7f0500c0;
    public static final int qiqi_room_pwd_not_be_empty = 0x7f0500c1;
    public static final int qiqi_room_video_all = 0x7f0500c2;
    public static final int qiqi_room_video_only_voice = 0x7f0500c3;
    public static final int qiqi_you_is_in_blacklist = 0x7f0500c4;
    public static final int qiqi_your_ip_is_in_blacklist = 0x7f0500c5;
    /**
     * The sdk_ names hold 0xc6 through 0xfe, the last stretch of the middle run. sdk_ sorts before
     * ssdk_ because 'd' is lower than 's'.
     */
    public static final int sdk_create_room_input_name = 0x7f0500c6;
    public static final int sdk_create_room_network_error = 0x7f0500c7;
    public static final int sdk_create_room_start = 0x7f0500c8;
    public static final int sdk_msg_send_fail = 0x7f0500c9;
    /**
     * This entry sits at 0xca, between sdk_msg_send_fail at 0xc9 and sdk_msg_send_fast at 0xcb. A
     * '_' after "fail" sorts below "fast" because 'i' is lower than 's' at the second differing
     * character.
     */
    public static final int sdk_msg_send_fail_30_second = 0x7f0500ca;
    public static final int sdk_msg_send_fast = 0x7f0500cb;
    public static final int sdk_myinfo_fans = 0x7f0500cc;
    public static final int sdk_myinfo_follows = 0x7f0500cd;
    public static final int sdk_myinfo_gold = 0x7f0500ce;
    public static final int sdk_network_3g_enter_room_msg = 0x7f0500cf;
    public static final int sdk_network_3g_msg = 0x7f0500d0;
    public static final int sdk_network_cut_error = 0x7f0500d1;
    public static final int sdk_network_success = 0x7f0500d2;
    public static final int sdk_network_timeout = 0x7f0500d3;
    public static final int sdk_network_unknown_error = 0x7f0500d4;
    public static final int sdk_network_unreachable = 0x7f0500d5;
    public static final int sdk_report = 0x7f0500d6;
    public static final int sdk_room_allow_camera = 0x7f0500d7;
    public static final int sdk_room_allow_mic = 0x7f0500d8;
    public static final int sdk_room_audience_num = 0x7f0500d9;
    public static final int sdk_room_concert_end = 0x7f0500da;
    public static final int sdk_room_first_system_msg = 0x7f0500db;
    public static final int sdk_room_follow_anchor = 0x7f0500dc;
    public static final int sdk_room_gift_error_no_anchor = 0x7f0500dd;
    public static final int sdk_room_gift_error_no_money = 0x7f0500de;
    public static final int sdk_room_gift_error_self = 0x7f0500df;
    public static final int sdk_room_gift_error_sensitive = 0x7f0500e0;
    public static final int sdk_room_go_home = 0x7f0500e1;
    public static final int sdk_room_has_followed = 0x7f0500e2;
    public static final int sdk_room_has_ticket_concert_not_begin = 0x7f0500e3;
    public static final int sdk_room_live = 0x7f0500e4;
    public static final int sdk_room_live_dialog_confirm = 0x7f0500e5;
    public static final int sdk_room_live_error_full = 0x7f0500e6;
    public static final int sdk_room_live_error_timeout = 0x7f0500e7;
    public static final int sdk_room_no_ticket_concert_begin = 0x7f0500e8;
    public static final int sdk_room_no_ticket_concert_not_begin = 0x7f0500e9;
    public static final int sdk_room_received_gold = 0x7f0500ea;
    public static final int sdk_room_reconnecting = 0x7f0500eb;
    public static final int sdk_room_share_content = 0x7f0500ec;
    public static final int sdk_room_status_finished = 0x7f0500ed;
    public static final int sdk_room_status_forbid = 0x7f0500ee;
    public static final int sdk_room_status_loading = 0x7f0500ef;
    public static final int sdk_room_system_msg_anchor_leave = 0x7f0500f0;
    public static final int sdk_room_user_access_forbidden = 0x7f0500f1;
    public static final int sdk_room_usernum = 0x7f0500f2;
    public static final int sdk_sign_null = 0x7f0500f3;
    public static final int sdk_text_login = 0x7f0500f4;
    public static final int sdk_userhome_add_attention = 0x7f0500f5;
    public static final int sdk_userhome_goto_home = 0x7f0500f6;
    public static final int sdk_userhome_has_attentioned = 0x7f0500f7;
    public static final int sdk_userhome_manage = 0x7f0500f8;
    public static final int sdk_userhome_private_chat = 0x7f0500f9;
    public static final int sdk_userhome_room_reply = 0x7f0500fa;
    public static final int sdk_userinfo_fans = 0x7f0500fb;
    public static final int sdk_userinfo_follows = 0x7f0500fc;
    public static final int sdk_userinfo_gold = 0x7f0500fd;
    public static final int sdk_username_null = 0x7f0500fe;
    /**
     * Although it is declared right after sdk_username_null at 0xfe, ssdk_alipay drops back to
     * 0x14. Each ssdk_ field belongs to either the low block or the high block, and its place in
     * the list does not say which. Read the literal, not its position.
     */
    public static final int ssdk_alipay = 0x7f050014;
    public static final int ssdk_alipay_client_inavailable = 0x7f050015;
    /**
     * ssdk_baidutieba and the next field take 0xff and 0x100. The index crosses from one byte into
     * two here, but still within the 16-bit entry field, so the 0x7f05 prefix stays unchanged.
     */
    public static final int ssdk_baidutieba = 0x7f0500ff;
    public static final int ssdk_baidutieba_client_inavailable = 0x7f050100;
    public static final int ssdk_bluetooth = 0x7f050016;
    public static final int ssdk_douban = 0x7f050017;
    public static final int ssdk_dropbox = 0x7f050018;
    public static final int ssdk_email = 0x7f050019;
    public static final int ssdk_evernote = 0x7f05001a;
    public static final int ssdk_facebook = 0x7f05001b;
    public static final int ssdk_facebookmessenger = 0x7f05001c;
    public static final int ssdk_flickr = 0x7f05001d;
    public static final int ssdk_foursquare = 0x7f05001e;
    public static final int ssdk_google_plus_client_inavailable = 0x7f05001f;
    public static final int ssdk_googleplus = 0x7f050020;
    public static final int ssdk_instagram = 0x7f050021;
    public static final int ssdk_instagram_client_inavailable = 0x7f050022;
    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f050023;
    /**
     * This field breaks the low-block run around it. The neighbours read 0x23, then 0x101, then
     * 0x24. In declaration order, the instapager_ and instapaper_ names are mixed purely by
     * character comparison.
     */
    public static final int ssdk_instapager_login_html = 0x7f050101;
    public static final int ssdk_instapaper = 0x7f050024;
    public static final int ssdk_instapaper_email = 0x7f050025;
    public static final int ssdk_instapaper_login = 0x7f050026;
    public static final int ssdk_instapaper_logining = 0x7f050027;
    public static final int ssdk_instapaper_pwd = 0x7f050028;
    public static final int ssdk_kaixin = 0x7f050029;
    public static final int ssdk_kakaostory = 0x7f05002a;
    public static final int ssdk_kakaostory_client_inavailable = 0x7f05002b;
    public static final int ssdk_kakaotalk = 0x7f05002c;
    public static final int ssdk_kakaotalk_client_inavailable = 0x7f05002d;
    public static final int ssdk_laiwang = 0x7f05002e;
    public static final int ssdk_laiwang_client_inavailable = 0x7f05002f;
    public static final int ssdk_laiwangmoments = 0x7f050030;
    public static final int ssdk_line = 0x7f050031;
    public static final int ssdk_line_client_inavailable = 0x7f050032;
    public static final int ssdk_linkedin = 0x7f050033;
    public static final int ssdk_mingdao = 0x7f050034;
    public static final int ssdk_mingdao_share_content = 0x7f050035;
    public static final int ssdk_neteasemicroblog = 0x7f050036;
    public static final int ssdk_pinterest = 0x7f050037;
    public static final int ssdk_pinterest_client_inavailable = 0x7f050038;
    public static final int ssdk_pocket = 0x7f050039;
    public static final int ssdk_qq = 0x7f05003a;
    public static final int ssdk_qq_client_inavailable = 0x7f05003b;
    public static final int ssdk_qzone = 0x7f05003c;
    public static final int ssdk_renren = 0x7f05003d;
    /**
     * The same break occurs here. ssdk_renren is 0x3d, this field is 0x102, and
     * ssdk_share_to_mingdao resumes the low block at 0x3e.
     */
    public static final int ssdk_share_to_baidutieba = 0x7f050102;
    public static final int ssdk_share_to_mingdao = 0x7f05003e;
    public static final int ssdk_share_to_qq = 0x7f05003f;
    public static final int ssdk_share_to_qzone = 0x7f050040;
    public static final int ssdk_share_to_qzone_default = 0x7f050041;
    public static final int ssdk_shortmessage = 0x7f050042;
    public static final int ssdk_sinaweibo = 0x7f050043;
    public static final int ssdk_sohumicroblog = 0x7f050044;
    public static final int ssdk_sohusuishenkan = 0x7f050045;
    public static final int ssdk_tencentweibo = 0x7f050046;
    public static final int ssdk_tumblr = 0x7f050047;
    public static final int ssdk_twitter = 0x7f050048;
    public static final int ssdk_use_login_button = 0x7f050049;
    public static final int ssdk_vkontakte = 0x7f05004a;
    public static final int ssdk_website = 0x7f05004b;
    public static final int ssdk_wechat = 0x7f05004c;
    public static final int ssdk_wechat_client_inavailable = 0x7f05004d;
    public static final int ssdk_wechatfavorite = 0x7f05004e;
    public static final int ssdk_wechatmoments = 0x7f05004f;
    public static final int ssdk_weibo_oauth_regiseter = 0x7f050050;
    public static final int ssdk_weibo_upload_content = 0x7f050051;
    public static final int ssdk_whatsapp = 0x7f050052;
    public static final int ssdk_whatsapp_client_inavailable = 0x7f050053;
    public static final int ssdk_yixin = 0x7f050054;
    public static final int ssdk_yixin_client_inavailable = 0x7f050055;
    public static final int ssdk_yixinmoments = 0x7f050056;
    public static final int ssdk_youdao = 0x7f050057;
    /**
     * This field holds 0x13, filling the slot between abc_toolbar_collapse_description at 0x12 and
     * ssdk_alipay at 0x14. That is why the low block has no hole.
     */
    public static final int status_bar_notification_info_overflow = 0x7f050013;
    /**
     * The two title_activity_ names take 0x103 and 0x104, the highest indices in this class.
     */
    public static final int title_activity_black_list = 0x7f050103;
    /**
     * Last field and highest ID, 0x7f050104. Since 0x104 is 260, the 261 fields use every index
     * from 0 to 260 exactly once, with no repeats.
     */
    public static final int title_activity_main = 0x7f050104;
}
