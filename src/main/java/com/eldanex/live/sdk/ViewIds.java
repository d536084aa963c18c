/*
 * Holds a flat table of named int constants, one public static final field per name, with no
 * methods, instance state or behavior of its own. Callers read the fields statically. Each field
 * is initialized from an int literal, so it is a compile-time constant that javac copies into
 * every class that uses it, and a changed value takes effect there only after those classes are
 * recompiled. The same property lets any field serve as a switch case label. Field order carries
 * no meaning: the list is sorted neither by value nor, past the first long run, by name.
 */
package com.eldanex.live.sdk;

/**
 * Being final, the class cannot be subclassed, so every constant is reached as ViewIds.name. There
 * is nothing to initialize at runtime, because the values are inlined into callers at compile
 * time.
 */
public final class ViewIds {

    /**
     * A shared prefix says nothing about where a value falls: action0 is 2131427892, while
     * action_bar just below is 2131427429. Always look a value up by its field rather than
     * deriving it from a neighbor.
     */
    public static final int action0 = 2131427892;
    public static final int action_bar = 2131427429;
    public static final int action_bar_activity_content = 2131427328;
    public static final int action_bar_container = 2131427428;
    public static final int action_bar_root = 2131427424;
    public static final int action_bar_spinner = 2131427329;
    public static final int action_bar_subtitle = 2131427398;
    public static final int action_bar_title = 2131427397;
    public static final int action_context_bar = 2131427430;
    public static final int action_divider = 2131427896;
    public static final int action_menu_divider = 2131427330;
    public static final int action_menu_presenter = 2131427331;
    public static final int action_mode_bar = 2131427426;
    public static final int action_mode_bar_stub = 2131427425;
    public static final int action_mode_close_button = 2131427399;
    public static final int activity_chooser_view_content = 2131427400;
    public static final int alertTitle = 2131427412;
    public static final int always = 2131427388;
    public static final int back = 2131427659;
    public static final int beginning = 2131427386;
    public static final int bottom = 2131427359;
    public static final int bottom_container = 2131427639;
    public static final int bottom_text = 2131427635;
    public static final int buttonPanel = 2131427407;
    /**
     * button_cancel, button_close and button_ok hold 2131427332, 2131427333 and 2131427334, one
     * apart. button_middle_view at 2131427634 is not part of that run despite the shared prefix.
     */
    public static final int button_cancel = 2131427332;
    public static final int button_close = 2131427333;
    public static final int button_middle_view = 2131427634;
    public static final int button_ok = 2131427334;
    public static final int buttons_container = 2131427690;
    public static final int cancel_action = 2131427893;
    public static final int center = 2131427360;
    /**
     * centerCrop and centerInside (2131427379, 2131427380) continue into fitCenter, fitEnd,
     * fitStart, fitXY and focusCrop (2131427381 to 2131427385). That gives seven consecutive
     * values even though alphabetical order scatters their fields across the list.
     */
    public static final int centerCrop = 2131427379;
    public static final int centerInside = 2131427380;
    public static final int center_horizontal = 2131427361;
    public static final int center_vertical = 2131427362;
    public static final int chat_content = 2131427622;
    public static final int chat_head = 2131427658;
    public static final int checkbox = 2131427421;
    public static final int chronometer = 2131427898;
    public static final int clip_horizontal = 2131427374;
    public static final int clip_vertical = 2131427375;
    public static final int collapseActionView = 2131427389;
    public static final int content = 2131427615;
    public static final int contentPanel = 2131427413;
    public static final int custom = 2131427419;
    public static final int customPanel = 2131427418;
    public static final int deadline = 2131427625;
    public static final int decor_content_parent = 2131427427;
    public static final int default_activity_button = 2131427403;
    public static final int design_menu_item_action_area = 2131427450;
    public static final int design_menu_item_action_area_stub = 2131427449;
    public static final int design_menu_item_text = 2131427448;
    public static final int design_navigation_view = 2131427447;
    public static final int disableHome = 2131427345;
    public static final int edit_query = 2131427431;
    public static final int end = 2131427363;
    public static final int end_padder = 2131427903;
    public static final int enterAlways = 2131427352;
    public static final int enterAlwaysCollapsed = 2131427353;
    public static final int exitUntilCollapsed = 2131427354;
    public static final int expand_activities_button = 2131427401;
    public static final int expanded_menu = 2131427420;
    public static final int fill = 2131427376;
    public static final int fill_horizontal = 2131427377;
    public static final int fill_vertical = 2131427364;
    public static final int fitCenter = 2131427381;
    public static final int fitEnd = 2131427382;
    public static final int fitStart = 2131427383;
    public static final int fitXY = 2131427384;
    public static final int fixed = 2131427394;
    public static final int focusCrop = 2131427385;
    public static final int giftLayout = 2131427648;
    public static final int gift_show_container = 2131427561;
    public static final int home = 2131427335;
    public static final int homeAsUp = 2131427346;
    public static final int icon = 2131427405;
    public static final int ifRoom = 2131427390;
    public static final int image = 2131427402;
    public static final int img_user_portrait = 2131427871;
    public static final int info = 2131427902;
    public static final int infor_container = 2131427618;
    public static final int initText = 2131427651;
    public static final int input = 2131427461;
    /**
     * Like its neighbors in the 21314273xx range, this field sits in the low block of values, far
     * below the room and gift fields further down.
     */
    public static final int item_touch_helper_previous_elevation = 2131427336;
    public static final int iv_attention_item_level = 2131427767;
    public static final int iv_attention_item_sex = 2131427766;
    public static final int iv_contribution_item_state = 2131427782;
    public static final int iv_empty_img = 2131427835;
    public static final int iv_height = 2131427764;
    /**
     * The five iv_share_ fields run 2131427854 (weibo), 855 (weixin), 856 (weixinfriends), 857
     * (qq) and 858 (qqzone). They are distinct from the img_ share fields further down, which use
     * 2131427641 to 645, so swapping one family for the other yields different values.
     */
    public static final int iv_share_qq = 2131427857;
    public static final int iv_share_qqzone = 2131427858;
    public static final int iv_share_weibo = 2131427854;
    public static final int iv_share_weixin = 2131427855;
    public static final int iv_share_weixinfriends = 2131427856;
    public static final int jufan_cry = 2131427627;
    public static final int layout_alert_dialog_content = 2131427629;
    public static final int layout_chat = 2131427460;
    /**
     * Each numbered contribution set has no fixed stride. layout_contribution_1, _2 and _3 are
     * 2131427807, 816 and 826, which are steps of 9 and then 10, so a set's value cannot be
     * computed from its index.
     */
    public static final int layout_contribution_1 = 2131427807;
    public static final int layout_contribution_2 = 2131427816;
    public static final int layout_contribution_3 = 2131427826;
    /**
     * The head fields follow their layout field by one (808, 817, 827). The header_icon fields
     * fall further on (812, 822, 831), again with uneven gaps between sets.
     */
    public static final int layout_contribution_head1 = 2131427808;
    public static final int layout_contribution_head2 = 2131427817;
    public static final int layout_contribution_head3 = 2131427827;
    public static final int layout_contribution_header_icon_1 = 2131427812;
    public static final int layout_contribution_header_icon_2 = 2131427822;
    public static final int layout_contribution_header_icon_3 = 2131427831;
    public static final int layout_level_bg = 2131427845;
    public static final int layout_message_input = 2131427849;
    public static final int layout_message_panel = 2131427559;
    public static final int layout_personal_main_name = 2131427508;
    public static final int layout_pm_bottom = 2131427504;
    public static final int layout_room_bottom_bar = 2131427560;
    public static final int left = 2131427365;
    /**
     * The li_ button strip values alternate divider and button. li_button_divider 2131427688,
     * li_user_head 689 and buttons_container 690 are followed by follow 691, divider_private_chat
     * 692, private_chat 693, divider_goto_home 694, goto_home 695, divider_manage 696 and manage
     * 697.
     */
    public static final int li_btn_follow = 2131427691;
    public static final int li_btn_goto_home = 2131427695;
    public static final int li_btn_manage = 2131427697;
    public static final int li_btn_private_chat = 2131427693;
    public static final int li_btn_room_close = 2131427867;
    public static final int li_button_divider = 2131427688;
    /**
     * The three tab fields are 2131427678, 680 and 682, two apart. li_txt_follows 679, li_txt_fans
     * 681 and li_txt_gold 683 fill the gaps, so each tab value is directly followed by one li_txt_
     * value.
     */
    public static final int li_dialog_room_my_layout_tab1 = 2131427678;
    public static final int li_dialog_room_my_layout_tab2 = 2131427680;
    public static final int li_dialog_room_my_layout_tab3 = 2131427682;
    public static final int li_divider_goto_home = 2131427694;
    public static final int li_divider_manage = 2131427696;
    public static final int li_divider_private_chat = 2131427692;
    public static final int li_friends_container = 2131427677;
    public static final int li_friends_line = 2131427676;
    public static final int li_img_close = 2131427666;
    public static final int li_img_gender = 2131427669;
    public static final int li_img_level = 2131427670;
    public static final int li_img_location = 2131427673;
    public static final int li_img_room_creator = 2131427864;
    public static final int li_img_user_head = 2131427877;
    public static final int li_img_user_type = 2131427878;
    public static final int li_info_container = 2131427671;
    public static final int li_listview_users = 2131427866;
    public static final int li_location_container = 2131427672;
    /**
     * li_room_fly_view and li_room_root_view (2131427563 and 2131427555) sit in a different block
     * from the other li_room_ fields, which are near 2131427863 to 2131427868.
     */
    public static final int li_room_fly_view = 2131427563;
    public static final int li_room_layout_gxb = 2131427868;
    public static final int li_room_root_view = 2131427555;
    public static final int li_room_usernum_container = 2131427863;
    public static final int li_title_container = 2131427664;
    public static final int li_top_relative_layout = 2131427663;
    public static final int li_txt_fans = 2131427681;
    public static final int li_txt_follows = 2131427679;
    public static final int li_txt_gold = 2131427683;
    public static final int li_txt_location = 2131427674;
    public static final int li_txt_report = 2131427665;
    public static final int li_txt_signature = 2131427675;
    public static final int li_txt_user_name = 2131427668;
    public static final int li_txt_usernum = 2131427865;
    public static final int li_uesr_name_container = 2131427667;
    public static final int li_user_head = 2131427689;
    public static final int li_video_surface_view = 2131427880;
    public static final int line1 = 2131427897;
    public static final int line3 = 2131427900;
    public static final int line_pm_1 = 2131427529;
    public static final int listMode = 2131427342;
    public static final int list_item = 2131427404;
    public static final int ll_container = 2131427628;
    public static final int ll_loading = 2131427597;
    public static final int media_actions = 2131427895;
    public static final int menu_container = 2131427598;
    public static final int middle = 2131427387;
    public static final int mini = 2131427378;
    public static final int multiply = 2131427369;
    public static final int navigatebar = 2131427881;
    public static final int navigation_header_container = 2131427446;
    public static final int never = 2131427391;
    public static final int none = 2131427347;
    public static final int normal = 2131427343;
    public static final int parallax = 2131427357;
    public static final int parentPanel = 2131427409;
    public static final int pin = 2131427358;
    public static final int popup_menu_btn_cancel = 2131427599;
    public static final int praise_view = 2131427562;
    public static final int progress_circular = 2131427337;
    public static final int progress_horizontal = 2131427338;
    public static final int radio = 2131427423;
    public static final int right = 2131427366;
    public static final int rl_loading = 2131427579;
    public static final int root = 2131427616;
    public static final int rv_contributionlist = 2131427466;
    public static final int rv_gift_page = 2131427837;
    public static final int rv_message_panel = 2131427850;
    public static final int rv_personal_main_attention_fans = 2131427530;
    public static final int screen = 2131427370;
    public static final int scroll = 2131427355;
    public static final int scrollIndicatorDown = 2131427417;
    public static final int scrollIndicatorUp = 2131427414;
    public static final int scrollView = 2131427415;
    public static final int scrollable = 2131427395;
    public static final int sdv_attention_list_head = 2131427763;
    /**
     * The sdv head fields for sets 1, 2 and 3 are 2131427809, 818 and 828. Each is one above the
     * matching layout_contribution_head value.
     */
    public static final int sdv_contribution_head_view_head_left1 = 2131427809;
    public static final int sdv_contribution_head_view_head_left2 = 2131427818;
    public static final int sdv_contribution_head_view_head_left3 = 2131427828;
    public static final int sdv_contribution_list_head = 2131427777;
    public static final int sdv_fly_screen_head = 2131427783;
    public static final int sdv_message = 2131427848;
    /**
     * The sdv_personal_main_contributive values 2131427516, 518 and 520 alternate with
     * layout_personal_main_contributive_1 to 3 further down (515, 517, 519). The _empty field
     * takes 521, right after the third.
     */
    public static final int sdv_personal_main_contributive_1 = 2131427516;
    public static final int sdv_personal_main_contributive_2 = 2131427518;
    public static final int sdv_personal_main_contributive_3 = 2131427520;
    public static final int sdv_personal_main_user_head = 2131427507;
    public static final int search_badge = 2131427433;
    public static final int search_bar = 2131427432;
    public static final int search_button = 2131427434;
    public static final int search_close_btn = 2131427439;
    public static final int search_edit_frame = 2131427435;
    public static final int search_go_btn = 2131427441;
    public static final int search_mag_icon = 2131427436;
    public static final int search_plate = 2131427437;
    public static final int search_src_text = 2131427438;
    public static final int search_voice_btn = 2131427442;
    public static final int select_dialog_listview = 2131427443;
    public static final int shortcut = 2131427422;
    public static final int showCustom = 2131427348;
    public static final int showHome = 2131427349;
    public static final int showTitle = 2131427350;
    public static final int snackbar_action = 2131427445;
    public static final int snackbar_text = 2131427444;
    public static final int snap = 2131427356;
    public static final int spacer = 2131427408;
    public static final int split_action_bar = 2131427339;
    public static final int src_atop = 2131427371;
    public static final int src_in = 2131427372;
    public static final int src_over = 2131427373;
    public static final int start = 2131427367;
    public static final int status_bar_latest_event_content = 2131427894;
    public static final int submit_area = 2131427440;
    public static final int sun = 2131427393;
    public static final int tabMode = 2131427344;
    public static final int tb_attention_item = 2131427769;
    public static final int text = 2131427901;
    public static final int text2 = 2131427899;
    public static final int textSpacerNoButtons = 2131427416;
    public static final int textView = 2131427600;
    public static final int title = 2131427406;
    public static final int title_button_left = 2131427887;
    public static final int title_button_right = 2131427888;
    public static final int title_custom_view = 2131427890;
    public static final int title_template = 2131427411;
    public static final int title_text = 2131427889;
    public static final int titlebar = 2131427636;
    public static final int top = 2131427368;
    public static final int topPanel = 2131427410;
    public static final int tv_attention_item_name = 2131427765;
    public static final int tv_attention_item_sign = 2131427768;
    public static final int tv_audience_num = 2131427873;
    /**
     * Within each header set, name precedes bean by four. Set 1 is 2131427811 and 815, set 2 is
     * 821 and 825, set 3 is 830 and 834. tv_contribution_header_fg2 at 819 has no counterpart for
     * sets 1 or 3 in this class.
     */
    public static final int tv_contribution_header_bean1 = 2131427815;
    public static final int tv_contribution_header_bean2 = 2131427825;
    public static final int tv_contribution_header_bean3 = 2131427834;
    public static final int tv_contribution_header_fg2 = 2131427819;
    public static final int tv_contribution_header_name1 = 2131427811;
    public static final int tv_contribution_header_name2 = 2131427821;
    public static final int tv_contribution_header_name3 = 2131427830;
    /**
     * The contribution list item fields cluster from 2131427776 to 782. In that block, num 776,
     * head 777, name 778, sex 779, level 780, amount 781 and state 782 are spread across this run
     * and the group near the end.
     */
    public static final int tv_contribution_item_amount = 2131427781;
    public static final int tv_contribution_item_name = 2131427778;
    public static final int tv_contribution_item_num = 2131427776;
    public static final int tv_empty_discription = 2131427836;
    public static final int tv_fly_screen_msg = 2131427785;
    public static final int tv_fly_screen_name = 2131427784;
    public static final int tv_level = 2131427846;
    public static final int tv_live_network_error = 2131427869;
    public static final int tv_message = 2131427632;
    public static final int tv_name = 2131427847;
    public static final int tv_personal_follow_num = 2131427524;
    public static final int tv_personal_follow_text = 2131427525;
    public static final int tv_personal_follower_num = 2131427527;
    public static final int tv_personal_follower_text = 2131427528;
    public static final int tv_personal_main_user_name = 2131427509;
    public static final int tv_personal_main_user_sign = 2131427513;
    public static final int tv_personal_main_userid = 2131427512;
    public static final int tv_pm_attention = 2131427532;
    public static final int tv_pm_black = 2131427535;
    public static final int tv_received_gold = 2131427876;
    public static final int tv_reconnect = 2131427564;
    public static final int tv_sub_title = 2131427631;
    public static final int tv_title = 2131427630;
    /**
     * txtExp, txtName and txtPrice hold 2131427753, 752 and 751, descending in listing order. They
     * lie inside the gift display block that runs from 748 to 760.
     */
    public static final int txtExp = 2131427753;
    public static final int txtName = 2131427752;
    public static final int txtPrice = 2131427751;
    public static final int up = 2131427340;
    public static final int useLogo = 2131427351;
    public static final int user_gender = 2131427621;
    public static final int user_head = 2131427614;
    public static final int user_name = 2131427620;
    public static final int video_view_item = 2131427879;
    public static final int view_alert_mid = 2131427633;
    public static final int view_offset_helper = 2131427341;
    public static final int view_pager = 2131427465;
    public static final int withText = 2131427392;
    public static final int wrap_content = 2131427396;
    /**
     * From here on, the fields are appended in loose groups rather than in the alphabetical order
     * kept above. A new name must be searched for in the whole class before it is added, or a
     * second field could end up declared under the same name, which javac rejects.
     */
    public static final int time = 2131427623;
    public static final int send = 2131427462;
    public static final int name_gender = 2131427619;
    public static final int tv_user_name = 2131427872;
    public static final int empty_view = 2131427626;
    public static final int tb_messagePanel_fly_msg = 2131427851;
    public static final int btn_follow_anchor = 2131427874;
    public static final int btn_go_home = 2131427875;
    public static final int badge = 2131427624;
    /**
     * The img_ share family uses 2131427641 (wechat), 642 (friendcircle), 643 (sinaweibo), 644
     * (qqzone) and 645 (qq), one apart. img_close_room at 637 and share_plat_container at 640 sit
     * just before it.
     */
    public static final int img_wechat = 2131427641;
    public static final int img_close_room = 2131427637;
    public static final int img_friendcircle = 2131427642;
    public static final int img_sinaweibo = 2131427643;
    public static final int img_qqzone = 2131427644;
    public static final int img_qq = 2131427645;
    /**
     * btn_start_live at 2131427646 is followed by layout_gift_content 647, giftLayout 648 and
     * vp_gift 649. Adjacent values here do not imply any relation among the fields.
     */
    public static final int btn_start_live = 2131427646;
    public static final int layout_gift_content = 2131427647;
    public static final int vp_gift = 2131427649;
    public static final int layout_gift_bottom = 2131427652;
    public static final int btn_gift_goto_recharge = 2131427655;
    public static final int tv_has_money = 2131427653;
    public static final int relativelayout = 2131427617;
    public static final int recycler = 2131427459;

