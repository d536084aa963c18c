/*
 * Holds only view id constants copied from R.id, one line each, so adding an id means inserting
 * one line where the name order puts it.
 */
package com.eldanex.live.sdk;

/**
 * Each constant copies the view id from the R field of the same name, as LayoutIds
 * does for layouts. Entries stay in name order.
 */
public final class IdRes {

    /**
     * Names are compared without regard to case, with digits before the underscore and the
     * underscore before letters, as the iv and tv runs below show.
     */
    public static final int bt_start_guard = R.id.bt_start_guard;
    public static final int control_item_head = R.id.control_item_head;
    public static final int control_item_name = R.id.control_item_name;
    public static final int control_item_remove = R.id.control_item_remove;
    public static final int frescoImageView = R.id.frescoImageView;
    public static final int gift_img = R.id.gift_img;
    public static final int gift_name = R.id.gift_name;
    public static final int gift_num = R.id.gift_num;
    /**
     * gift_show1 and gift_show2 follow gift_num because n comes before s.
     */
    public static final int gift_show1 = R.id.gift_show1;
    public static final int gift_show2 = R.id.gift_show2;
    public static final int guangbo = R.id.guangbo;
    public static final int guard_empty = R.id.guard_empty;
    public static final int guard_empty_layout = R.id.guard_empty_layout;
    public static final int guard_item_anchor_head = R.id.guard_item_anchor_head;
    public static final int guard_item_diamond = R.id.guard_item_diamond;
    public static final int guard_item_gold = R.id.guard_item_gold;
    public static final int guard_item_head = R.id.guard_item_head;
    public static final int guard_item_name = R.id.guard_item_name;
    public static final int guard_item_silver = R.id.guard_item_silver;
    public static final int guard_list_layout = R.id.guard_list_layout;
    public static final int itemChangeView = R.id.itemChangeView;
    public static final int itemLayout = R.id.itemLayout;
    /**
     * iv1 and iv2 come first, then iv_guard_image, and only then ivAnchorHead: 1 and 2 sort before
     * the underscore, and the underscore sorts before A once case is ignored.
     */
    public static final int iv1 = R.id.iv1;
    public static final int iv2 = R.id.iv2;
    public static final int iv_guard_image = R.id.iv_guard_image;
    public static final int ivAnchorHead = R.id.ivAnchorHead;
    public static final int ivAnchorHeadImage = R.id.ivAnchorHeadImage;
    public static final int ivEmptyGuardHeadView = R.id.ivEmptyGuardHeadView;
    public static final int ivGuardHead = R.id.ivGuardHead;
    public static final int ivGuardLevelIcon = R.id.ivGuardLevelIcon;
    /**
     * The ivHead entries are sorted by the text after ivHead, so Eigth comes first and Third last.
     */
    public static final int ivHeadEigth = R.id.ivHeadEigth;
    public static final int ivHeadFifth = R.id.ivHeadFifth;
    public static final int ivHeadFirst = R.id.ivHeadFirst;
    public static final int ivHeadFourth = R.id.ivHeadFourth;
    public static final int ivHeadNineth = R.id.ivHeadNineth;
    public static final int ivHeadSecond = R.id.ivHeadSecond;
    public static final int ivHeadSeventh = R.id.ivHeadSeventh;
    public static final int ivHeadSixth = R.id.ivHeadSixth;
    public static final int ivHeadThird = R.id.ivHeadThird;
    /**
     * Diamond, Gold and Silver appear in name order, as in the guard_item_ ids above.
     */
    public static final int ivIndicatorDiamond = R.id.ivIndicatorDiamond;
    public static final int ivIndicatorGold = R.id.ivIndicatorGold;
    public static final int ivIndicatorSilver = R.id.ivIndicatorSilver;
    public static final int ivLogo = R.id.ivLogo;
    /**
     * lev_attention_empty sorts after ivLogo because l follows i.
     */
    public static final int lev_attention_empty = R.id.lev_attention_empty;
    public static final int recycler_view = R.id.recycler_view;
    public static final int rl_bottom = R.id.rl_bottom;
    public static final int rl_network = R.id.rl_network;
    /**
     * rlLayout follows rl_bottom and rl_network because the underscore sorts before letters.
     */
    public static final int rlLayout = R.id.rlLayout;
    public static final int rv_contributionlist = R.id.rv_contributionlist;
    public static final int rv_gift_page = R.id.rv_gift_page;
    /**
     * title1 to title5, and later tv1 to tv5, sort by their final digit.
     */
    public static final int title1 = R.id.title1;
    public static final int title2 = R.id.title2;
    public static final int title3 = R.id.title3;
    public static final int title4 = R.id.title4;
    public static final int title5 = R.id.title5;
    public static final int tv1 = R.id.tv1;
    public static final int tv2 = R.id.tv2;
    public static final int tv3 = R.id.tv3;
    public static final int tv4 = R.id.tv4;
    public static final int tv5 = R.id.tv5;
    /**
     * The tv_clicks_ ids sort as text, not as numbers: 100, 1314, 188, 520.
     */
    public static final int tv_clicks = R.id.tv_clicks;
    public static final int tv_clicks_100 = R.id.tv_clicks_100;
    public static final int tv_clicks_1314 = R.id.tv_clicks_1314;
    public static final int tv_clicks_188 = R.id.tv_clicks_188;
    public static final int tv_clicks_520 = R.id.tv_clicks_520;
    public static final int tv_empty_discription = R.id.tv_empty_discription;
    public static final int tv_guard_duration_text = R.id.tv_guard_duration_text;
    public static final int tv_guard_money = R.id.tv_guard_money;
    public static final int tv_guard_price = R.id.tv_guard_price;
    public static final int tv_guard_title = R.id.tv_guard_title;
    public static final int tv_recharge = R.id.tv_recharge;
    /**
     * tvAllGuard and tvOpen come after every tv_ name, since the underscore sorts before letters.
     */
    public static final int tvAllGuard = R.id.tvAllGuard;
    public static final int tvOpen = R.id.tvOpen;
    /**
     * user_head and user_name close the list, since u follows t.
     */
    public static final int user_head = R.id.user_head;
    public static final int user_name = R.id.user_name;
}
