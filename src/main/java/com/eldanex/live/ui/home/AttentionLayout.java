/*
 * Shows a two-column grid of followed anchors under a header that, when there are none, shows an
 * empty notice and up to three hot users. The base constructor calls initViews and then
 * loadPage(0), which asks requestHelper for the follow list. The reply comes back as a
 * FollowListResponse on the main thread. A non-empty reply is merged through appendPage and hides
 * the header sections. An empty reply clears the grid, sets hasRequestedHot and draws whatever hot
 * users are stored, while NewListResponse events fill hotData from page 0 and redraw when
 * hasRequestedHot is set, so either reply may arrive first.
 */
package com.eldanex.live.ui.home;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.adapter.AttentionAnchorAdapter;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.ui.PullToRefreshView;
import com.eldanex.live.model.UserInfo;
import com.eldanex.live.request.FollowListResponse;
import com.eldanex.live.request.NewListResponse;
import com.eldanex.live.utils.UIUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注列表布局
 */
public class AttentionLayout extends HomeTabBaseLayout implements View.OnClickListener {

    /**
     * Hot user images are looked up and tagged with their UserInfo each time initHotData fills a
     * slot. They stay null until then, so the equals checks in onClick simply fail.
     */
    private SimpleDraweeView hotImage1;

    private SimpleDraweeView hotImage2;

    private SimpleDraweeView hotImage3;

    private LinearLayout hotLayout;

    private LinearLayout hotItem1;

    private LinearLayout hotItem2;

    private LinearLayout hotItem3;

    private RelativeLayout emptyLayout;

    /**
     * Holds the latest non-empty first page from a NewListResponse. The older value is kept when a
     * reply is empty or is for a later page.
     */
    private List<UserInfo> hotData;

    private View headerView;

    private TextView moreButton;

    private OnHomeTabSelectedListener tabListener;

    // 标记是否已经请求热门用户数据
    private boolean hasRequestedHot = false;

    /**
     * Package-private so HeaderSpanSizeLookup can ask it which position is the header.
     */
    AttentionAnchorAdapter adapter;

    /**
     * initViews runs inside the super constructor, before this class's field initializers. So
     * adapter, headerView and the view fields have no initializer, which would overwrite what
     * initViews assigned.
     */
    public AttentionLayout(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_attention;
    }

