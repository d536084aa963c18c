/*
 * Lists either the users being followed (mode 0) or the followers (mode 1), chosen by the
 * open_flag extra. Requests go through RoomRequest, and the results return as EventBus events
 * handled on the main thread, which replace the contents of the shared anchors list in place. The
 * list is requested again on every resume and after a tap on the empty view. Follow toggles from
 * rows call presenter.follow, and the FollowResult event reports the outcome with a toast.
 */
package com.eldanex.live.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldanex.live.R;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.adapter.AttentionActionListener;
import com.eldanex.live.sdk.adapter.AttentionFansListAdapter;
import com.eldanex.live.sdk.bean.FollowListResult;
import com.eldanex.live.sdk.bean.FollowResult;
import com.eldanex.live.sdk.bean.FollowerListResult;
import com.eldanex.live.sdk.bean.UserBean;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.ui.ListEmptyView;
import com.eldanex.live.ui.LiveBaseFragmentActivity;
import com.eldanex.live.ui.home.SearchActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注/粉丝列表
 */
public class AttentionFansActivity extends LiveBaseFragmentActivity implements View.OnClickListener, AttentionActionListener {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private AttentionFansListAdapter anchorAdapter;
    private ListEmptyView emptyView;
    /**
     * Shared with the adapter, so each result is applied with clear and addAll instead of a new
     * list.
     */
    private ArrayList<UserBean> anchors = new ArrayList<UserBean>();
    private RoomRequest presenter;
    private int mode = 0;//0 关注  1 粉丝

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_fans);
        showLeftButton(R.drawable.title_back_btn);
        presenter = new RoomRequest();
        EventBusHelper.getInstance().register(this); // before the answers, which can beat the window
        Intent intent = getIntent();
        // Any non-zero open_flag selects follower mode. Only follow mode gets the search button,
        // which opens SearchActivity.
        if (intent != null && intent.getIntExtra("open_flag", 0) != 0) {
            mode = 1;
            showLoading();
            mode = 1;
            setTitle("粉丝");
            presenter.getFollowerList(0, 100);
        } else {
            mode = 0;
            setTitle("关注");
            showRightButton(R.drawable.title_search_btn);
            presenter.getFollowList(0, 100);
            showLoading();
        }

        initView();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_refresh);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The activity is passed both as context and as the AttentionActionListener that receives
        // row follow toggles.
        anchorAdapter = new AttentionFansListAdapter(this, this);
        anchorAdapter.setAnchorList(anchors);
        recyclerView.setAdapter(anchorAdapter);
        anchorAdapter.notifyDataSetChanged();
        emptyView = (ListEmptyView) findViewById(R.id.empty);
        // A tap on the empty view retries the request for the current mode through onClick.
        emptyView.setOnClickListener(this);
    }

    @Override
    public void onFollowChanged(boolean open, long userId) {
        Logger.debug("AttentionFansActivity", "CLASS AttentionFansActivity,FUNC checkedAnchor(),uid:" + userId + ",isOpen:" + open);
        if (userId > 0) {
            presenter.follow(userId);
        }
    }

    @Override
    public void onLoginRequired() {

    }

    @Override
    public void onRightBtnClick(View rightBtn) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mode == 0) {
            showLoading();
            presenter.getFollowList(0, 100);
        } else {
            showLoading();
            presenter.getFollowerList(0, 100);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered from onCreate on; events posted after the window is detached are not
        // delivered here.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(FollowResult event) {
        if (event.isSuccess()) {
            if (event.result) {
                ToastUtils.showToast(this, R.string.followAnchor);
            } else {
                ToastUtils.showToast(this, R.string.cancelFollowAnchor);
            }
        } else {
            if (event.getErrorCode() == 200300) {
                if (LiveSdkManager.getInstance().getRoomCallback() != null) {
                    LiveSdkManager.getInstance().getRoomCallback().onError();
                }
            } else {
                ToastUtils.showToast(this, R.string.followFailed);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollowList(FollowListResult allFollowsResolve) {
        dismissLoading();
        Logger.debug("AttentionFansActivity", "CLASS AttentionFansActivity,FUNC onEventFollowList(),RUN...");
        dismissLoading();
        if (allFollowsResolve.isSuccess()) {
            if (allFollowsResolve.users != null && allFollowsResolve.users.size() > 0) {
                Logger.debug("AttentionFansActivity", "CLASS AttentionFansActivity,FUNC onEventFollowList(),有关注数据,size:" + allFollowsResolve.users.size());
                emptyView.setVisibility(View.GONE);
                anchors.clear();
                anchors.addAll(allFollowsResolve.users);
                anchorAdapter.setAnchorList(anchors);
                anchorAdapter.notifyDataSetChanged();
            } else {
                Logger.debug("AttentionFansActivity", "CLASS AttentionFansActivity,FUNC onEventFollowList(),没有关注数");
                anchors.clear();
                anchorAdapter.notifyDataSetChanged();
                emptyView.setErrorType(3);
                emptyView.setVisibility(View.VISIBLE);
            }

        } else {
            if (KeyboardUtils.isNetworkAvailable(this) && allFollowsResolve.getErrorCode() != 2) {
                emptyView.setErrorType(2);
            } else {
                ToastUtils.showToast(this, R.string.network_unavailable_retry);
                emptyView.setErrorType(1);
            }
            // The empty view is only shown when no earlier rows exist, so a failed refresh keeps
            // the old list on screen.
            if (anchors == null || anchors.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
            Logger.debug("AttentionFansActivity", "CLASS AttentionFansActivity,FUNC onEventFollowList(),请求失败!");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollowerList(FollowerListResult followerListResolve) {
        dismissLoading();
        Logger.debug("AttentionFansActivity", "CLASS AttentionFansActivity,FUNC onEventFollowerList(),RUN...");
        if (followerListResolve.isSuccess()) {

            if (followerListResolve.users != null && followerListResolve.users.size() > 0) {
                Logger.debug("AttentionFansActivity", "CLASS AttentionFansActivity,FUNC onEventFollowerList(),有关注数据,size:" + followerListResolve.users.size());
                emptyView.setVisibility(View.GONE);
                anchors.clear();
                anchors.addAll(followerListResolve.users);
                anchorAdapter.setAnchorList(anchors);
                anchorAdapter.notifyDataSetChanged();
            } else {
                Logger.debug("AttentionFansActivity", "CLASS AttentionFansActivity,FUNC onEventFollowerList(),没有关注数");
                anchors.clear();
                anchorAdapter.notifyDataSetChanged();
                emptyView.setErrorType(4);
                emptyView.setVisibility(View.VISIBLE);
            }

        } else {
            if (KeyboardUtils.isNetworkAvailable(this) && followerListResolve.getErrorCode() != 2) {
                emptyView.setErrorType(2);
            } else {
                ToastUtils.showToast(this, R.string.network_unavailable_retry);
                emptyView.setErrorType(1);
            }
            if (anchors == null || anchors.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
            Logger.debug("AttentionFansActivity", "CLASS AttentionFansActivity,FUNC onEventFollowerList(),请求失败!");
        }

    }

    @Override
    public void onLeftBtnClick(View leftBtn) {
        super.onLeftBtnClick(leftBtn);
    }

    @Override
    public void onClick(View v) {
        // Retries for the current mode and hides the empty view while the request is pending.
        // Unlike BlackListActivity, it does not check the network first.
        switch (v.getId()) {
            case R.id.empty:
                if (mode == 0) {
                    showLoading();
                    emptyView.setVisibility(View.GONE);
                    presenter.getFollowList(0, 100);
                } else {
                    showLoading();
                    emptyView.setVisibility(View.GONE);
                    presenter.getFollowerList(0, 100);
                }
                break;
            default:
                break;
        }
    }
}