    /**
     * layout_dot_container takes 2131427684 and the three dots follow at 685 (attention), 686
     * (hot) and 687 (newest), so the container value precedes its dots.
     */
    public static final int dot_home_attention = 2131427685;
    public static final int dot_home_hot = 2131427686;
    public static final int dot_home_newest = 2131427687;
    public static final int layout_dot_container = 2131427684;
    /**
     * The four bottom bar fields run 2131427859 to 862 in the order gift, share, privatechat,
     * message. They begin just after iv_share_qqzone at 858.
     */
    public static final int ib_room_bottom_bar_gift = 2131427859;
    public static final int ib_room_bottom_bar_share = 2131427860;
    public static final int ib_room_bottom_bar_privatechat = 2131427861;
    public static final int ib_room_bottom_bar_message = 2131427862;

    /**
     * layout_personal_main_head_container (2131427505) is one below layout_personal_main_head
     * (506). layout_pm_bottom at 504 and the user head and name fields at 507 and 508 bracket
     * them.
     */
    public static final int layout_personal_main_head = 2131427506;
    public static final int layout_personal_main_head_container = 2131427505;

    public static final int ib_personal_main_sex = 2131427510;
    public static final int ib_pm_level = 2131427511;
    public static final int layout_personal_main_contributive_1 = 2131427515;
    public static final int layout_personal_main_contributive_2 = 2131427517;
    public static final int layout_personal_main_contributive_3 = 2131427519;
    public static final int layout_personal_main_contributive_empty = 2131427521;

