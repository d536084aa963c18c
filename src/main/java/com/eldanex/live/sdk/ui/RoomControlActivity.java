/*
 * Lists the administrators of a room and lets them be removed. The list and room id come from the
 * "controlList" and "roomid" extras; the rows go to ControlListAdapter, which gets this activity
 * as its RoomControlCallback, or an empty message is shown instead. A removal result arrives as a
 * SetControlEvent on the main thread; on success the row is dropped through onControlRemoved and a
 * new list is requested through controlProxy. The activity registers with the event bus at the end
 * of onCreate and unregisters on destroy or when the empty view is tapped.
 */
package com.eldanex.live.sdk.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.bean.ControlBean;
import com.eldanex.live.sdk.bean.SetControlEvent;
import com.eldanex.live.sdk.presenter.AttentionPresenter;
import com.eldanex.live.sdk.proxy.RoomControlProxyImpl;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomControlActivity extends BaseFragmentActivity implements
        View.OnClickListener, RoomControlCallback {

    private LinearLayoutManager layoutManager;
    private ControlListAdapter adapter;
    private RecyclerView recyclerView;
    protected AttentionPresenter controlProxy;
    private ListEmptyView emptyView;

    private ArrayList<ControlBean> controlList;
    /**
     * A boxed Long from bundle.getLong, which gives 0 when "roomid" is missing.
     */
    private Long roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.li_activity_room_control);
        setTitle("房间管理员");
        Bundle bundle = getIntent().getExtras();
        // updateList calls size() on this list, so a missing "controlList" extra ends onCreate
        // with a NullPointerException.
        controlList = (ArrayList<ControlBean>) bundle.getSerializable("controlList");
        roomId = bundle.getLong("roomid");

        // initViews must run first, since updateList uses adapter and emptyView.
        initViews();
        updateList();
        EventBusHelper.getInstance().register(this);
    }

    /**
     * The adapter already got the list in initViews; an empty list only sets the text of
     * emptyView.
     */
    private void updateList() {
        if (controlList.size() > 0) {
            adapter.setContextList(controlList);
        } else {
            emptyView.setDescription("列表是空的，快去设置吧！");
        }
    }

    private void initViews() {
        // Held as an AttentionPresenter and used only to request the list again after a removal.
        controlProxy = new RoomControlProxyImpl();

        recyclerView = (RecyclerView) findViewById(IdRes.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ControlListAdapter(this, this, roomId);
        adapter.setContextList(controlList);
        recyclerView.setAdapter(adapter);
        emptyView = (ListEmptyView) findViewById(IdRes.lev_attention_empty);
        emptyView.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventIsSetControl(SetControlEvent event) {
        // The tag must be an Integer. Only tag 1 is handled: result 1 shows success, takes the row
        // away and requests the list again for roomId, and result 0 shows failure.
        int tag = (Integer) event.getTag();
        // A failed request is only logged; no toast is shown.
        if (event.isSuccess()) {
            if (tag == 1) {
                if (event.result == 1) {
                    ToastUtils.show(this, "取消管理员成功！");
                    onControlRemoved(event.uid);
                    controlProxy.requestControlList(roomId);
                } else if (event.result == 0) {
                    ToastUtils.show(this, "取消失败");
                }
            }
            Logger.log("RoomControlActivity", "CLASS " + "onEventIsSetControl" + "status." + "tag:" + event.getTag() + " result" + "+" + event.result);
        } else {
            Logger.log("RoomControlActivity", "CLASS " + "onEventIsSetControl" + "请求失败");
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the empty view unregisters from the bus and closes the screen.
        if (v == emptyView) {
            EventBusHelper.getInstance().unregister(this);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Compares uid against each row and removes a match, then hands the list to the adapter and
     * refreshes it after each removal; an unknown uid leaves the list as it was.
     */
    @Override
    public void onControlRemoved(long uid) {
        if (controlList.size() > 0) {
            for (int i=0;i<controlList.size();i++) {
                if (controlList.get(i).uid == uid){
                    controlList.remove(i);
                    adapter.setContextList(controlList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
