/*
 * Shows the blacklist fetched through HomeRequest.getBlackList. Results arrive as UserListModel
 * events on the main thread and replace the users list that the adapter shares. The list is
 * fetched on creation and on every resume, and the empty view retries when tapped. Tapping a row
 * opens that user's PersonalMainActivity. EventBus registration follows the window: it starts in
 * onAttachedToWindow and stops in onDetachedFromWindow.
 */
package com.eldanex.live.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.eldanex.live.R;
import com.eldanex.live.adapter.AttentionListAdapter;
import com.eldanex.live.model.UserInfo;
import com.eldanex.live.model.UserListModel;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.ToBlackResult;
import com.eldanex.live.sdk.ui.ListEmptyView;
import com.eldanex.live.sdk.ui.PersonalMainActivity;
import com.eldanex.live.ui.LiveBaseFragmentActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlackListActivity extends LiveBaseFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ListView listView;
    private AttentionListAdapter blackAdapter;
    private HomeRequest presenter;
    private ArrayList<UserInfo> users = new ArrayList<UserInfo>();
    private ListEmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.black_list);
        setTitle("黑名单");
        showLeftButton(R.drawable.title_back_btn);
        presenter = new HomeRequest();
        initView();
    }

    private void initView() {
        // The request goes out before the views exist. The response is handled only through the
        // event subscriber.
        presenter.getBlackList(0, 100);
        showLoading();
        listView = (ListView) findViewById(R.id.black_list_view);
        // The adapter shares users, so onItemClick can index the same list by position.
        blackAdapter = new AttentionListAdapter(this, users);
        listView.setAdapter(blackAdapter);
        listView.setOnItemClickListener(this);
        emptyView = (ListEmptyView) findViewById(R.id.black_list_empty);
        emptyView.setOnClickListener(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBlackList(UserListModel event) {
        dismissLoading();
        if (event.isSuccess()) {
            Logger.debug("BlackListActivity", "CLASS BlackListActivity,FUNC onEventBlackList(),SUCCESS");
            emptyView.setVisibility(View.GONE);
            users.clear();
            users.addAll(event.users);
            blackAdapter.notifyDataSetChanged();
            if (users.size() == 0) {
                emptyView.setErrorType(7);
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (KeyboardUtils.isNetworkAvailable(this) && event.getErrorCode() != 2) {
                emptyView.setErrorType(2);
            } else {
                ToastUtils.showToast(this, R.string.network_unavailable_retry);
                emptyView.setErrorType(1);
            }
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToBlack(ToBlackResult event) {
        // Success shows the server's message. Error code 200300 is handed to the SDK room callback
        // when one is set, and other failures are silent.
        if (event.isSuccess()) {
            Logger.debug("BlackListActivity", "CLASS BlackListActivity,FUNC onEventToBlack(),SUCCESS");
            ToastUtils.showToast(this, event.message);
        } else {
            if (event.getErrorCode() == 200300) {
                if (LiveSdkManager.getInstance().getRoomCallback() != null) {
                    LiveSdkManager.getInstance().getRoomCallback().onError();
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight into users, because the ListView has no header rows.
        UserInfo user = users.get(position);
        Intent intent = new Intent(this, PersonalMainActivity.class);
        intent.putExtra("userId", user.uid);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on each resume without the loading indicator, so onCreate's request is
        // followed by a second one on first start.
        presenter.getBlackList(0, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.black_list_empty:
                // Without a network connection, the tap only shows a toast and the empty view
                // stays visible.
                if (!KeyboardUtils.isNetworkAvailable(this)) {
                    ToastUtils.showToast(this, R.string.network_unavailable_retry);
                    return;
                }
                emptyView.setVisibility(View.GONE);
                presenter.getBlackList(0, 100);
                showLoading();
                break;
            default:
                break;
        }
    }
}