    /**
     * The follow and attention fields interleave. attfans_tab is 2131427522, attention 523,
     * tv_personal_follow_num 524, follow_text 525, follow 526, follower_num 527 and follower_text
     * 528.
     */
    public static final int layout_personal_main_follow = 2131427526;
    public static final int layout_personal_main_attention = 2131427523;
    public static final int layout_personal_main_contribution = 2131427514;
    public static final int layout_personal_main_attfans_tab = 2131427522;
    /**
     * The pm action fields pair a layout with its tv_ or ib_ field. attention is 531 with 532,
     * privatemsg is 533, black is 534 with 535, and back is 536 with ib_pm_back 537.
     */
    public static final int layout_pm_privatemsg = 2131427533;
    public static final int layout_pm_attention = 2131427531;
    public static final int layout_pm_black = 2131427534;
    public static final int ib_pm_back = 2131427537;
    public static final int layout_pm_back = 2131427536;
    public static final int webview = 2131427578;
    //排行列表
    public static final int iv_contribution_item_sex = 2131427779;
    public static final int iv_contribution_item_level = 2131427780;
    /**
     * lev_contributionlist_empty is 2131427467, one above rv_contributionlist at 466. The list
     * item fields themselves are in the 21314277xx block.
     */
    public static final int lev_contributionlist_empty = 2131427467;

