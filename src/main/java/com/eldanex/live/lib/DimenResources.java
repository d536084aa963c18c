/*
 * Holds a flat table of named int constants with no code that reads, computes or checks them. Each
 * field is public, static, final and set from a literal, so it is a compile-time constant. Java
 * copies such a value into every class that reads it, so a changed value only reaches those
 * callers once they are recompiled. There is no mutable state and no required order of calls. The
 * class name is enough to reach every field, because none of them needs an instance.
 */
package com.eldanex.live.lib;

public final class DimenResources {
    /**
     * Fields are listed by name, not by value. This one is 2131165197, while the next field,
     * abc_action_bar_default_height_material, is the smaller 2131165185, so a field's place in the
     * list says nothing about its value.
     */
    public static final int abc_action_bar_content_inset_material = 2131165197;
    /**
     * Being compile-time constants, these fields can serve as case labels in a switch over an int,
     * which a non-final or computed field could not.
     */
    public static final int abc_action_bar_default_height_material = 2131165185;
    public static final int abc_action_bar_default_padding_end_material = 2131165198;
    public static final int abc_action_bar_default_padding_start_material = 2131165199;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165209;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165210;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165211;
    public static final int abc_action_bar_progress_bar_size = 2131165186;
    public static final int abc_action_bar_stacked_max_height = 2131165212;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165213;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165214;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165215;
    public static final int abc_action_button_min_height_material = 2131165216;
    public static final int abc_action_button_min_width_material = 2131165217;
    public static final int abc_action_button_min_width_overflow_material = 2131165218;
    /**
     * At 2131165184 this is the smallest value in the class. Every value from it through
     * 2131165258 is used by some field here, split between the abc_ names and a few design_ names.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165184;
    public static final int abc_button_inset_horizontal_material = 2131165219;
    public static final int abc_button_inset_vertical_material = 2131165220;
    public static final int abc_button_padding_horizontal_material = 2131165221;
    public static final int abc_button_padding_vertical_material = 2131165222;
    public static final int abc_config_prefDialogWidth = 2131165189;
    public static final int abc_control_corner_material = 2131165223;
    public static final int abc_control_inset_material = 2131165224;
    public static final int abc_control_padding_material = 2131165225;
    public static final int abc_dialog_fixed_height_major = 2131165190;
    public static final int abc_dialog_fixed_height_minor = 2131165191;
    public static final int abc_dialog_fixed_width_major = 2131165192;
    public static final int abc_dialog_fixed_width_minor = 2131165193;
    public static final int abc_dialog_list_padding_vertical_material = 2131165226;
    public static final int abc_dialog_min_width_major = 2131165194;
    public static final int abc_dialog_min_width_minor = 2131165195;
    public static final int abc_dialog_padding_material = 2131165227;
    public static final int abc_dialog_padding_top_material = 2131165228;
    public static final int abc_disabled_alpha_material_dark = 2131165229;
    public static final int abc_disabled_alpha_material_light = 2131165230;
    public static final int abc_dropdownitem_icon_width = 2131165231;
    public static final int abc_dropdownitem_text_padding_left = 2131165232;
    public static final int abc_dropdownitem_text_padding_right = 2131165233;
    public static final int abc_edit_text_inset_bottom_material = 2131165234;
    public static final int abc_edit_text_inset_horizontal_material = 2131165235;
    public static final int abc_edit_text_inset_top_material = 2131165236;
    public static final int abc_floating_window_z = 2131165237;
    public static final int abc_list_item_padding_horizontal_material = 2131165238;
    public static final int abc_panel_menu_list_width = 2131165239;
    public static final int abc_search_view_preferred_width = 2131165240;
    public static final int abc_search_view_text_min_width = 2131165196;
    public static final int abc_seekbar_track_background_height_material = 2131165241;
    public static final int abc_seekbar_track_progress_height_material = 2131165242;
    public static final int abc_select_dialog_padding_start_material = 2131165243;
    /**
     * abc_switch_padding takes 2131165207, which sits inside the run from 2131165200 to 2131165208
     * that is otherwise used by design_ snackbar, tab and navigation fields.
     */
    public static final int abc_switch_padding = 2131165207;
    public static final int abc_text_size_body_1_material = 2131165244;
    public static final int abc_text_size_body_2_material = 2131165245;
    public static final int abc_text_size_button_material = 2131165246;
    public static final int abc_text_size_caption_material = 2131165247;
    public static final int abc_text_size_display_1_material = 2131165248;
    public static final int abc_text_size_display_2_material = 2131165249;
    public static final int abc_text_size_display_3_material = 2131165250;
    public static final int abc_text_size_display_4_material = 2131165251;
    public static final int abc_text_size_headline_material = 2131165252;
    public static final int abc_text_size_large_material = 2131165253;
    public static final int abc_text_size_medium_material = 2131165254;
    public static final int abc_text_size_menu_material = 2131165255;
    public static final int abc_text_size_small_material = 2131165256;
    public static final int abc_text_size_subhead_material = 2131165257;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165187;
    public static final int abc_text_size_title_material = 2131165258;
    public static final int abc_text_size_title_material_toolbar = 2131165188;
    /**
     * Most design_ fields run from 2131165352 to 2131165371. The others, such as
     * design_snackbar_max_width at 2131165203, sit among the lower abc_ values instead.
     */
    public static final int design_appbar_elevation = 2131165352;
    public static final int design_fab_border_width = 2131165353;
    public static final int design_fab_content_size = 2131165354;
    public static final int design_fab_elevation = 2131165355;
    public static final int design_fab_size_mini = 2131165356;
    public static final int design_fab_size_normal = 2131165357;
    public static final int design_fab_translation_z_pressed = 2131165358;
    public static final int design_navigation_elevation = 2131165359;
    public static final int design_navigation_icon_padding = 2131165360;
    public static final int design_navigation_icon_size = 2131165361;
    public static final int design_navigation_max_width = 2131165362;
    public static final int design_navigation_padding_bottom = 2131165363;
    public static final int design_navigation_padding_top_default = 2131165208;
    public static final int design_navigation_separator_vertical_padding = 2131165364;
    public static final int design_snackbar_action_inline_max_width = 2131165200;
    public static final int design_snackbar_background_corner_radius = 2131165201;
    public static final int design_snackbar_elevation = 2131165365;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165202;
    public static final int design_snackbar_max_width = 2131165203;
    public static final int design_snackbar_min_width = 2131165204;
    public static final int design_snackbar_padding_horizontal = 2131165366;
    public static final int design_snackbar_padding_vertical = 2131165367;
    public static final int design_snackbar_padding_vertical_2lines = 2131165205;
    public static final int design_snackbar_text_size = 2131165368;
    public static final int design_tab_max_width = 2131165369;
    public static final int design_tab_scrollable_min_width = 2131165206;
    public static final int design_tab_text_size = 2131165370;
    public static final int design_tab_text_size_2line = 2131165371;
    /**
     * disabled_alpha_material_dark (2131165372) is a separate field from
     * abc_disabled_alpha_material_dark (2131165229), and the same holds for the light pair. The
     * names are not aliases, so swapping one for the other changes the value that is passed on.
     */
    public static final int disabled_alpha_material_dark = 2131165372;
    public static final int disabled_alpha_material_light = 2131165373;
    public static final int highlight_alpha_material_colored = 2131165412;
    public static final int highlight_alpha_material_dark = 2131165413;
    public static final int highlight_alpha_material_light = 2131165414;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165420;
    /**
     * This field and LayoutResources.li_bottom_menu_item share leading words but are separate
     * fields in separate classes, with the values 2131165421 and 2130903109.
     */
    public static final int li_bottom_menu_item_divider = 2131165421;
    public static final int notification_large_icon_height = 2131165437;
    public static final int notification_large_icon_width = 2131165438;
    public static final int notification_subtext_size = 2131165439;
    /**
     * The two highest values, 2131165518 and 2131165522, end the list. Values between the shown
     * groups, such as 2131165259 through 2131165351, belong to no field in this class.
     */
    public static final int title_view_height = 2131165518;
    public static final int toast_hover = 2131165522;

    /**
     * The constructor has no body; an instance carries no fields of its own.
     */
    public DimenResources() {
    }
}
