/*
 * Shows a one-to-one chat with a single user. onCreate finds that user from intent extras and
 * fails hard if none is found. It then builds the views, binds ChatManager's message map to a
 * RecyclerView adapter, registers on the event bus and marks the chat as read. A send passes a
 * sensitive-word check and a network check before ChatManager.sendMessage. MSG events for this
 * user are added to the shared SparseArray, followed by a posted refresh and a delayed scroll.
 * EmptyResult events report whether a send succeeded. A touch outside the input bar hides the
 * keyboard, and each layout pass sends the handler a delayed message 1.
 */
package com.eldanex.live.ui.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringValidator;
import com.eldanex.live.sdk.adapter.ChatMessageAdapter;
import com.eldanex.live.sdk.bean.EmptyResult;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.im.ChatDao;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.room.im.MSG;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseFragmentActivity implements View.OnClickListener,
		ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * 消息列表
	 */
	RecyclerView messageList;
	/**
	 * 消息集合
	 */
	SparseArray<MSG> messages;
	/**
	 * 消息列表适配器
	 */
	ChatMessageAdapter messageAdapter;
	/**
	 * 判断键盘遮盖问题的辅助Rect
	 */
	private Rect visibleRect;

	private EditText inputEdit;
	private View inputLayout, closeButton;
	private TextView titleView2, sendButton;
	/**
	 * The handler holds this activity. onGlobalLayout sends it message 1, and the two runnables
	 * below are posted to it.
	 */
	private Handler handler = new ChatScrollHandler(this);
	/**
	 * scrollRunnable is posted 500 ms after a matching incoming message; refreshRunnable is posted
	 * right away.
	 */
	private Runnable scrollRunnable = new ChatLeaveTask(this);
	private Runnable refreshRunnable = new ChatRefreshTask(this);
	/**
	 * mduid对应的liveUserInfo信息
	 */
	LiveUserInfo liveUser;
	private RoomRequest sdkHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903079);
		// The id extra wins when present. If both extras are null, Long.parseLong(null) throws
		// NumberFormatException before the lookup.
		String id = getIntent().getStringExtra("user_info_id");
		String uid = getIntent().getStringExtra(
				"user_info_uid");
		Logger.info("ChatActivity", "chatactivity " +id + " " +uid);
		if (id != null)
			liveUser = ChatDao.findUserById(Long.parseLong(id));
		else
			liveUser = ChatDao.findUserByUid(Long.parseLong(uid));
		// 查找用户信息失败
		if (liveUser == null)
			throw new IllegalStateException("mLiveUserInfo must not null");
		
		Logger.info("ChatActivity", "chatactivity " + liveUser.uid + " " + liveUser.userName);
		// initViews must come before loadMessages, because loadMessages uses titleView2 and
		// messageList.
		initViews();
		loadMessages();
		sdkHelper = new RoomRequest();
		// Registering here and unregistering in onDestroy keeps events arriving for the whole
		// lifetime, including while stopped.
		EventBusHelper.getInstance().register(this);
		// 阅读消息
		ChatManager.getInstance().markAsRead(liveUser.uid);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusHelper.getInstance().unregister(this);
	}

	private void loadMessages() {
		// This is the map onEventMSG later appends to, the same object passed to the adapter
		// below.
		messages = ChatManager.getInstance().getMessageMap(liveUser);
		messageAdapter = new ChatMessageAdapter(this, messages);
		// A blank or whitespace-only name falls back to the numeric uid; for example, uid 1024
		// gives the title "1024".
		if (liveUser.userName!= null && !liveUser.userName.trim().equals(""))
			titleView2.setText(liveUser.userName);
		else
			titleView2.setText("" + liveUser.uid);
		messageList.setAdapter(messageAdapter);
		// SparseArray keeps keys sorted, so size() - 1 is the entry with the highest message id.
		messageList.scrollToPosition(messages.size() - 1);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// inputEdit is null if onCreate threw before initViews ran.
		if (inputEdit != null)
			inputEdit.getViewTreeObserver()
					.removeGlobalOnLayoutListener(this);
	}

	private void initViews() {
		messageList = (RecyclerView) findViewById(R.id.chat_message_list);
		messageList.setLayoutManager(new LinearLayoutManager(this));
		sendButton = (TextView) findViewById(R.id.chat_message_send);
		sendButton.setOnClickListener(this);
		inputLayout = findViewById(R.id.chat_input);
		titleView2 = (TextView) findViewById(R.id.title2);
		inputEdit = (EditText) findViewById(R.id.chat_message_input);
		inputEdit.getViewTreeObserver().addOnGlobalLayoutListener(this);
		visibleRect = new Rect();
		closeButton = findViewById(R.id.close);
		closeButton.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.chat_message_send:
			String content = inputEdit.getEditableText().toString();
			// Empty input does nothing at all: no toast and no send.
			if (!TextUtils.isEmpty(content)) {
				// 敏感词检测
				StringValidator sv = LiveSdkManager.getInstance()
						.getSensitiveWordFilter();
				// A true result from isValid blocks the send and shows a toast; the typed text
				// stays in the box.
				if (sv != null && sv.isValid(content)) {
					ToastUtils.showToast(this, 2131034336);
				} else {
					if (KeyboardUtils.isNetworkAvailable(this)) {
						// The input is cleared before sending; onEventSendMSG clears it again on
						// success.
						inputEdit.setText("");
						ChatManager.getInstance().sendMessage(liveUser, content);
					} else {
						ToastUtils.showNoNetworkToast(this);
					}
				}
			}
			break;
		case R.id.close:
			finish();
			break;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (MotionEventCompat.getActionMasked(ev)) {
		case MotionEvent.ACTION_DOWN:
			// For ACTION_DOWN the action index is 0, the first pointer.
			int pointerIndex = MotionEventCompat.getActionIndex(ev);
			final int x = (int) MotionEventCompat.getX(ev, pointerIndex);
			final int y = (int) MotionEventCompat.getY(ev, pointerIndex);
			inputLayout.getGlobalVisibleRect(visibleRect);
			// Only a down outside the input bar hides the keyboard; the event is dispatched
			// normally either way.
			if (!visibleRect.contains(x, y)) {
				KeyboardUtils.hideSoftInput(inputEdit, this);
				return super.dispatchTouchEvent(ev);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected boolean useTitleBar() {
		return false;
	}

	/**
	 * Runs on the main thread, where the adapter reads messages. Only messages to or from this
	 * chat's user are handled, and the refresh and scroll are posted to handler.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMSG(MSG message) {
		// Both directions match, so messages this user sends and messages sent to them both
		// appear.
		if (message.sender.uid == liveUser.uid
				|| message.receiver.uid == liveUser.uid) {
			handler.postDelayed(scrollRunnable, 500);
			// Keys are message ids narrowed by intValue, so ids beyond int range wrap. For a
			// duplicate id, the first stored message is kept.
			MSG msg = messages.get(message.getId().intValue());
			if (msg == null) {
				messages.append(message.getId().intValue(), message);
			}
			// The refresh is posted even when the message was a duplicate and nothing was added.
			handler.post(refreshRunnable);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSendMSG(EmptyResult rc) {
		// Of the failures, only code 200400 shows the server message; other failure codes stay
		// silent.
		if (!rc.isSuccess()) {
			// 发送失败时提示错误信息
			if (rc.getCode() == 200400)
				ToastUtils.showToast(this, rc.getMessage());
		} else {
			inputEdit.setText("");
			// A success with code 200300 goes to the room callback's onError, if a
			// callback is set.
			if (rc.getCode() == 200300
					&& LiveSdkManager.getInstance().getRoomCallback() != null) {
				LiveSdkManager.getInstance().getRoomCallback().onError();
			}
		}
	}

	/**
	 * Called on each layout pass of the input's view tree. Each call queues another message 1
	 * after 200 ms and does not remove earlier ones.
	 */
	@Override
	public void onGlobalLayout() {
		//延迟200ms
		handler.sendEmptyMessageDelayed(1, 200);
	}
}
