/*
 * Declares named int constants and no behaviour that uses them. Every field is a public static
 * final int initialised from a literal, so it is a compile-time constant, and Java inlines its
 * value into the classes that read it. Changing a value therefore reaches callers only once they
 * are recompiled. There is no state beyond these constants and no order of calls to keep.
 */
package com.eldanex.live.lib;

public final class LayoutResources {
    /**
     * In this class the listing order matches the value order. Values start at 2130903040 and rise
     * with each field down to 2130903181.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    /**
     * The abc_ fields fill 2130903040 to 2130903064. The design_ fields continue with no gap, from
     * 2130903065 to 2130903075.
     */
    public static final int design_layout_snackbar = 2130903065;
    public static final int design_layout_snackbar_include = 2130903066;
    public static final int design_layout_tab_icon = 2130903067;
    public static final int design_layout_tab_text = 2130903068;
    /**
     * IdResources has a field with this same name but the value 2131427450. Code that statically
     * imports both classes must write the class name to pick one.
     */
    public static final int design_menu_item_action_area = 2130903069;
    public static final int design_navigation_item = 2130903070;
    public static final int design_navigation_item_header = 2130903071;
    public static final int design_navigation_item_separator = 2130903072;
    public static final int design_navigation_item_subheader = 2130903073;
    public static final int design_navigation_menu = 2130903074;
    public static final int design_navigation_menu_item = 2130903075;
    /**
     * After 2130903075 the values jump to 2130903107. The li_ fields are not consecutive:
     * 2130903109 is followed by 2130903116 and then 2130903168.
     */
    public static final int li_animloading = 2130903107;
    public static final int li_bottom_menu = 2130903108;
    public static final int li_bottom_menu_item = 2130903109;
    public static final int li_dialog_alert = 2130903116;
    public static final int li_title_view = 2130903168;
    /**
     * The notification_ fields use 2130903170 through 2130903177 in order. The three
     * select_dialog_ fields take 2130903178 to 2130903180, and
     * support_simple_spinner_dropdown_item ends the class at 2130903181.
     */
    public static final int notification_media_action = 2130903170;
    public static final int notification_media_cancel_action = 2130903171;
    public static final int notification_template_big_media = 2130903172;
    public static final int notification_template_big_media_narrow = 2130903173;
    public static final int notification_template_lines = 2130903174;
    public static final int notification_template_media = 2130903175;
    public static final int notification_template_part_chronometer = 2130903176;
    public static final int notification_template_part_time = 2130903177;
    public static final int select_dialog_item_material = 2130903178;
    public static final int select_dialog_multichoice_material = 2130903179;
    public static final int select_dialog_singlechoice_material = 2130903180;
    public static final int support_simple_spinner_dropdown_item = 2130903181;

    public LayoutResources() {
    }
}
