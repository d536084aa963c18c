/*
 * Shows the guard list of a live room. onCreate reads the isAnchor, user_name and anchor_head
 * extras, registers with the event bus, builds the views and asks for the range 0 to 15 by posting
 * a GuardListRequest; the answer comes back as a GuardListEvent on the main thread. The handler
 * closes the loading dialog and hides every state view, then shows the list, the empty layout or
 * the network error view, and tapping the error view asks for the same range again. showLoading
 * and dismissLoading share one dialog field, and the activity unregisters from the bus on detach,
 * on back and on destroy.
 */
package com.eldanex.live.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.utils.CommonUtil;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.ui.LoadingDialog;
import com.eldanex.live.sdk.DrawableRes;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.adapter.GuardCallback;
import com.eldanex.live.sdk.adapter.GuardListAdapter;
import com.eldanex.live.sdk.bean.GuardBean;
import com.eldanex.live.sdk.room.event.GuardListEvent;
import com.eldanex.live.sdk.room.event.GuardListRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间守护列表
 */
public class GuardRoomActivity extends BaseFragmentActivity implements View.OnClickListener, GuardCallback {
    /**
     * Its text is replaced only for the anchor, when a reply has no guards.
     */
    private TextView emptyDescription;
    /**
     * Holds the rows of the last non-empty reply; the handler clears and refills it, and the
     * adapter is given this list rather than the event's own.
     */
    public List<GuardBean> guardList;
    private RecyclerView guardRecyclerView;
    private RelativeLayout emptyLayout;
    private ListEmptyView networkErrorView;
    private Button startGuardButton;
    LinearLayoutManager layoutManager;
    private String anchorHead;
    /**
     * Read from the "isAnchor" extra with false as the default, so it is set before any reply is
     * handled; the handler unboxes it.
     */
    private Boolean isAnchor;
    private GuardListAdapter guardAdapter;
    /**
     * start and end copy the range of the last non-null reply, while requestStart and requestEnd
     * hold the range of the last posted request.
     */
    protected int start;
    protected int end;
    protected int requestStart;
    protected int requestEnd;
    /**
     * Null whenever no dialog is up, so showLoading creates at most one dialog at a time.
     */
    private Dialog loadingDialog;
    private EventBusHelper eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.li_activity_room_guardian_list);
        showLeftButton(DrawableRes.li_icon_arrow_left);
        Intent intent = getIntent();
        isAnchor = intent.getBooleanExtra("isAnchor", false);
        // The title is the name from the "user_name" extra, shortened by abbreviateName, followed
        // by 的守护.
        setTitle(abbreviateName(intent.getStringExtra("user_name")) + "的守护");
        // Read before initViews, which passes it to the adapter.
        anchorHead = getIntent().getStringExtra("anchor_head");

        // Registering comes before the first request so the GuardListEvent answer can reach this
        // activity.
        eventBus = EventBusHelper.getInstance();
        eventBus.register(this);

        guardList = new ArrayList<GuardBean>();
        // initViews runs before the request because the offline branch of requestGuardList uses
        // networkErrorView.
        initViews();
        requestGuardList(0, 15);
    }

    /**
     * Without a network it closes any loading dialog and shows the error view with type 8, posting
     * nothing; otherwise it shows the dialog, keeps the range in requestStart and requestEnd and
     * posts the request.
     */
    private void requestGuardList(int from, int to) {
        if (!CommonUtil.isNetworkAvailable((Context) this)) {
            dismissLoading();
            networkErrorView.setErrorType(8);
            networkErrorView.setVisibility(View.VISIBLE);
            Logger.log("GuardRoomActivity", "网络不给力+initDate");
        } else {
            showLoading();
            requestStart = from;
            requestEnd = to;
            eventBus.post(new GuardListRequest(from, to));
            Logger.log("GuardRoomActivity", "请求房间内守护数据+initDate ,start =" + from + ",end = " + to);
        }
    }

    private void initViews() {
        leftButton.setOnClickListener(this);
        //初始状态下的界面
        emptyLayout = (RelativeLayout) findViewById(IdRes.guard_empty);
        emptyDescription = (TextView) findViewById(IdRes.tv_empty_discription);
        networkErrorView = (ListEmptyView) findViewById(IdRes.rl_network);
        // Both state views take clicks, but onClick acts only on the error view and has no branch
        // for the empty layout.
        emptyLayout.setOnClickListener(this);
        networkErrorView.setOnClickListener(this);
        //开通守护点击
        startGuardButton = (Button) findViewById(IdRes.bt_start_guard);
        startGuardButton.setOnClickListener(this);

        guardRecyclerView = (RecyclerView) findViewById(IdRes.rv_contributionlist);
        layoutManager = new LinearLayoutManager(this);
        guardRecyclerView.setLayoutManager(layoutManager);
        guardAdapter = new GuardListAdapter(this, this);
        guardAdapter.setAnchorHead(anchorHead);
        guardRecyclerView.setAdapter(guardAdapter);
        guardRecyclerView.setOnScrollListener(new GuardScrollListener(this));
    }

    /**
     * The dialog cannot be cancelled by back or by touching outside, so it stays until
     * dismissLoading runs.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            LoadingDialog dialog = new LoadingDialog(this)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .showProgress(true);
            dialog.show();
            loadingDialog = dialog;
        }
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showLoading builds a new one.
        loadingDialog = null;
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomGuardList(GuardListEvent event) {
        dismissLoading();
        // All three state views are hidden first, so at most one of them is shown again below.
        emptyLayout.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        startGuardButton.setVisibility(View.GONE);
        // A null list is taken as a failed request and shows the error view; an empty list is a
        // valid answer with no guards.
        if (event.guardList != null) {
            start = event.start;
            end = event.end;

            if (event.guardList.size() > 0) {
                // A non-empty reply replaces the whole list rather than appending; an empty reply
                // leaves guardList and the adapter as they were.
                guardList.clear();
                guardList.addAll(event.guardList);
                guardAdapter.setGuardList(guardList);
            } else {
                // The anchor gets the no-guards text and no button; other viewers get the empty
                // layout with the start-guard button, which only closes this screen.
                if (isAnchor) {
                    emptyDescription.setText("还没有守护哦~");
                }
                emptyLayout.setVisibility(View.VISIBLE);
                if (!isAnchor) {
                    startGuardButton.setVisibility(View.VISIBLE);
                }
            }
            Logger.log("GuardRoomActivity", "onEventRoomGuardList,守护列表返回" + event.start + "-" + event.end + "|" + event.guardList.size());
        } else {
            networkErrorView.setErrorType(8);
            networkErrorView.setVisibility(View.VISIBLE);
            Logger.log("GuardRoomActivity", "onEventRoomGuardList,守护列表返回错误");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Sets RESULT_OK before finishing so the caller sees a normal return.
     */
    @Override
    public void onLeftBtnClick(View v) {
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v == startGuardButton) {
            finish();
        } else if (v == networkErrorView) {
            // Retry always asks for the first range, 0 to 15. This showLoading and the one inside
            // requestGuardList share the null check, so only one dialog appears, and an offline
            // retry closes it again.
            networkErrorView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            showLoading();
            requestGuardList(0, 15);
        } else if (v == leftButton) {
            onLeftBtnClick(null);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Names of 8 or more characters keep their first 6 and gain "...", so "abcdefgh" becomes
     * "abcdef...", while a 7-character name is returned as is. A null name throws
     * NullPointerException at length().
     */
    public String abbreviateName(String nickName) {
        if (nickName.length() >= 8) {
            nickName = nickName.substring(0, 6) + "...";
        }
        return nickName;
    }


    @Override
    public void onGuardChanged(boolean isChannged, long d) {

    }
}