    @Override
    protected void initViews() {

        // ==========以下属于RecyclerView初始代码================

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        // GridLayoutManager extends LinearLayoutManager, so the base class's checkUpdate and
        // scroll listener work on this grid through layoutManager.
        layoutManager = manager;
        recyclerView = (RecyclerView) findViewById(R.id.attention_anchor_recyclerview);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Gives each cell a 1dp gap on its inner side.
        recyclerView.addItemDecoration(new SpacingItemDecoration(this));

        // The header spans both columns and every anchor takes one.
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, manager));

        refreshView = (PullToRefreshView) findViewById(R.id.attention_anchor_refresh_view);

        // ============头部布局====================

        headerView = LayoutInflater.from(context).inflate(R.layout.attention_hot_layout, null);
        // All hot slots and the empty notice live in headerView, which the adapter shows as its
        // header row.
        hotItem1 = (LinearLayout) headerView.findViewById(R.id.attention_item_1);
        hotItem2 = (LinearLayout) headerView.findViewById(R.id.attention_item_2);
        hotItem3 = (LinearLayout) headerView.findViewById(R.id.attention_item_3);
        emptyLayout = (RelativeLayout) headerView.findViewById(R.id.attention_empty);
        hotLayout = (LinearLayout) headerView.findViewById(R.id.attention_hot_layout);
        moreButton = (TextView) headerView.findViewById(R.id.attention_item_more);
        moreButton.setOnClickListener(this);
        // The adapter is given the base class's datas list, so appendPage changes appear after
        // notifyDataSetChanged.
        adapter = new AttentionAnchorAdapter(datas);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadPage(int page, boolean ignoreCache) {
        // fetchFollow receives the opposite of ignoreCache. The first load (false) passes true,
        // and stale-page or next-page loads (true) pass false.
        requestHelper.fetchFollow(page, !ignoreCache);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorList(FollowListResponse response) {
        Logger.debug("AttentionLayout", "CLASS AttentionLayout,FUNC onEventAnchorList(),Follow,RUN...");
        if (response.isSuccess()) {
            if (response.list != null && response.list.size() > 0) {
                Logger.debug("AttentionLayout", "CLASS AttentionLayout,FUNC onEventAnchorList(),有关注数据,size:"
                        + response.list.size());
                // Merges by page number and drops duplicate uids. Page 0 replaces the list.
                appendPage(response.list, response.page, response.pageCount);
                adapter.notifyDataSetChanged();
                adapter.setHeaderView(headerView);
                emptyLayout.setVisibility(GONE);
                hotLayout.setVisibility(GONE);
                // Cleared so later NewListResponse events do not redraw the hidden hot section.
                hasRequestedHot = false;
            } else {
                // Drops follows shown earlier so an empty reply leaves an empty grid.
                if (datas != null) {
                    datas.clear();
                    adapter.notifyDataSetChanged();
                }
                // 使用关注接口无关注主播，请求热门列表
                Logger.debug("AttentionLayout", "CLASS AttentionLayout,FUNC onEventAnchorList(),没有关注数据，请求热门数据");
                emptyLayout.setVisibility(VISIBLE);
                hotLayout.setVisibility(VISIBLE);
                // Set before initHotData so a NewListResponse arriving later also draws the slots.
                // The call below only uses what hotData already holds.
                hasRequestedHot = true;
                initHotData();
            }

        } else {
            // On failure the current list stays. Only when nothing is shown are the empty and hot
            // sections revealed, and their slots get drawn when the next NewListResponse arrives.
            if (getDatas() == null || getDatas().size() <= 0) {
                Logger.debug("AttentionLayout", "CLASS AttentionLayout,FUNC onEventAnchorList(),请求失败，请求热门数据");
                emptyLayout.setVisibility(VISIBLE);
                hotLayout.setVisibility(VISIBLE);
                hasRequestedHot = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorNewList(NewListResponse response) {
        Logger.debug("AttentionLayout", "CLASS AttentionLayout,FUNC onEventAnchorList(),Hot,RUN...");
        if (response.isSuccess()) {
            // Only a non-empty first page replaces hotData.
            if (response.page == 0 && (response.list != null && response.list.size() > 0)) {
                hotData = response.list;
            }
            // Redraws even when hotData kept its old value.
            if (hasRequestedHot) {
                initHotData();
            }
        }
    }

    private void initHotData() {
        Logger.debug("AttentionLayout", "CLASS AttentionLayout,FUNC initHotData(),RUN...");
        // All slots are hidden first so a shorter hot list leaves no stale slot visible.
        hotItem1.setVisibility(GONE);
        hotItem2.setVisibility(GONE);
        hotItem3.setVisibility(GONE);
        int screenwidth = UIUtils.getScreenWidth();
        // Each image is capped at a third of the screen width minus an 8dp margin. On a 1080-pixel
        // screen where 8dp is 24 px, that is (1080 - 24) / 3 = 352.
        int itemHeight = (screenwidth - KeyboardUtils.dip2px(context, 8.0F)) / 3;
        Logger.debug("AttentionLayout", "CLASS AttentionLayout,FUNC initHotData(),itemHeight:" + itemHeight);
        // With no hot data every slot stays hidden, and the empty and hot sections keep the
        // visibility the caller set.
        if (hotData == null || hotData.size() == 0) {
            return;
        }
        UserInfo userInfo1, userInfo2, userInfo3;
        hotItem1.setVisibility(VISIBLE);
        userInfo1 = hotData.get(0);
        hotImage1 = (SimpleDraweeView) hotLayout.findViewById(R.id.attention_item_1_image);
        hotImage1.setMaxHeight(itemHeight);
        hotImage1.setImageURI(Uri.parse(userInfo1.midHeadImg));
        hotImage1.setOnClickListener(this);
        hotImage1.setTag(userInfo1);
        TextView nameTextView1 = (TextView) (hotLayout.findViewById(R.id.attension_item_1_name));
        nameTextView1.setText(userInfo1.name);
        // Slots fill in order, so slot 2 needs at least two users and slot 3 at least three. Users
        // past the third are ignored.
        if (hotData.size() >= 2) {
            hotItem2.setVisibility(VISIBLE);
            userInfo2 = hotData.get(1);
            hotImage2 = (SimpleDraweeView) hotLayout.findViewById(R.id.attention_item_2_image);
            hotImage2.setMaxHeight(itemHeight);
            hotImage2.setImageURI(Uri.parse(userInfo2.midHeadImg));
            hotImage2.setOnClickListener(this);
            hotImage2.setTag(userInfo2);
            TextView nameTextView2 = (TextView) (hotLayout.findViewById(R.id.attension_item_2_name));
            nameTextView2.setText(userInfo2.name);
            if (hotData.size() >= 3) {
                hotItem3.setVisibility(VISIBLE);
                userInfo3 = hotData.get(2);
                hotImage3 = (SimpleDraweeView) hotLayout.findViewById(R.id.attention_item_3_image);
                hotImage3.setMaxHeight(itemHeight);
                hotImage3.setImageURI(Uri.parse(userInfo3.midHeadImg));
                hotImage3.setOnClickListener(this);
                hotImage3.setTag(userInfo3);
                TextView nameTextView3 = (TextView) (hotLayout.findViewById(R.id.attension_item_3_name));
                nameTextView3.setText(userInfo3.name);
                // Only the three-user case sets the sections visible here. With one or two users
                // their visibility comes from onEventAnchorList.
                hotLayout.setVisibility(VISIBLE);
                emptyLayout.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(hotImage1) || v.equals(hotImage2) || v.equals(hotImage3)) {
            Object obj = v.getTag();
            // Ignores a view that does not carry a UserInfo tag.
            if (!(obj instanceof UserInfo)) {
                return;
            }
            UserInfo userInfo = (UserInfo) obj;
            UIUtils.sendUserRequest(v.getContext(), userInfo.rid, userInfo.uid, userInfo.name, userInfo.bigHeadImg,
                    false, "");
        }
        // This is checked apart from the image branch. Tab index 2 goes to the listener, and the
        // button does nothing until a listener is set.
        if (v.equals(moreButton) && tabListener != null) {
            tabListener.onTabSelected(2);
        }
    }

    public void setOnSelectedHomeTABListener(OnHomeTabSelectedListener listener) {
        this.tabListener = listener;
    }

}
