/*
 * Holds integer IDs of animation resources as public constants. A lookup through one of these
 * fields uses exactly the number written here, so each value has to equal the generated ID of the
 * animation with the same name.
 */
package com.eldanex.live.sdk;

// 动画资源文件
public final class AnimResources {
    // Library default transition
    public static final int abc_fade_in = 2130968576;
    public static final int abc_fade_out = 2130968577;
    public static final int abc_grow_fade_in_from_bottom = 2130968578;
    public static final int abc_popup_enter = 2130968579;
    public static final int abc_popup_exit = 2130968580;
    public static final int abc_shrink_fade_out_from_bottom = 2130968581;
    public static final int abc_slide_in_bottom = 2130968582;
    public static final int abc_slide_in_top = 2130968583;
    public static final int abc_slide_out_bottom = 2130968584;
    public static final int abc_slide_out_top = 2130968585;
    public static final int design_fab_in = 2130968590;
    public static final int design_fab_out = 2130968591;
    public static final int design_snackbar_in = 2130968592;
    public static final int design_snackbar_out = 2130968593;

    public static final int current_to_bottom = 2130968589;
    public static final int bottom_to_current = 2130968588;
    public static final int alert_enter = 2130968586;
    public static final int alert_exit = 2130968587;

    // Dialog 动画
    public static final int dialog_bottom_in;

    /**
     * Like dialog_bottom_in, it is assigned in the static block and is therefore read at run time.
     */
    public static final int dialog_bottom_out;
    // Live 相关动画
    public static final int li_create_room_in = 2130968598;
    public static final int li_create_room_out = 2130968599;
    public static final int qiqi_push_down_in_half = 2130968605;
    public static final int qiqi_push_down_out = 2130968606;
    public static final int live_loading_anim = 2130968604;
    public static final int slide_right_in = 2130968607;
    public static final int slide_right_out = 2130968608;

    public static final int gift_full_car_anim = 2130968596;
    public static final int gift_full_house_anim = 2130968597;

    static {
        dialog_bottom_in = 2130968594;
        dialog_bottom_out = 2130968595;
    }

}
