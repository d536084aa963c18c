/*
 * Holds the integer view identifiers for the com.eldanex.live package as public constants, one
 * field per id name, so Java code can name a view from a layout instead of writing its number.
 * Android view lookups such as findViewById, and comparisons against View.getId(), take values of
 * this kind. The class has no methods and no state beyond its 576 fields. All values share the
 * upper half 0x7f0b and differ only in their low 16 bits. Because each field is a static final int
 * with a literal initializer, it is a compile-time constant that Java copies into every class that
 * reads it.
 */
package com.eldanex.live;

/**
 * Declared final with only static members, so it is never subclassed and never needs an instance.
 * Editing a value here changes only this source: classes already compiled against the old constant
 * keep the number they inlined. A change therefore takes effect only after every reader is
 * recompiled, and each value must still match the id that the app's packaged resources give that
 * view, or lookups come back empty.
 */
public final class R$id {
  /**
   * Fields follow name order, not value order. action0 holds entry 0x0234, while the very next
   * field, action_bar, holds 0x0065, so neighbouring lines say nothing about neighbouring numbers.
   * In decimal, action0 is 2131427328 + 564 = 2131427892, which is the form it takes when a log or
   * debugger prints the int instead of the hex.
   */
  public static final int action0 = 0x7f0b0234;
  /**
   * Being immutable compile-time constants, these fields can be read from any thread without
   * synchronization. Reading one never triggers work at run time beyond using the inlined number.
   */
  public static final int action_bar = 0x7f0b0065;
  /**
   * Holds the lowest entry in the class, 0x7f0b0000, which is 2131427328 in decimal. It is still
   * nonzero: Android treats a resource id of 0 as no resource. The 0x7f top byte keeps every value
   * here well away from both 0 and View.NO_ID, which is -1.
   */
  public static final int action_bar_activity_content = 0x7f0b0000;
  public static final int action_bar_container = 0x7f0b0064;
  /**
   * The top byte 0x7f is below 0x80, so the sign bit stays clear and each value is a positive int.
   * For example, 0x7f0b0060 here is 2131427328 + 96 = 2131427424. A top byte of 0x80 or above
   * would have read as a negative number.
   */
  public static final int action_bar_root = 0x7f0b0060;
  public static final int action_bar_spinner = 0x7f0b0001;
  public static final int action_bar_subtitle = 0x7f0b0046;
  public static final int action_bar_title = 0x7f0b0045;
  public static final int action_context_bar = 0x7f0b0066;
  public static final int action_divider = 0x7f0b0238;
  public static final int action_menu_divider = 0x7f0b0002;
  public static final int action_menu_presenter = 0x7f0b0003;
  public static final int action_mode_bar = 0x7f0b0062;
  public static final int action_mode_bar_stub = 0x7f0b0061;
  public static final int action_mode_close_button = 0x7f0b0047;
  public static final int activity_chooser_view_content = 0x7f0b0048;
  /**
   * Field names keep the exact spelling and case of the id as the layouts declare it, which is why
   * camelCase names such as alertTitle sit beside snake_case ones. The field and the layout id
   * must match character for character, or code using the field and the view in the layout stop
   * referring to the same id.
   */
  public static final int alertTitle = 0x7f0b0054;
  /**
   * Like center, fill or fitXY further down, this name matches an attribute value word, but as a
   * field it is only an int identifier. It carries no layout, scaling or menu behaviour of its
   * own; using it anywhere just supplies the number 0x7f0b003c.
   */
  public static final int always = 0x7f0b003c;
  public static final int auto_flash_icon = 0x7f0b0119;
  public static final int back = 0x7f0b014b;
  public static final int badge = 0x7f0b0128;
  public static final int beginning = 0x7f0b003a;
  public static final int bottom = 0x7f0b001f;
  public static final int bottom_container = 0x7f0b0137;
  public static final int bottom_text = 0x7f0b0133;
  public static final int button_middle_view = 0x7f0b0132;
  /**
   * btnSendGift comes after button_middle_view and before btn_black_list_item_delete, so even the
   * name order is not strict. Searching by name, rather than scanning by position, is the
   * dependable way to find a field before changing it.
   */
  public static final int btnSendGift = 0x7f0b0148;
  public static final int btn_black_list_item_delete = 0x7f0b01bf;
  public static final int btn_follow_anchor = 0x7f0b0222;
  public static final int btn_gift_goto_recharge = 0x7f0b0147;
  public static final int btn_go_home = 0x7f0b0223;
  public static final int btn_guide_start = 0x7f0b01fe;
  public static final int btn_headmodify_set_head_camera = 0x7f0b0092;
  public static final int btn_headmodify_set_head_file = 0x7f0b0091;
  public static final int btn_main_create_room = 0x7f0b009d;
  public static final int btn_recharge_pay = 0x7f0b00e1;
  public static final int btn_search_title_back = 0x7f0b022a;
  public static final int btn_search_title_search = 0x7f0b022b;
  public static final int btn_send_message_panel = 0x7f0b020d;
  public static final int btn_setting_exit = 0x7f0b00f4;
  /**
   * Each field is a constant expression, so it can serve as a case label in a switch on
   * View.getId(). If two fields used as labels in one switch ever held the same value, the switch
   * would fail to compile with a duplicate-label error, which surfaces such a clash early.
   */
  public static final int btn_start_live = 0x7f0b013e;
  public static final int btn_withdraw_apply = 0x7f0b00a1;
  public static final int btn_withdraw_confirm = 0x7f0b00d4;
  public static final int btn_withdraw_done = 0x7f0b00d8;
  public static final int buttonPanel = 0x7f0b004f;
  /**
   * button_cancel, button_close and button_ok take the consecutive entries 0x0004, 0x0005 and
   * 0x0006, yet they are separate ids. A handler that branches on them compares against each
   * field, because no offset between ids is promised to stay the same when the resource set
   * changes.
   */
  public static final int button_cancel = 0x7f0b0004;
  public static final int button_close = 0x7f0b0005;
  public static final int button_ok = 0x7f0b0006;
  public static final int buttons_container = 0x7f0b016a;
  public static final int camera_preview_view = 0x7f0b0111;
  public static final int camera_tools_view = 0x7f0b0114;
  public static final int cancel = 0x7f0b011c;
  public static final int cancel_action = 0x7f0b0235;
  public static final int capture_image_button = 0x7f0b0116;
  public static final int center = 0x7f0b0020;
  public static final int centerCrop = 0x7f0b0033;
  public static final int centerInside = 0x7f0b0034;
  public static final int center_horizontal = 0x7f0b0021;
  public static final int center_vertical = 0x7f0b0022;
  public static final int change_camera = 0x7f0b0115;
  public static final int chat_content = 0x7f0b0126;
  public static final int chat_head = 0x7f0b014a;
  public static final int checkbox = 0x7f0b005d;
  public static final int chronometer = 0x7f0b023a;
  public static final int clip_horizontal = 0x7f0b002e;
  public static final int clip_vertical = 0x7f0b002f;
  public static final int close = 0x7f0b014c;
  public static final int collapseActionView = 0x7f0b003d;
  /**
   * This is the package's own content id. Its top byte is 0x7f, while platform ids such as
   * android.R.id.content carry top byte 0x01, so the two are different numbers and cannot stand in
   * for each other in a lookup.
   */
  public static final int content = 0x7f0b011f;
  public static final int contentPanel = 0x7f0b0055;
  public static final int cover_bottom_view = 0x7f0b0113;
  public static final int cover_top_view = 0x7f0b0112;
  public static final int custom = 0x7f0b005b;
  public static final int customPanel = 0x7f0b005a;
  public static final int deadline = 0x7f0b0129;
  public static final int decor_content_parent = 0x7f0b0063;
  public static final int default_activity_button = 0x7f0b004b;
  public static final int design_menu_item_action_area = 0x7f0b007a;
  public static final int design_menu_item_action_area_stub = 0x7f0b0079;
  public static final int design_menu_item_text = 0x7f0b0078;
  public static final int design_navigation_view = 0x7f0b0077;
  public static final int disableHome = 0x7f0b0011;
  public static final int dot_home_attention = 0x7f0b0165;
  public static final int dot_home_hot = 0x7f0b0166;
  public static final int dot_home_newest = 0x7f0b0167;
  public static final int edit_query = 0x7f0b0067;
  public static final int edit_roomname = 0x7f0b0136;
  public static final int empty_view = 0x7f0b012a;
  public static final int end = 0x7f0b0023;
  /**
   * end_padder holds the highest entry in the class, 0x023f, which is 575. Entries run from 0x0000
   * at action_bar_activity_content up to this value, spread across the file in name order rather
   * than by number.
   */
  public static final int end_padder = 0x7f0b023f;
  public static final int enemy = 0x7f0b014e;
  public static final int enterAlways = 0x7f0b0018;
  public static final int enterAlwaysCollapsed = 0x7f0b0019;
  public static final int et_input_message_panel = 0x7f0b020c;
  public static final int et_personal_info_edit = 0x7f0b00a3;
  public static final int et_recharge_pay = 0x7f0b00df;
  public static final int et_search_title_keyword = 0x7f0b022e;
  public static final int exitUntilCollapsed = 0x7f0b001a;
  public static final int expand_activities_button = 0x7f0b0049;
  public static final int expanded_menu = 0x7f0b005c;
  public static final int fill = 0x7f0b0030;
  public static final int fill_horizontal = 0x7f0b0031;
  public static final int fill_vertical = 0x7f0b0024;
  public static final int fitCenter = 0x7f0b0035;
  public static final int fitEnd = 0x7f0b0036;
  public static final int fitStart = 0x7f0b0037;
  public static final int fitXY = 0x7f0b0038;
  public static final int fixed = 0x7f0b0042;
  /**
   * flash, flash_icon and auto_flash_icon hold 0x0117, 0x0118 and 0x0119, adjacent by value
   * although auto_flash_icon sits much earlier in name order. The position of a field tells
   * nothing about how close its number is to another.
   */
  public static final int flash = 0x7f0b0117;
  public static final int flash_icon = 0x7f0b0118;
  public static final int focusCrop = 0x7f0b0039;
  public static final int focusLayout = 0x7f0b00a2;
  public static final int fragment_container = 0x7f0b007f;
  public static final int freeze_frame = 0x7f0b00e5;
  public static final int friend = 0x7f0b014d;
  public static final int giftImage = 0x7f0b01a5;
  public static final int giftLayout = 0x7f0b0140;
  public static final int gift_backgroud = 0x7f0b01aa;
  public static final int gift_img = 0x7f0b01b0;
  public static final int gift_img_layout = 0x7f0b01a4;
  public static final int gift_name = 0x7f0b01ae;
  public static final int gift_num = 0x7f0b01af;
  public static final int gift_page_index_view = 0x7f0b0142;
  public static final int gift_show1 = 0x7f0b01ab;
  public static final int gift_show2 = 0x7f0b01ac;
  public static final int gift_show_container = 0x7f0b00e9;
  public static final int guanzhu = 0x7f0b0087;
  public static final int home = 0x7f0b0007;
  public static final int homeAsUp = 0x7f0b0012;
  public static final int home_dot_ll = 0x7f0b01b2;
  public static final int hsv_black_list_item = 0x7f0b01ba;
  public static final int ib_home_left_privatemsg = 0x7f0b0184;
  public static final int ib_home_left_search = 0x7f0b017e;
  public static final int ib_personal_level = 0x7f0b018e;
  public static final int ib_personal_main_sex = 0x7f0b00b6;
  public static final int ib_personal_name_edit = 0x7f0b018f;
  public static final int ib_personal_privatemessage = 0x7f0b0188;
  public static final int ib_personal_sex = 0x7f0b018d;
  public static final int ib_pm_back = 0x7f0b00d1;
  public static final int ib_pm_level = 0x7f0b00b7;
  public static final int ib_room_bottom_bar_gift = 0x7f0b0213;
  public static final int ib_room_bottom_bar_message = 0x7f0b0216;
  public static final int ib_room_bottom_bar_privatechat = 0x7f0b0215;
  public static final int ib_room_bottom_bar_share = 0x7f0b0214;
  /**
   * Short generic names such as icon, image, title or text can label views in several layouts at
   * once. findViewById searches the subtree under the view it is called on and returns the first
   * match, so the parent chosen as the search root decides which of several matching views comes
   * back.
   */
  public static final int icon = 0x7f0b004d;
  public static final int ifRoom = 0x7f0b003e;
  public static final int image = 0x7f0b004a;
  public static final int image_view_icon = 0x7f0b0233;
  public static final int img_balance_icon = 0x7f0b00da;
  public static final int img_close_room = 0x7f0b0135;
  public static final int img_friendcircle = 0x7f0b013a;
  public static final int img_qq = 0x7f0b013d;
  public static final int img_qqzone = 0x7f0b013c;
  public static final int img_sinaweibo = 0x7f0b013b;
  public static final int img_user_portrait = 0x7f0b021f;
  public static final int img_wechat = 0x7f0b0139;
  public static final int img_withdraw_wchat_head = 0x7f0b00d2;
  public static final int info = 0x7f0b023e;
  public static final int infor_container = 0x7f0b0122;
  public static final int initText = 0x7f0b0143;
  public static final int input = 0x7f0b0085;
  /**
   * Any field here can serve as a key for View.setTag(int, Object). The platform rejects keys
   * whose top byte is below 2, and the 0x7f top byte shared by these values passes that check.
   */
  public static final int item_touch_helper_previous_elevation = 0x7f0b0008;
  public static final int iv_attention_item_level = 0x7f0b01b7;
  public static final int iv_attention_item_sex = 0x7f0b01b6;
  public static final int iv_continue_icon = 0x7f0b01a6;
  /**
   * The state image ids for the three contribution heads are 0x01e2, 0x01ec and 0x01f5, steps of
   * 10 and then 9. A value computed as a base plus a fixed stride would hit the wrong view for the
   * third slot, so each slot is addressed through its own field.
   */
  public static final int iv_contribution_head_item_state1 = 0x7f0b01e2;
  public static final int iv_contribution_head_item_state2 = 0x7f0b01ec;
  public static final int iv_contribution_head_item_state3 = 0x7f0b01f5;
  /**
   * The same uneven spacing holds for the level ids 0x01e6, 0x01f0 and 0x01f9 (steps 10 and 9).
   * Their sex counterparts at 0x01e5, 0x01ef and 0x01f8 each sit exactly one entry below. That
   * pairing follows from the current numbering, not from anything the class promises.
   */
  public static final int iv_contribution_header_level1 = 0x7f0b01e6;
  public static final int iv_contribution_header_level2 = 0x7f0b01f0;
  public static final int iv_contribution_header_level3 = 0x7f0b01f9;
  public static final int iv_contribution_header_sex1 = 0x7f0b01e5;
  public static final int iv_contribution_header_sex2 = 0x7f0b01ef;
  public static final int iv_contribution_header_sex3 = 0x7f0b01f8;
  public static final int iv_contribution_item_level = 0x7f0b01c4;
  public static final int iv_contribution_item_sex = 0x7f0b01c3;
  public static final int iv_contribution_item_state = 0x7f0b01c6;
  public static final int iv_empty_img = 0x7f0b01fb;
  public static final int iv_follow = 0x7f0b010a;
  /**
   * The three guide indicators happen to be consecutive, 0x008d, 0x008e and 0x008f. Mapping a page
   * index to an indicator through an array of these fields keeps working if the numbers move,
   * whereas iv_guide_indicator_1 plus an index depends on today's layout of entries.
   */
  public static final int iv_guide_indicator_1 = 0x7f0b008d;
  public static final int iv_guide_indicator_2 = 0x7f0b008e;
  public static final int iv_guide_indicator_3 = 0x7f0b008f;
  public static final int iv_height = 0x7f0b01b4;
  public static final int iv_hot_anchor_head = 0x7f0b01ca;
  public static final int iv_hot_anchor_img = 0x7f0b01cf;
  public static final int iv_level = 0x7f0b0108;
  public static final int iv_personal_modify_name = 0x7f0b00a9;
  public static final int iv_personal_modify_sex = 0x7f0b00ac;
  public static final int iv_personal_modify_sign = 0x7f0b00af;
  public static final int iv_pic = 0x7f0b0104;
  public static final int iv_recharge_bean = 0x7f0b00fc;
  public static final int iv_select_sex_boy = 0x7f0b00f7;
  public static final int iv_select_sex_girl = 0x7f0b00f6;
  public static final int iv_setting_push_manager = 0x7f0b00f1;
  public static final int iv_sex = 0x7f0b0107;
  public static final int iv_share_qq = 0x7f0b0211;
  public static final int iv_share_qqzone = 0x7f0b0212;
  public static final int iv_share_weibo = 0x7f0b020e;
  public static final int iv_share_weixin = 0x7f0b020f;
  public static final int iv_share_weixinfriends = 0x7f0b0210;
  public static final int iv_splash_logo = 0x7f0b00f9;
  public static final int iv_tabmain_personal_diamond = 0x7f0b019f;
  public static final int iv_tabmain_personal_level = 0x7f0b01a1;
  public static final int iv_tabmain_personal_qiqicoin = 0x7f0b019d;
  public static final int iv_tabmain_personal_setting = 0x7f0b01a3;
  public static final int jufan_cry = 0x7f0b012b;
  public static final int layout_alert_dialog_content = 0x7f0b012d;
  public static final int layout_attention_empty = 0x7f0b01d2;
  public static final int layout_attention_hot1 = 0x7f0b01d6;
  public static final int layout_attention_hot2 = 0x7f0b01d9;
  public static final int layout_attention_hot3 = 0x7f0b01dc;
  public static final int layout_back = 0x7f0b0081;
  public static final int layout_black_list_content = 0x7f0b01bb;
  public static final int layout_chat = 0x7f0b0084;
  public static final int layout_container = 0x7f0b017f;
  /**
   * The three contribution layouts hold 0x01df, 0x01e8 and 0x01f2, steps of 9 and 10. Each block
   * of child ids for one slot lies between these values: for slot 2, layout_contribution_head2 is
   * 0x01e9, just one above layout_contribution_2.
   */
  public static final int layout_contribution_1 = 0x7f0b01df;
  public static final int layout_contribution_2 = 0x7f0b01e8;
  public static final int layout_contribution_3 = 0x7f0b01f2;
  public static final int layout_contribution_head1 = 0x7f0b01e0;
  public static final int layout_contribution_head2 = 0x7f0b01e9;
  public static final int layout_contribution_head3 = 0x7f0b01f3;
  public static final int layout_contribution_header_icon_1 = 0x7f0b01e4;
  public static final int layout_contribution_header_icon_2 = 0x7f0b01ee;
  public static final int layout_contribution_header_icon_3 = 0x7f0b01f7;
  public static final int layout_dot_container = 0x7f0b0164;
  public static final int layout_empty_content = 0x7f0b01d1;
  public static final int layout_empty_content_list = 0x7f0b01d5;
  public static final int layout_gift_bottom = 0x7f0b0144;
  public static final int layout_gift_content = 0x7f0b013f;
  public static final int layout_gift_info = 0x7f0b01ad;
  public static final int layout_home_left_search = 0x7f0b017d;
  public static final int layout_home_privatemessage = 0x7f0b0183;
  public static final int layout_item_about = 0x7f0b01d4;
  public static final int layout_item_attention = 0x7f0b01d0;
  public static final int layout_level_bg = 0x7f0b0205;
  public static final int layout_message_input = 0x7f0b0209;
  public static final int layout_message_panel = 0x7f0b00e7;
  public static final int layout_personal_contribution = 0x7f0b0194;
  public static final int layout_personal_contributive_1 = 0x7f0b0195;
  public static final int layout_personal_contributive_2 = 0x7f0b0197;
  public static final int layout_personal_contributive_3 = 0x7f0b0199;
  public static final int layout_personal_contributive_empty = 0x7f0b019b;
  public static final int layout_personal_diamond = 0x7f0b019e;
  public static final int layout_personal_head = 0x7f0b0189;
  public static final int layout_personal_info_modify_name = 0x7f0b00a7;
  public static final int layout_personal_info_modify_sign = 0x7f0b00ad;
  public static final int layout_personal_level = 0x7f0b01a0;
  public static final int layout_personal_main_attention = 0x7f0b00c3;
  public static final int layout_personal_main_attfans_tab = 0x7f0b00c2;
  public static final int layout_personal_main_contribution = 0x7f0b00ba;
  public static final int layout_personal_main_contributive_1 = 0x7f0b00bb;
  public static final int layout_personal_main_contributive_2 = 0x7f0b00bd;
  public static final int layout_personal_main_contributive_3 = 0x7f0b00bf;
  public static final int layout_personal_main_contributive_empty = 0x7f0b00c1;
  public static final int layout_personal_main_follow = 0x7f0b00c6;
  public static final int layout_personal_main_head = 0x7f0b00b2;
  public static final int layout_personal_main_head_container = 0x7f0b00b1;
  public static final int layout_personal_main_name = 0x7f0b00b4;
  public static final int layout_personal_modify_head = 0x7f0b00a5;
  public static final int layout_personal_modify_sex = 0x7f0b00aa;
  public static final int layout_personal_name = 0x7f0b018b;
  public static final int layout_personal_setting = 0x7f0b01a2;
  public static final int layout_pm_attention = 0x7f0b00cb;
  public static final int layout_pm_back = 0x7f0b00d0;
  public static final int layout_pm_black = 0x7f0b00ce;
  public static final int layout_pm_bottom = 0x7f0b00b0;
  public static final int layout_pm_privatemsg = 0x7f0b00cd;
  public static final int layout_room_bottom_bar = 0x7f0b00e8;
  public static final int layout_setting_about = 0x7f0b00f2;
  public static final int layout_setting_blacklist = 0x7f0b00f0;
  public static final int layout_setting_feedback = 0x7f0b00f3;
  public static final int layout_tabmain_personal_attention = 0x7f0b0192;
  public static final int layout_tabmain_personal_follow = 0x7f0b0193;
  public static final int layout_tabmain_personal_qiqicoin = 0x7f0b019c;
  public static final int left = 0x7f0b0025;
  public static final int lev_attention_empty = 0x7f0b007c;
  public static final int lev_black_empty = 0x7f0b007e;
  public static final int lev_contributionlist_empty = 0x7f0b008b;
  public static final int li_attention_recycler_view = 0x7f0b0200;
  public static final int li_btn_follow = 0x7f0b016b;
  public static final int li_btn_goto_home = 0x7f0b016f;
  public static final int li_btn_manage = 0x7f0b0171;
  public static final int li_btn_private_chat = 0x7f0b016d;
  public static final int li_btn_room_close = 0x7f0b021b;
  public static final int li_button_divider = 0x7f0b0168;
  /**
   * The three dialog tab ids step by 2: 0x015e, 0x0160 and 0x0162. The odd entries between them
   * belong to li_txt_follows (0x015f) and li_txt_fans (0x0161), which sit next to tabs 1 and 2 by
   * value while lying elsewhere in name order.
   */
  public static final int li_dialog_room_my_layout_tab1 = 0x7f0b015e;
  public static final int li_dialog_room_my_layout_tab2 = 0x7f0b0160;
  public static final int li_dialog_room_my_layout_tab3 = 0x7f0b0162;
  public static final int li_divider_goto_home = 0x7f0b016e;
  public static final int li_divider_manage = 0x7f0b0170;
  public static final int li_divider_private_chat = 0x7f0b016c;
  public static final int li_friends_container = 0x7f0b015d;
  public static final int li_friends_line = 0x7f0b015c;
  public static final int li_img_close = 0x7f0b0152;
  public static final int li_img_gender = 0x7f0b0155;
  public static final int li_img_level = 0x7f0b0156;
  public static final int li_img_location = 0x7f0b0159;
  public static final int li_img_room_creator = 0x7f0b0218;
  public static final int li_img_user_head = 0x7f0b0225;
  public static final int li_img_user_type = 0x7f0b0226;
  public static final int li_info_container = 0x7f0b0157;
  public static final int li_latest_head1 = 0x7f0b0202;
  public static final int li_latest_name1 = 0x7f0b0203;
  public static final int li_latest_num1 = 0x7f0b0204;
  public static final int li_latest_recycler_view = 0x7f0b0201;
  public static final int li_listview_users = 0x7f0b021a;
  public static final int li_location_container = 0x7f0b0158;
  public static final int li_room_fly_view = 0x7f0b00eb;
  public static final int li_room_layout_gxb = 0x7f0b021c;
  public static final int li_room_root_view = 0x7f0b00e3;
  public static final int li_room_usernum_container = 0x7f0b0217;
  public static final int li_title_container = 0x7f0b0150;
  public static final int li_top_relative_layout = 0x7f0b014f;
  public static final int li_tv_search_history_item = 0x7f0b0100;
  public static final int li_txt_fans = 0x7f0b0161;
  public static final int li_txt_follows = 0x7f0b015f;
  public static final int li_txt_gold = 0x7f0b0163;
  public static final int li_txt_location = 0x7f0b015a;
  public static final int li_txt_report = 0x7f0b0151;
  public static final int li_txt_signature = 0x7f0b015b;
  public static final int li_txt_user_name = 0x7f0b0154;
  public static final int li_txt_usernum = 0x7f0b0219;
  public static final int li_uesr_name_container = 0x7f0b0153;
  public static final int li_user_head = 0x7f0b0169;
  public static final int li_video_surface_view = 0x7f0b0228;
  public static final int line1 = 0x7f0b0239;
  public static final int line3 = 0x7f0b023c;
  public static final int line_pm_1 = 0x7f0b00c9;
  public static final int listMode = 0x7f0b000e;
  public static final int list_item = 0x7f0b004c;
  public static final int list_search_imagine = 0x7f0b0175;
  public static final int listview_recharge_gradient = 0x7f0b00dd;
  public static final int ll_container = 0x7f0b012c;
  public static final int ll_loading = 0x7f0b010d;
  public static final int loading_framelayout = 0x7f0b0173;
  public static final int lv_black_list = 0x7f0b007d;
  public static final int main_new_msg_tip = 0x7f0b009c;
  public static final int main_new_msg_tip_layout = 0x7f0b009b;
  public static final int main_root = 0x7f0b0096;
  public static final int main_tab = 0x7f0b0098;
  public static final int main_tab_home = 0x7f0b0099;
  public static final int main_tab_personal = 0x7f0b009a;
  /**
   * real_content sits out of name order, right after the main_ entries. Its value 0x0097 falls
   * between main_root (0x0096) and main_tab (0x0098), so numerically it belongs to that run,
   * though by name it would come after radio.
   */
  public static final int real_content = 0x7f0b0097;
  public static final int media_actions = 0x7f0b0237;
  public static final int menu_container = 0x7f0b010e;
  public static final int middle = 0x7f0b003b;
  public static final int mini = 0x7f0b0032;
  public static final int multiply = 0x7f0b0029;
  public static final int name = 0x7f0b0082;
  public static final int name_gender = 0x7f0b0123;
  public static final int navigatebar = 0x7f0b0229;
  public static final int navigation_header_container = 0x7f0b0076;
  public static final int never = 0x7f0b003f;
  public static final int none = 0x7f0b0013;
  public static final int normal = 0x7f0b000f;
  public static final int pager_container = 0x7f0b01b1;
  public static final int parallax = 0x7f0b001d;
  public static final int parentPanel = 0x7f0b0051;
  public static final int photo = 0x7f0b011b;
  public static final int pic_container = 0x7f0b0103;
  public static final int pin = 0x7f0b001e;
  public static final int popup_menu_btn_cancel = 0x7f0b010f;
  public static final int praise_view = 0x7f0b00ea;
  public static final int privatemessage_layout = 0x7f0b0187;
  public static final int progress_circular = 0x7f0b0009;
  public static final int progress_horizontal = 0x7f0b000a;
  /**
   * pull_refresh_list, pull_refresh_view and pull_to_refresh are three distinct ids (0x0174,
   * 0x00d6 and 0x01ff). findViewById returns null when no view under the search root has the given
   * id. Casting a result to the wrong view class throws ClassCastException at run time, and names
   * this close make picking the wrong one easy.
   */
  public static final int pull_refresh_list = 0x7f0b0174;
  public static final int pull_refresh_view = 0x7f0b00d6;
  public static final int pull_to_refresh = 0x7f0b01ff;
  public static final int qiqi_btn_login = 0x7f0b0094;
  public static final int qiqi_iv_search_title_magnifier = 0x7f0b022d;
  public static final int qiqi_rl_login_bg = 0x7f0b0093;
  public static final int qiqi_rl_splash_bg = 0x7f0b00f8;
  public static final int radio = 0x7f0b005f;
  public static final int recycler = 0x7f0b0083;
  public static final int recycler_search_history = 0x7f0b0179;
  public static final int relativelayout = 0x7f0b0121;
  public static final int right = 0x7f0b0026;
  public static final int rl_loading = 0x7f0b00fb;
  public static final int rl_search_history_container = 0x7f0b0176;
  public static final int room_loading_anchor_head = 0x7f0b021e;
  public static final int room_root_layout = 0x7f0b00e6;
  public static final int room_video_view = 0x7f0b00e4;
  public static final int root = 0x7f0b0120;
  public static final int rv_attention_list = 0x7f0b007b;
  public static final int rv_contributionlist = 0x7f0b008a;
  public static final int rv_gift_page = 0x7f0b01fd;
  public static final int rv_message_panel = 0x7f0b020a;
  public static final int rv_personal_main_attention_fans = 0x7f0b00ca;
  public static final int save_photo = 0x7f0b011d;
  public static final int screen = 0x7f0b002a;
  public static final int scroll = 0x7f0b001b;
  public static final int scrollIndicatorDown = 0x7f0b0059;
  public static final int scrollIndicatorUp = 0x7f0b0056;
  public static final int scrollView = 0x7f0b0057;
  public static final int scrollable = 0x7f0b0043;
  /**
   * The three attention slots interleave by value. layout_attention_hot1 is 0x01d6,
   * sdv_attention_head1 is 0x01d7 and tv_attention_name1 is 0x01d8, and the next slot starts again
   * at 0x01d9. Head and name ids therefore step by 3 from slot to slot.
   */
  public static final int sdv_attention_head1 = 0x7f0b01d7;
  public static final int sdv_attention_head2 = 0x7f0b01da;
  public static final int sdv_attention_head3 = 0x7f0b01dd;
  public static final int sdv_attention_list_head = 0x7f0b01b3;
  public static final int sdv_black_list_item_head = 0x7f0b01bc;
  public static final int sdv_contribution_head_view_head_left1 = 0x7f0b01e1;
  public static final int sdv_contribution_head_view_head_left2 = 0x7f0b01ea;
  public static final int sdv_contribution_head_view_head_left3 = 0x7f0b01f4;
  public static final int sdv_contribution_list_head = 0x7f0b01c1;
  public static final int sdv_fly_screen_head = 0x7f0b01c7;
  public static final int sdv_headmodify_user_head = 0x7f0b0090;
  public static final int sdv_message = 0x7f0b0208;
  public static final int sdv_personal_contributive_1 = 0x7f0b0196;
  public static final int sdv_personal_contributive_2 = 0x7f0b0198;
  public static final int sdv_personal_contributive_3 = 0x7f0b019a;
  public static final int sdv_personal_main_contributive_1 = 0x7f0b00bc;
  public static final int sdv_personal_main_contributive_2 = 0x7f0b00be;
  public static final int sdv_personal_main_contributive_3 = 0x7f0b00c0;
  public static final int sdv_personal_main_user_head = 0x7f0b00b3;
  public static final int sdv_personal_modify_head = 0x7f0b00a6;
  public static final int sdv_personal_user_head = 0x7f0b018a;
  public static final int search_badge = 0x7f0b0069;
  public static final int search_bar = 0x7f0b0068;
  public static final int search_button = 0x7f0b006a;
  public static final int search_close_btn = 0x7f0b006f;
  public static final int search_container = 0x7f0b00ed;
  public static final int search_edit_frame = 0x7f0b006b;
  public static final int search_fragment_container = 0x7f0b00ee;
  public static final int search_go_btn = 0x7f0b0071;
  public static final int search_input_container = 0x7f0b022c;
  public static final int search_mag_icon = 0x7f0b006c;
  public static final int search_plate = 0x7f0b006d;
  public static final int search_result_item_root = 0x7f0b0102;
  public static final int search_result_list = 0x7f0b017a;
  public static final int search_src_text = 0x7f0b006e;
  public static final int search_status_content = 0x7f0b017b;
  public static final int search_voice_btn = 0x7f0b0072;
  public static final int select_dialog_listview = 0x7f0b0073;
  public static final int send = 0x7f0b0086;
  public static final int share_plat_container = 0x7f0b0138;
  public static final int shortcut = 0x7f0b005e;
  public static final int showCustom = 0x7f0b0014;
  public static final int showHome = 0x7f0b0015;
  public static final int showTitle = 0x7f0b0016;
  public static final int snackbar_action = 0x7f0b0075;
  public static final int snackbar_text = 0x7f0b0074;
  public static final int snap = 0x7f0b001c;
  public static final int spacer = 0x7f0b0050;
  public static final int split_action_bar = 0x7f0b000b;
  /**
   * src_atop, src_in and src_over (0x002b to 0x002d), along with multiply and screen, are plain
   * int ids here. They do not select any drawing or blending behaviour when used from Java.
   */
  public static final int src_atop = 0x7f0b002b;
  public static final int src_in = 0x7f0b002c;
  public static final int src_over = 0x7f0b002d;
  public static final int start = 0x7f0b0027;
  public static final int status_bar_latest_event_content = 0x7f0b0236;
  public static final int submit_area = 0x7f0b0070;
  public static final int sun = 0x7f0b0041;
  public static final int tabMode = 0x7f0b0010;
  public static final int tab_home_attention = 0x7f0b0180;
  public static final int tab_home_hot = 0x7f0b0181;
  public static final int tab_home_newest = 0x7f0b0182;
  public static final int tab_layout = 0x7f0b0080;
  public static final int tb_attention_item = 0x7f0b01b9;
  public static final int tb_messagePanel_fly_msg = 0x7f0b020b;
  /**
   * text is 0x023d but text2 is 0x023b, so a numeric suffix in a name does not mean a higher
   * value. Code that needs both reads each field directly.
   */
  public static final int text = 0x7f0b023d;
  public static final int text2 = 0x7f0b023b;
  public static final int textSpacerNoButtons = 0x7f0b0058;
  public static final int textView = 0x7f0b0110;
  public static final int time = 0x7f0b0127;
  public static final int title = 0x7f0b004e;
  public static final int titleTextView = 0x7f0b0172;
  public static final int title_button_left = 0x7f0b022f;
  public static final int title_button_right = 0x7f0b0230;
  public static final int title_custom_view = 0x7f0b0232;
  public static final int title_template = 0x7f0b0053;
  public static final int title_text = 0x7f0b0231;
  public static final int titlebar = 0x7f0b0134;
  public static final int top = 0x7f0b0028;
  public static final int topPanel = 0x7f0b0052;
  public static final int topView = 0x7f0b011a;
  public static final int tv_attention_header_empty_jump_latest = 0x7f0b01d3;
  public static final int tv_attention_item_name = 0x7f0b01b5;
  public static final int tv_attention_item_sign = 0x7f0b01b8;
  public static final int tv_attention_name1 = 0x7f0b01d8;
  public static final int tv_attention_name2 = 0x7f0b01db;
  public static final int tv_attention_name3 = 0x7f0b01de;
  public static final int tv_audience_num = 0x7f0b0221;
  public static final int tv_black_list_item_name = 0x7f0b01bd;
  public static final int tv_black_list_item_sign = 0x7f0b01be;
  public static final int tv_content = 0x7f0b0106;
  public static final int tv_contribution_header_bean1 = 0x7f0b01e7;
  public static final int tv_contribution_header_bean2 = 0x7f0b01f1;
  public static final int tv_contribution_header_bean3 = 0x7f0b01fa;
  public static final int tv_contribution_header_fg2 = 0x7f0b01eb;
  public static final int tv_contribution_header_name1 = 0x7f0b01e3;
  public static final int tv_contribution_header_name2 = 0x7f0b01ed;
  public static final int tv_contribution_header_name3 = 0x7f0b01f6;
  public static final int tv_contribution_item_amount = 0x7f0b01c5;
  public static final int tv_contribution_item_name = 0x7f0b01c2;
  public static final int tv_contribution_item_num = 0x7f0b01c0;
  public static final int tv_empty_discription = 0x7f0b01fc;
  public static final int tv_fly_screen_msg = 0x7f0b01c9;
  public static final int tv_fly_screen_name = 0x7f0b01c8;
  public static final int tv_gift_coin = 0x7f0b0146;
  public static final int tv_gift_timer = 0x7f0b0149;
  public static final int tv_has_money = 0x7f0b0145;
  public static final int tv_hot_anchor_addr = 0x7f0b01cd;
  public static final int tv_hot_anchor_name = 0x7f0b01cc;
  public static final int tv_hot_live_count = 0x7f0b01cb;
  public static final int tv_hot_live_title = 0x7f0b01ce;
  public static final int tv_level = 0x7f0b0206;
  public static final int tv_live_network_error = 0x7f0b021d;
  public static final int tv_login_description = 0x7f0b0095;
  public static final int tv_message = 0x7f0b0130;
  public static final int tv_name = 0x7f0b0207;
  public static final int tv_personal_edit_text_count = 0x7f0b00a4;
  public static final int tv_personal_follow_num = 0x7f0b00c4;
  public static final int tv_personal_follow_text = 0x7f0b00c5;
  public static final int tv_personal_follower_num = 0x7f0b00c7;
  public static final int tv_personal_follower_text = 0x7f0b00c8;
  public static final int tv_personal_main_user_name = 0x7f0b00b5;
  public static final int tv_personal_main_user_sign = 0x7f0b00b9;
  public static final int tv_personal_main_userid = 0x7f0b00b8;
  public static final int tv_personal_modify_name = 0x7f0b00a8;
  public static final int tv_personal_modify_sex = 0x7f0b00ab;
  public static final int tv_personal_modify_sign = 0x7f0b00ae;
  public static final int tv_personal_user_name = 0x7f0b018c;
  public static final int tv_personal_user_sign = 0x7f0b0191;
  public static final int tv_personal_userid = 0x7f0b0190;
  public static final int tv_pm_attention = 0x7f0b00cc;
  public static final int tv_pm_black = 0x7f0b00cf;
  public static final int tv_received_gold = 0x7f0b0224;
  public static final int tv_recharge_bean = 0x7f0b00de;
  public static final int tv_recharge_item_bean = 0x7f0b00fd;
  public static final int tv_recharge_item_money = 0x7f0b00fe;
  public static final int tv_recharge_line = 0x7f0b00ff;
  public static final int tv_reconnect = 0x7f0b00ec;
  public static final int tv_search_clear = 0x7f0b0178;
  public static final int tv_search_fail = 0x7f0b017c;
  public static final int tv_search_history_title = 0x7f0b0177;
  public static final int tv_search_imagine = 0x7f0b0101;
  public static final int tv_select_sex_girl = 0x7f0b00f5;
  public static final int tv_sub_title = 0x7f0b012f;
  public static final int tv_title = 0x7f0b012e;
  public static final int tv_user_desc = 0x7f0b0109;
  public static final int tv_user_name = 0x7f0b0220;
  public static final int tv_withdraw_amount = 0x7f0b009f;
  public static final int tv_withdraw_date = 0x7f0b010b;
  public static final int tv_withdraw_rmb_amt = 0x7f0b00a0;
  public static final int tv_withdraw_state = 0x7f0b010c;
  public static final int tv_withdraw_total_amount = 0x7f0b00d5;
  public static final int tv_withdraw_wchat_account = 0x7f0b00d3;
  /**
   * txtExp, txtName and txtPrice run upward by name but downward by value: 0x01a9, 0x01a8 and
   * 0x01a7. This is another case where name order and number order disagree.
   */
  public static final int txtExp = 0x7f0b01a9;
  public static final int txtName = 0x7f0b01a8;
  public static final int txtPrice = 0x7f0b01a7;
  public static final int txt_balance = 0x7f0b00db;
  public static final int txt_balance_tip = 0x7f0b00d9;
  public static final int txt_charge_tip1 = 0x7f0b00e0;
  public static final int txt_charge_tip2 = 0x7f0b00e2;
  public static final int txt_choose_chargeinfo_tip = 0x7f0b00dc;
  /**
   * up holds the small entry 0x000c. Apart from its low bits, it carries the same 0x7f0b prefix as
   * every other field, which keeps it distinct from any id whose top byte differs, such as the
   * platform's own ids.
   */
  public static final int up = 0x7f0b000c;
  public static final int useLogo = 0x7f0b0017;
  public static final int user_gender = 0x7f0b0125;
  public static final int user_head = 0x7f0b011e;
  public static final int user_name = 0x7f0b0124;
  public static final int v_is_living = 0x7f0b0105;
  public static final int v_search_content = 0x7f0b00ef;
  public static final int video_view_item = 0x7f0b0227;
  public static final int view_alert_mid = 0x7f0b0131;
  /**
   * view_offset_helper, like item_touch_helper_previous_elevation, holds a low entry (0x000d). A
   * low entry is still a full id; the low 16 bits alone never identify a view without the 0x7f0b
   * prefix.
   */
  public static final int view_offset_helper = 0x7f0b000d;
  public static final int view_pager = 0x7f0b0089;
  public static final int vp_gift = 0x7f0b0141;
  public static final int vp_guide = 0x7f0b008c;
  public static final int vp_tabmain_home = 0x7f0b0186;
  /**
   * webview is 0x7f0b00fa, or 2131427328 + 250 = 2131427578 in decimal. That is the number a
   * hierarchy dump or a getId() log line would show for a view carrying this id.
   */
  public static final int webview = 0x7f0b00fa;
  public static final int weidu = 0x7f0b0185;
  public static final int weiguanzhu = 0x7f0b0088;
  public static final int withText = 0x7f0b0040;
  public static final int withdraw_balance_divider = 0x7f0b009e;
  public static final int withdraw_record_recycler_view = 0x7f0b00d7;
  /**
   * wrap_content is the last field in the file but holds only entry 0x0044. The largest value is
   * end_padder's 0x023f, so the last line is no guide to the largest id when checking for clashes.
   */
  public static final int wrap_content = 0x7f0b0044;
}
