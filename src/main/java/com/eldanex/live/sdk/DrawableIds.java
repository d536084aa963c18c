/*
 * Holds only int constants, one per drawable, with no state or methods, so adding a drawable means
 * one new line at its place in the name order.
 */
package com.eldanex.live.sdk;

/**
 * Each constant copies the drawable resource id from the R field of the same name, as LayoutIds
 * does for layouts. Entries stay in name order.
 */
public final class DrawableIds {

    /**
     * The global_ names sort before every li_ name, since g comes before l.
     */
    public static final int global_female = R.drawable.global_female;
    public static final int global_male = R.drawable.global_male;
    /**
     * The selected and unselected names differ from li_bg_gift_ onward, and s comes before u.
     */
    public static final int li_bg_gift_selected_radius_color = R.drawable.li_bg_gift_selected_radius_color;
    public static final int li_bg_gift_unselected_radius_color = R.drawable.li_bg_gift_unselected_radius_color;
    /**
     * Sorted by name, these four appear as advance, lower, middle, normal; the list order says
     * nothing of how they relate.
     */
    public static final int li_bg_level_advance = R.drawable.li_bg_level_advance;
    public static final int li_bg_level_lower = R.drawable.li_bg_level_lower;
    public static final int li_bg_level_middle = R.drawable.li_bg_level_middle;
    public static final int li_bg_level_normal = R.drawable.li_bg_level_normal;
    /**
     * Five li_btn_room_bottom_bar_ selectors come before the two li_btn_room_camera_ ones, since
     * bottom sorts before camera.
     */
    public static final int li_btn_room_bottom_bar_camera_selector = R.drawable.li_btn_room_bottom_bar_camera_selector;
    public static final int li_btn_room_bottom_bar_gift_selector = R.drawable.li_btn_room_bottom_bar_gift_selector;
    public static final int li_btn_room_bottom_bar_message_selector = R.drawable.li_btn_room_bottom_bar_message_selector;
    public static final int li_btn_room_bottom_bar_privatechat_selector = R.drawable.li_btn_room_bottom_bar_privatechat_selector;
    public static final int li_btn_room_bottom_bar_share_selector = R.drawable.li_btn_room_bottom_bar_share_selector;
    public static final int li_btn_room_camera_change_selector = R.drawable.li_btn_room_camera_change_selector;
    public static final int li_btn_room_camera_lighting_selector = R.drawable.li_btn_room_camera_lighting_selector;
    /**
     * follow_n sorts before has_followed_n by name alone.
     */
    public static final int li_btn_room_follow_n = R.drawable.li_btn_room_follow_n;
    public static final int li_btn_room_has_followed_n = R.drawable.li_btn_room_has_followed_n;
    public static final int li_create_room_bg = R.drawable.li_create_room_bg;
    /**
     * A different R field from global_female above; each constant holds whatever id R gives it,
     * and nothing here ties the two together.
     */
    public static final int li_global_female = R.drawable.li_global_female;
    public static final int li_global_male = R.drawable.li_global_male;
    /**
     * DrawableRes also copies this same R field, so both constants hold one id.
     */
    public static final int li_icon_arrow_left = R.drawable.li_icon_arrow_left;
    public static final int li_icon_attention_boy = R.drawable.li_icon_attention_boy;
    public static final int li_icon_attention_girl = R.drawable.li_icon_attention_girl;
    /**
     * down, ping and up follow plain alphabetical order.
     */
    public static final int li_icon_contribution_level_down = R.drawable.li_icon_contribution_level_down;
    public static final int li_icon_contribution_level_ping = R.drawable.li_icon_contribution_level_ping;
    public static final int li_icon_contribution_level_up = R.drawable.li_icon_contribution_level_up;
    /**
     * li_img_contribution_empty comes before li_img_contribution_empty_list because a name sorts
     * before any longer name that begins with it.
     */
    public static final int li_img_contribution_empty = R.drawable.li_img_contribution_empty;
    public static final int li_img_contribution_empty_list = R.drawable.li_img_contribution_empty_list;
    public static final int li_img_list_empty = R.drawable.li_img_list_empty;
    public static final int li_img_not_net = R.drawable.li_img_not_net;
    public static final int li_img_server_error = R.drawable.li_img_server_error;
    public static final int li_message_view_face_page_current = R.drawable.li_message_view_face_page_current;
    public static final int li_message_view_face_page_other = R.drawable.li_message_view_face_page_other;
    /**
     * Five li_room_endshare_ drawables, in name order.
     */
    public static final int li_room_endshare_qq = R.drawable.li_room_endshare_qq;
    public static final int li_room_endshare_qqzone = R.drawable.li_room_endshare_qqzone;
    public static final int li_room_endshare_timeline = R.drawable.li_room_endshare_timeline;
    public static final int li_room_endshare_wechatx = R.drawable.li_room_endshare_wechatx;
    public static final int li_room_endshare_weibo = R.drawable.li_room_endshare_weibo;
    /**
     * Last by name, since li_share_ follows li_room_.
     */
    public static final int li_share_logo = R.drawable.li_share_logo;
}
