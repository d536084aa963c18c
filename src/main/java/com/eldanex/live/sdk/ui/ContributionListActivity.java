/*
 * Shows a user's contribution ranking. It requests the list over the network and receives the
 * answer as a RankList event on the main thread. It puts the first three entries into a header of
 * three slots and leaves the rest to the list adapter. The UID and TYPE intent extras choose whose
 * list is requested and which empty-state messages appear. Replies for another user, or replies
 * that arrive while started is false, are dropped. A loading dialog covers each request, and
 * tapping the empty view retries it.
 */
package com.eldanex.live.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.ui.LoadingDialog;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.adapter.ContributionListAdapter;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.bean.RankItem;
import com.eldanex.live.sdk.bean.RankList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贡献榜与粉丝榜
 */

public class ContributionListActivity extends BaseFragmentActivity implements
        View.OnClickListener {

    /**
     * Inflated without a parent and handed to the adapter as its header; kept hidden until a
     * non-empty list arrives.
     */
    private View headerView;
    private RelativeLayout rank1Layout, rank2Layout, rank3Layout;
    private TextView headerName1, headerName2, headerName3;
    private ImageView headerSex1, headerSex2, headerSex3;
    private LevelLayout headerLevel1, headerLevel2, headerLevel3;
    private TextView headerBean1, headerBean2, headerBean3;
    private ImageView headerState1, headerState2, headerState3;
    private SimpleDraweeView headerAvatar1, headerAvatar2, headerAvatar3;
    private RecyclerView recyclerView;
    private ContributionListAdapter rankAdapter;
    private ListEmptyView emptyView;
    /**
     * Holds only the entries below the header, because fillHeader removes up to three from the
     * front. It is passed to the adapter at construction and is cleared and refilled in place
     * rather than replaced.
     */
    private List<RankItem> rankItems = new ArrayList<RankItem>();
    /**
     * Entries shown in header slots 2, 1 and 3, taken in that order from the front of the list.
     */
    private RankItem rank1Item, rank2Item, rank3Item;
    private RoomRequest contributionManager;
    private Dialog loadingDialog;
    /**
     * Read from the TYPE extra: 0 selects empty-state error type 5, and any other value selects
     * type 6.
     */
    private int listType = 0;
    /**
     * Whose ranking is shown; replies carrying a different uid are ignored.
     */
    public long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.li_activity_contribution_list);
        showLeftButton(DrawableIds.li_icon_arrow_left);
        setTitle("贡献榜");
        Intent intent = getIntent();
        // Without a UID extra, the current SDK user's own ranking is shown.
        userId = intent.getLongExtra("UID", LiveSdkManager.getInstance().getUid());
        listType = intent.getIntExtra("TYPE", 0);
        // Registered before initViews asks for the list, whose answer can come before the window.
        EventBusHelper.getInstance().register(this);
        initViews();
    }


    private void initViews() {
        contributionManager = new RoomRequest();
        /***************listView Area*** start*****************/
        recyclerView = (RecyclerView) findViewById(ViewIds.rv_contributionlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new ContributionListAdapter(this, rankItems);
        // Inflated with no parent, so its minimum width is set to the screen width below.
        headerView = LayoutInflater.from(this).inflate(LayoutIds.li_layout_contribution_header, null);
        bindHeaderViews(headerView);
        headerView.setMinimumWidth(KeyboardUtils.getScreenWidth(this));
        headerView.setVisibility(View.GONE);
        rankAdapter.setHeaderView(headerView);
        recyclerView.setAdapter(rankAdapter);
        rank1Layout = (RelativeLayout) headerView.findViewById(ViewIds.layout_contribution_1);
        rank2Layout = (RelativeLayout) headerView.findViewById(ViewIds.layout_contribution_2);
        rank3Layout = (RelativeLayout) headerView.findViewById(ViewIds.layout_contribution_3);
        // A slot click opens the user whose id fillHeader stored as that layout's tag.
        rank1Layout.setOnClickListener(this);
        rank2Layout.setOnClickListener(this);
        rank3Layout.setOnClickListener(this);
        emptyView = (ListEmptyView) findViewById(ViewIds.lev_contributionlist_empty);
        // Empty state for a list with no entries; it is replaced by type 1 when offline or type 2
        // on a failed request.
        if (listType == 0) {
            emptyView.setErrorType(5);
        } else {
            emptyView.setErrorType(6);
        }
        emptyView.setOnClickListener(this);
        /***************listView Area*** end*****************/
        if (!KeyboardUtils.isNetworkAvailable((Context) this)) {
            ToastUtils.showToast(this, StringIds.live_net_error);
            emptyView.setErrorType(1);
            emptyView.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
        } else {
            // The answer arrives as a RankList event handled in onEventContributionRank, which
            // also hides this dialog.
            contributionManager.getContribution(userId);
            showLoading();
        }
    }

    /**
     * Looks up each of the three header slots' avatar, name, gender icon, level, amount and
     * rank-change icon.
     */
    private void bindHeaderViews(View headerView) {
        headerAvatar1 = (SimpleDraweeView) headerView.findViewById(ViewIds.sdv_contribution_head_view_head_left1);
        headerAvatar2 = (SimpleDraweeView) headerView.findViewById(ViewIds.sdv_contribution_head_view_head_left2);
        headerAvatar3 = (SimpleDraweeView) headerView.findViewById(ViewIds.sdv_contribution_head_view_head_left3);
        headerName1 = (TextView) headerView.findViewById(ViewIds.tv_contribution_header_name1);
        headerName2 = (TextView) headerView.findViewById(ViewIds.tv_contribution_header_name2);
        headerName3 = (TextView) headerView.findViewById(ViewIds.tv_contribution_header_name3);
        headerSex1 = (ImageView) headerView.findViewById(ViewIds.iv_contribution_header_sex1);
        headerSex2 = (ImageView) headerView.findViewById(ViewIds.iv_contribution_header_sex2);
        headerSex3 = (ImageView) headerView.findViewById(ViewIds.iv_contribution_header_sex3);
        headerLevel1 = (LevelLayout) headerView.findViewById(ViewIds.iv_contribution_header_level1);
        headerLevel2 = (LevelLayout) headerView.findViewById(ViewIds.iv_contribution_header_level2);
        headerLevel3 = (LevelLayout) headerView.findViewById(ViewIds.iv_contribution_header_level3);
        headerBean1 = (TextView) headerView.findViewById(ViewIds.tv_contribution_header_bean1);
        headerBean2 = (TextView) headerView.findViewById(ViewIds.tv_contribution_header_bean2);
        headerBean3 = (TextView) headerView.findViewById(ViewIds.tv_contribution_header_bean3);
        headerState1 = (ImageView) headerView.findViewById(ViewIds.iv_contribution_head_item_state1);
        headerState2 = (ImageView) headerView.findViewById(ViewIds.iv_contribution_head_item_state2);
        headerState3 = (ImageView) headerView.findViewById(ViewIds.iv_contribution_head_item_state3);
    }


    /**
     * Moves up to three entries from the front of rankItems into the header and leaves the
     * remainder as list rows. The first entry fills slot 2, the second slot 1 and the third slot
     * 3, and any slot without an entry gets the empty avatar image. Example: with five entries,
     * entries 0, 1 and 2 go to slots 2, 1 and 3, and rankItems keeps the last two.
     */
    private void fillHeader() {
        if (rankItems.size() <= 0) {
            headerAvatar2.setImageResource(DrawableIds.li_img_contribution_empty);
            headerAvatar3.setImageResource(DrawableIds.li_img_contribution_empty);
            headerAvatar1.setImageResource(DrawableIds.li_img_contribution_empty);
            return;
        }
        // remove(0) takes the entry out of the list, so it is not also shown as a row.
        rank2Item = rankItems.remove(0);
        if (rank2Item != null) {
            // onClick reads this tag back as the user to open.
            rank2Layout.setTag(rank2Item.userId);
            headerAvatar2.setImageURI(Uri.parse(rank2Item.headImgSmall));
            headerName2.setText(rank2Item.nick);
            // An empty nickname shows the default name string instead.
            if (TextUtils.isEmpty(rank2Item.nick)) {
                headerName2.setText(StringIds.sdk_username_null);
            }
            // Gender 0 gets the boy icon; any other value gets the girl icon.
            if (rank2Item.gender == 0) {
                headerSex2.setImageResource(DrawableIds.li_icon_attention_boy);
            } else {
                headerSex2.setImageResource(DrawableIds.li_icon_attention_girl);
            }
            // -1, 0 and 1 select the down, unchanged and up icons; any other value leaves the icon
            // as it was.
            switch (rank2Item.upOrDown) {
                case -1:
                    headerState2.setImageResource(DrawableIds.li_icon_contribution_level_down);
                    break;
                case 0:
                    headerState2.setImageResource(DrawableIds.li_icon_contribution_level_ping);
                    break;
                case 1:
                    headerState2.setImageResource(DrawableIds.li_icon_contribution_level_up);
                    break;
                default:
                    break;
            }
            headerBean2.setText(rank2Item.amount + "聚豆");
            headerLevel2.setLevel(rank2Item.level);
        }
        // Only one entry: the other two slots get the empty avatar.
        if (rankItems.size() < 1) {
            headerAvatar1.setImageResource(DrawableIds.li_img_contribution_empty);
            headerAvatar3.setImageResource(DrawableIds.li_img_contribution_empty);
            return;
        }
        rank1Item = rankItems.remove(0);
        if (rank1Item != null) {
            rank1Layout.setTag(rank1Item.userId);
            headerAvatar1.setImageURI(Uri.parse(rank1Item.headImgSmall));
            headerName1.setText(rank1Item.nick);
            if (TextUtils.isEmpty(rank1Item.nick)) {
                headerName1.setText(StringIds.sdk_username_null);
            }
            if (rank1Item.gender == 0) {
                headerSex1.setImageResource(DrawableIds.li_icon_attention_boy);
            } else {
                headerSex1.setImageResource(DrawableIds.li_icon_attention_girl);
            }
            switch (rank1Item.upOrDown) {
                case -1:
                    headerState1.setImageResource(DrawableIds.li_icon_contribution_level_down);
                    break;
                case 0:
                    headerState1.setImageResource(DrawableIds.li_icon_contribution_level_ping);
                    break;
                case 1:
                    headerState1.setImageResource(DrawableIds.li_icon_contribution_level_up);
                    break;
                default:
                    break;
            }
            headerBean1.setText(rank1Item.amount + "聚豆");
            headerLevel1.setLevel(rank1Item.level);
        }
        // Only two entries: slot 3 gets the empty avatar.
        if (rankItems.size() < 1) {
            headerAvatar3.setImageResource(DrawableIds.li_img_contribution_empty);
            return;
        }
        rank3Item = rankItems.remove(0);
        if (rank3Item != null) {
            rank3Layout.setTag(rank3Item.userId);
            headerAvatar3.setImageURI(Uri.parse(rank3Item.headImgSmall));
            headerName3.setText(rank3Item.nick);
            if (TextUtils.isEmpty(rank3Item.nick)) {
                headerName3.setText(StringIds.sdk_username_null);
            }
            if (rank3Item.gender == 0) {
                headerSex3.setImageResource(DrawableIds.li_icon_attention_boy);
            } else {
                headerSex3.setImageResource(DrawableIds.li_icon_attention_girl);
            }
            switch (rank3Item.upOrDown) {
                case -1:
                    headerState3.setImageResource(DrawableIds.li_icon_contribution_level_down);
                    break;
                case 0:
                    headerState3.setImageResource(DrawableIds.li_icon_contribution_level_ping);
                    break;
                case 1:
                    headerState3.setImageResource(DrawableIds.li_icon_contribution_level_up);
                    break;
                default:
                    break;
            }
            headerBean3.setText(rank3Item.amount + "聚豆");
            headerLevel3.setLevel(rank3Item.level);
        }
        // Refreshes the rows that remain after the three header entries were taken out.
        rankAdapter.notifyDataSetChanged();
    }


    /**
     * Delivered on the main thread, so views are updated directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContributionRank(RankList rankList) {
        // Hidden first, for success and failure alike.
        hideLoading();
        if (rankList.isSuccess()) {
            Logger.info("ContributionListActivity", "CLASS ContributionListActivity,FUNC onEventContributionRank(),SUCCESS");
            // started comes from the base activity; a reply while it is false changes nothing on
            // screen.
            if (!started) {
                return;
            }
            // A reply for a different user, for example from an earlier request, is ignored.
            if (rankList.uid != userId) {
                return;
            }

            if (rankList.items.size() == 0) {
                if (listType == 0) {// 贡献榜
                    emptyView.setErrorType(5);
                } else {
                    emptyView.setErrorType(6);
                }
                emptyView.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                // The items are copied into rankItems in place, then fillHeader splits them
                // between the header and the rows.
                if (rankList.items.size() > 0 && rankList.uid == userId) {
                    headerView.setVisibility(View.VISIBLE);
                    rankItems.clear();
                    rankItems.addAll(rankList.items);
                    fillHeader();
                }
            }
        } else {
            // The error state is shown only when rankItems is empty; because fillHeader took out
            // up to three entries, that count leaves out the header.
            if (rankItems.size() <= 0) {
                // Offline, or status code 2, shows error state 1 with a toast; any other failure
                // shows state 2.
                if (!KeyboardUtils.isNetworkAvailable((Context) this) || rankList.getStatusCode() == 2)// 判断网络、statuscode
                {
                    ToastUtils.showToast(this, StringIds.live_net_error);
                    emptyView.setErrorType(1);
                } else {
                    emptyView.setErrorType(2);
                }
                emptyView.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows the window from then on: a detached screen receives nothing.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Header slot: opens the user in its tag when the tag is set and positive. Slots that were
        // never filled carry no tag and do nothing.
        if (v.equals(rank1Layout) || v.equals(rank2Layout) || v.equals(rank3Layout)) {
            if (!KeyboardUtils.isNetworkAvailable((Context) this)) {
                ToastUtils.showToast(this, StringIds.live_net_error);
            } else {
                if (v.getTag() != null) {
                    // The unboxing expects the tag set by fillHeader to be a Long.
                    long toUserId = (Long) v.getTag();
                    if (toUserId > 0) {
                        Intent intent = new Intent(ContributionListActivity.this, PersonalMainActivity.class);
                        intent.putExtra("userId", toUserId);
                        startActivity(intent);
                    }
                }
            }
        } else if (v.equals(emptyView)) {
            // Tapping the empty view retries the request when online, hiding the empty state while
            // loading.
            if (!KeyboardUtils.isNetworkAvailable((Context) this)) {
                ToastUtils.showToast(this, StringIds.live_net_error);
            } else {
                emptyView.setVisibility(View.GONE);
                contributionManager.getContribution(userId);
                showLoading();
            }
        }
    }

    /**
     * Only one dialog at a time: a call while one exists does nothing. The dialog cannot be
     * cancelled, so it stays until hideLoading runs on the reply.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ContributionListActivity.this)
                    .cancelable(false).cancelOnTouchOutside(false).showProgress(true);
            loadingDialog.show();
        }
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so the next showLoading
        // builds a fresh one.
        loadingDialog = null;
    }
}