    //排行榜头部
    public static final int iv_contribution_header_level1 = 2131427814;
    public static final int iv_contribution_head_item_state1 = 2131427810;
    public static final int iv_contribution_header_sex1 = 2131427813;

    public static final int iv_contribution_header_level2 = 2131427824;
    public static final int iv_contribution_head_item_state2 = 2131427820;
    public static final int iv_contribution_header_sex2 = 2131427823;

    public static final int iv_contribution_header_level3 = 2131427833;
    public static final int iv_contribution_head_item_state3 = 2131427829;
    public static final int iv_contribution_header_sex3 = 2131427832;

    /**
     * li_room_root_view 2131427555, room_video_view 556, freeze_frame 557 and room_root_layout 558
     * form one consecutive run, although freeze_frame is declared at the very end of the class.
     */
    public static final int room_root_layout = 2131427558;
    public static final int room_video_view = 2131427556;
    /**
     * The gift display fields span 2131427748 to 760 without gaps: gift_img_layout 748, giftImage
     * 749, iv_continue_icon 750, the three txt fields, gift_backgroud 754, gift_show1 and
     * gift_show2, layout_gift_info 757, gift_name, gift_num and gift_img 760.
     */
    public static final int layout_gift_info = 2131427757;
    public static final int gift_img_layout = 2131427748;
    public static final int gift_backgroud = 2131427754;
    public static final int gift_img = 2131427760;
    public static final int giftImage = 2131427749;
    public static final int iv_continue_icon = 2131427750;
    public static final int gift_show1 = 2131427755;
    public static final int gift_show2 = 2131427756;
    public static final int gift_name = 2131427758;
    public static final int gift_num = 2131427759;

