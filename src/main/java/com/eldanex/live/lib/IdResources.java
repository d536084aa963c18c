/*
 * Provides named int constants and nothing else; no method here uses them. Each field is a public
 * static final int set from a literal, which makes it a compile-time constant. Java copies these
 * values into the classes that read them, so a caller compiled against an old value keeps it until
 * it is rebuilt. The fields share no mutable state, and no call order applies. A field name can
 * also appear in a sibling class with a different value, so the class name decides which value a
 * caller gets.
 */
package com.eldanex.live.lib;

public final class IdResources {
    /**
     * action0 is listed first but is not the lowest value. It is 2131427892, while
     * action_bar_activity_content just below is 2131427328, the smallest value in the class.
     */
    public static final int action0 = 2131427892;
    public static final int action_bar = 2131427429;
    /**
     * From this value, 2131427328, up to wrap_content at 2131427396, each value in the range is
     * used by some field here. The names in that range, such as left, top, fitXY and always, are
     * spread across the alphabetical list.
     */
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
    public static final int beginning = 2131427386;
    public static final int bottom = 2131427359;
    public static final int bottom_text = 2131427635;
    /**
     * button_cancel, button_close and button_ok take the consecutive values 2131427332 to
     * 2131427334. They are separate from StringResources.btn_cancel and btn_ok, which have other
     * names and values.
     */
    public static final int button_cancel = 2131427332;
    public static final int button_close = 2131427333;
    public static final int button_middle_view = 2131427634;
    public static final int button_ok = 2131427334;
    public static final int buttonPanel = 2131427407;
    public static final int cancel_action = 2131427893;
    public static final int center = 2131427360;
    public static final int centerCrop = 2131427379;
    public static final int centerInside = 2131427380;
    public static final int center_horizontal = 2131427361;
    public static final int center_vertical = 2131427362;
    public static final int checkbox = 2131427421;
    public static final int chronometer = 2131427898;
    public static final int clip_horizontal = 2131427374;
    public static final int clip_vertical = 2131427375;
    public static final int collapseActionView = 2131427389;
    public static final int contentPanel = 2131427413;
    public static final int custom = 2131427419;
    public static final int customPanel = 2131427418;
    public static final int decor_content_parent = 2131427427;
    public static final int default_activity_button = 2131427403;
    /**
     * design_menu_item_action_area also exists in LayoutResources, with the different value
     * 2130903069. If both classes are imported statically, the bare name becomes ambiguous, so it
     * has to be written with its class name.
     */
    public static final int design_menu_item_action_area = 2131427450;
    public static final int design_menu_item_action_area_stub = 2131427449;
    public static final int design_menu_item_text = 2131427448;
    public static final int design_navigation_view = 2131427447;
    public static final int disableHome = 2131427345;
    public static final int edit_query = 2131427431;
    /**
     * end and start, like left and right, are distinct fields with distinct values (2131427363,
     * 2131427367, 2131427365 and 2131427366). None is an alias for another, so replacing one with
     * its pair changes the value passed on.
     */
    public static final int end = 2131427363;
    /**
     * end_padder holds 2131427903, the highest value in the class.
     */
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
    public static final int home = 2131427335;
    public static final int homeAsUp = 2131427346;
    public static final int icon = 2131427405;
    public static final int ifRoom = 2131427390;
    public static final int image = 2131427402;
    public static final int info = 2131427902;
    public static final int item_touch_helper_previous_elevation = 2131427336;
    public static final int layout_alert_dialog_content = 2131427629;
    public static final int left = 2131427365;
    public static final int line1 = 2131427897;
    public static final int line3 = 2131427900;
    public static final int listMode = 2131427342;
    public static final int list_item = 2131427404;
    /**
     * ll_container (2131427628) through bottom_text (2131427635) form a consecutive run shared
     * with layout_alert_dialog_content, the tv_ fields, view_alert_mid and button_middle_view. The
     * nearby run from 2131427597 to 2131427600 holds ll_loading, menu_container,
     * popup_menu_btn_cancel and textView.
     */
    public static final int ll_container = 2131427628;
    public static final int ll_loading = 2131427597;
    public static final int media_actions = 2131427895;
    public static final int menu_container = 2131427598;
    public static final int middle = 2131427387;
    public static final int mini = 2131427378;
    public static final int multiply = 2131427369;
    /**
     * navigatebar at 2131427881 opens the highest group of values. title_button_left,
     * title_button_right, title_text and title_custom_view follow at 2131427887 to 2131427890, and
     * action0 through end_padder fill 2131427892 to 2131427903.
     */
    public static final int navigatebar = 2131427881;
    public static final int navigation_header_container = 2131427446;
    public static final int never = 2131427391;
    public static final int none = 2131427347;
    public static final int normal = 2131427343;
    public static final int parallax = 2131427357;
    public static final int parentPanel = 2131427409;
    public static final int pin = 2131427358;
    public static final int popup_menu_btn_cancel = 2131427599;
    public static final int progress_circular = 2131427337;
    public static final int progress_horizontal = 2131427338;
    public static final int radio = 2131427423;
    public static final int right = 2131427366;
    public static final int screen = 2131427370;
    public static final int scroll = 2131427355;
    public static final int scrollIndicatorDown = 2131427417;
    public static final int scrollIndicatorUp = 2131427414;
    public static final int scrollView = 2131427415;
    public static final int scrollable = 2131427395;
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
    public static final int text = 2131427901;
    public static final int text2 = 2131427899;
    public static final int textSpacerNoButtons = 2131427416;
    public static final int textView = 2131427600;
    public static final int time = 2131427623;
    /**
     * title (2131427406), title_text (2131427889) and tv_title (2131427630) are three unrelated
     * values despite their similar names.
     */
    public static final int title = 2131427406;
    public static final int title_button_left = 2131427887;
    public static final int title_button_right = 2131427888;
    public static final int title_custom_view = 2131427890;
    public static final int title_template = 2131427411;
    public static final int title_text = 2131427889;
    public static final int top = 2131427368;
    public static final int topPanel = 2131427410;
    public static final int tv_message = 2131427632;
    public static final int tv_sub_title = 2131427631;
    public static final int tv_title = 2131427630;
    public static final int up = 2131427340;
    public static final int useLogo = 2131427351;
    public static final int view_alert_mid = 2131427633;
    public static final int view_offset_helper = 2131427341;
    public static final int withText = 2131427392;
    public static final int wrap_content = 2131427396;

    /**
     * The empty constructor allows instances, but an instance exposes nothing beyond the static
     * fields.
     */
    public IdResources() {
    }
}
