/*
 * Maps each layout name to a fixed int in the Android resource ID form: a top byte of 0x7f, then a
 * type byte, then a 16-bit entry index. Every value here starts with 0x7f03, so all entries share
 * one package byte and one type byte and differ only in the low two bytes. The class has no
 * methods and no state. Other code reads a field and uses the int wherever Android expects a
 * layout resource ID. The fields appear in name order, and the indices follow that same order with
 * no gaps, from 0x0000 up to 0x008d.
 */
package com.eldanex.live;

/**
 * The class is final and has only static fields, so it works purely as a namespace. Each field is
 * a compile-time constant, so javac copies the literal value into every class that reads it. A
 * changed value here therefore reaches only callers that are recompiled against it. Until then, an
 * old caller keeps using the old int.
 */
public final class R$layout {
    /**
     * First entry, with index 0x0000. The abc_ names take indices 0x00 through 0x18, 25 entries in
     * a row, in the same order as their names.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    public static final int abc_alert_dialog_material = 0x7f03000a;
    public static final int abc_dialog_title_material = 0x7f03000b;
    public static final int abc_expanded_menu_layout = 0x7f03000c;
    public static final int abc_list_menu_item_checkbox = 0x7f03000d;
    public static final int abc_list_menu_item_icon = 0x7f03000e;
    public static final int abc_list_menu_item_layout = 0x7f03000f;
    public static final int abc_list_menu_item_radio = 0x7f030010;
    public static final int abc_popup_menu_item_layout = 0x7f030011;
    public static final int abc_screen_content_include = 0x7f030012;
    public static final int abc_screen_simple = 0x7f030013;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abc_screen_toolbar = 0x7f030015;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
    public static final int abc_search_view = 0x7f030017;
    public static final int abc_select_dialog_material = 0x7f030018;
    /**
     * The design_ names carry on the count straight from the abc_ block at 0x19 and run to 0x23.
     * No index is skipped where one name prefix gives way to the next.
     */
    public static final int design_layout_snackbar = 0x7f030019;
    public static final int design_layout_snackbar_include = 0x7f03001a;
    public static final int design_layout_tab_icon = 0x7f03001b;
    public static final int design_layout_tab_text = 0x7f03001c;
    public static final int design_menu_item_action_area = 0x7f03001d;
    public static final int design_navigation_item = 0x7f03001e;
    public static final int design_navigation_item_header = 0x7f03001f;
    public static final int design_navigation_item_separator = 0x7f030020;
    public static final int design_navigation_item_subheader = 0x7f030021;
    public static final int design_navigation_menu = 0x7f030022;
    public static final int design_navigation_menu_item = 0x7f030023;
    /**
     * The li_ block runs from 0x24 to 0x80. Worked example: li_activity_main is 45 fields below
     * the first field, so its ID is 0x7f030000 + 45 = 0x7f03002d. This shows that a field's
     * position and its low index agree throughout this class.
     */
    public static final int li_activity_attention = 0x7f030024;
    public static final int li_activity_black_list = 0x7f030025;
    public static final int li_activity_camera = 0x7f030026;
    public static final int li_activity_chat = 0x7f030027;
    public static final int li_activity_chat_select = 0x7f030028;
    public static final int li_activity_contribution_list = 0x7f030029;
    public static final int li_activity_guide = 0x7f03002a;
    public static final int li_activity_head_img_modify = 0x7f03002b;
    public static final int li_activity_login = 0x7f03002c;
    public static final int li_activity_main = 0x7f03002d;
    public static final int li_activity_personal_diamond = 0x7f03002e;
    public static final int li_activity_personal_info_edit = 0x7f03002f;
    public static final int li_activity_personal_info_modify = 0x7f030030;
    public static final int li_activity_personal_main = 0x7f030031;
    public static final int li_activity_personal_withdraw_confirm = 0x7f030032;
    public static final int li_activity_personal_withdraw_record = 0x7f030033;
    public static final int li_activity_personal_withdraw_success = 0x7f030034;
    public static final int li_activity_recharge = 0x7f030035;
    public static final int li_activity_room = 0x7f030036;
    public static final int li_activity_search = 0x7f030037;
    public static final int li_activity_search_result = 0x7f030038;
    public static final int li_activity_setting = 0x7f030039;
    public static final int li_activity_sex_select = 0x7f03003a;
    public static final int li_activity_splash = 0x7f03003b;
    public static final int li_activity_tabmain_indicator = 0x7f03003c;
    public static final int li_activity_webview = 0x7f03003d;
    public static final int li_adapter_recharge_gradient_item = 0x7f03003e;
    public static final int li_adapter_search_history_item = 0x7f03003f;
    public static final int li_adapter_search_imagine_item = 0x7f030040;
    public static final int li_adapter_search_result_item = 0x7f030041;
    public static final int li_adapter_withdraw_record_item = 0x7f030042;
    /**
     * Sorting is character by character over the whole name. li_animloading therefore falls after
     * every li_adapter_ name, since 'n' is above 'd', and it takes the next index, 0x43.
     */
    public static final int li_animloading = 0x7f030043;
    public static final int li_bottom_menu = 0x7f030044;
    public static final int li_bottom_menu_item = 0x7f030045;
    public static final int li_camera_fragment_camera = 0x7f030046;
    public static final int li_camera_fragment_edit_save_photo = 0x7f030047;
    public static final int li_chat_left_item = 0x7f030048;
    public static final int li_chat_list_item = 0x7f030049;
    public static final int li_chat_list_view = 0x7f03004a;
    public static final int li_chat_right_item = 0x7f03004b;
    public static final int li_dialog_alert = 0x7f03004c;
    public static final int li_dialog_chat_delete = 0x7f03004d;
    public static final int li_dialog_create_room = 0x7f03004e;
    public static final int li_dialog_gift = 0x7f03004f;
    public static final int li_dialog_room_chat = 0x7f030050;
    public static final int li_dialog_room_chat_select = 0x7f030051;
    public static final int li_dialog_room_my_info = 0x7f030052;
    public static final int li_dialog_room_user_info = 0x7f030053;
    /**
     * The li_fragment_ names hold 0x54 through 0x5b, one above the other. Their order follows the
     * full name, so the three search_result variants sit together at 0x57 to 0x59.
     */
    public static final int li_fragment_activity = 0x7f030054;
    public static final int li_fragment_search_imagine = 0x7f030055;
    public static final int li_fragment_search_main = 0x7f030056;
    public static final int li_fragment_search_result = 0x7f030057;
    public static final int li_fragment_search_result_empty = 0x7f030058;
    public static final int li_fragment_search_result_fail = 0x7f030059;
    public static final int li_fragment_tabmain_home = 0x7f03005a;
    public static final int li_fragment_tabmain_personal = 0x7f03005b;
    public static final int li_gift_item = 0x7f03005c;
    public static final int li_gift_show = 0x7f03005d;
    public static final int li_gift_show_item = 0x7f03005e;
    public static final int li_home_headerview = 0x7f03005f;
    public static final int li_item_attention_fans_list = 0x7f030060;
    public static final int li_item_attention_list = 0x7f030061;
    public static final int li_item_black_list = 0x7f030062;
    public static final int li_item_contribution_list = 0x7f030063;
    public static final int li_item_fly_screen = 0x7f030064;
    public static final int li_item_home_hot = 0x7f030065;
    public static final int li_layout_attention_header = 0x7f030066;
    public static final int li_layout_contribution_header = 0x7f030067;
    public static final int li_layout_empty_view = 0x7f030068;
    public static final int li_layout_gift_page = 0x7f030069;
    public static final int li_layout_guide_end = 0x7f03006a;
    public static final int li_layout_home_attention = 0x7f03006b;
    public static final int li_layout_home_attention_item = 0x7f03006c;
    public static final int li_layout_home_hot = 0x7f03006d;
    public static final int li_layout_home_latest = 0x7f03006e;
    public static final int li_layout_home_latest_item = 0x7f03006f;
    public static final int li_layout_level = 0x7f030070;
    public static final int li_layout_message_item = 0x7f030071;
    public static final int li_layout_messagepanel = 0x7f030072;
    public static final int li_layout_pop_share = 0x7f030073;
    public static final int li_layout_room_bottom_bar = 0x7f030074;
    public static final int li_layout_room_users = 0x7f030075;
    public static final int li_live_network_error = 0x7f030076;
    public static final int li_room_chat = 0x7f030077;
    public static final int li_room_loading = 0x7f030078;
    public static final int li_room_status_finished = 0x7f030079;
    public static final int li_room_status_forbid = 0x7f03007a;
    public static final int li_room_status_live_finished = 0x7f03007b;
    public static final int li_room_status_loading = 0x7f03007c;
    public static final int li_room_user_item = 0x7f03007d;
    public static final int li_room_video_view = 0x7f03007e;
    public static final int li_search_title_view = 0x7f03007f;
    public static final int li_title_view = 0x7f030080;
    /**
     * list_item sorts after every li_ name because '_' (0x5F) is lower than 's' (0x73). That puts
     * it just after li_title_view at 0x80, with index 0x81.
     */
    public static final int list_item = 0x7f030081;
    /**
     * The notification_ names fill 0x82 through 0x89, eight entries.
     */
    public static final int notification_media_action = 0x7f030082;
    public static final int notification_media_cancel_action = 0x7f030083;
    public static final int notification_template_big_media = 0x7f030084;
    public static final int notification_template_big_media_narrow = 0x7f030085;
    public static final int notification_template_lines = 0x7f030086;
    public static final int notification_template_media = 0x7f030087;
    public static final int notification_template_part_chronometer = 0x7f030088;
    public static final int notification_template_part_time = 0x7f030089;
    /**
     * The select_ names take 0x8a to 0x8c, and the last field takes 0x8d.
     */
    public static final int select_dialog_item_material = 0x7f03008a;
    public static final int select_dialog_multichoice_material = 0x7f03008b;
    public static final int select_dialog_singlechoice_material = 0x7f03008c;
    /**
     * Last entry, at 0x008d, which is 141. The 142 fields cover 0x7f030000 through 0x7f03008d
     * inclusive, with each index used exactly once.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f03008d;
}