    /**
     * The gift panel bottom row runs tv_has_money 2131427653, tv_gift_coin 654,
     * btn_gift_goto_recharge 655, btnSendGift 656 and tv_gift_timer 657. chat_head 658, back 659
     * and close 660 come directly after.
     */
    public static final int tv_gift_coin = 2131427654;
    public static final int tv_gift_timer = 2131427657;
    public static final int edit_roomname = 2131427638;
    public static final int close = 2131427660;

    /**
     * room_loading_anchor_head at 2131427870 sits between tv_live_network_error (869) and
     * img_user_portrait (871).
     */
    public static final int room_loading_anchor_head = 2131427870;

    /**
     * The message input pair is 2131427852 and 853. It follows rv_message_panel at 850 and
     * tb_messagePanel_fly_msg at 851, while layout_message_input is 849.
     */
    public static final int et_input_message_panel = 2131427852;
    public static final int btn_send_message_panel = 2131427853;
    public static final int gift_page_index_view = 2131427650;
    public static final int btnSendGift = 2131427656;

    /**
     * friend and enemy hold 2131427661 and 662, directly after close at 660 and before
     * li_top_relative_layout at 663.
     */
    public static final int friend = 2131427661;
    public static final int enemy = 2131427662;
    public static final int freeze_frame = 2131427557;
    public static final int share_plat_container = 2131427640;
}
