/*
 * Bottom-anchored chat dialog with one user, backed by ChatManager's message map for that user.
 * Incoming MSG events in which that user is sender or receiver are merged into the SparseArray by
 * message id, refresh the list and schedule a mark-as-read after 500 ms. Send outcomes arrive as
 * EmptyResult events. Events are handled only between show and dismiss or cancel, which register
 * and unregister the dialog on the bus. Views are built in onCreate, so setCanGoBack must be
 * called before the first show.
 */
package com.eldanex.live.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringValidator;
import com.eldanex.live.sdk.StyleIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.adapter.ChatMessageAdapter;
import com.eldanex.live.sdk.bean.EmptyResult;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.room.im.MSG;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateChatDialog extends Dialog implements View.OnClickListener {
    /**
     * Package-private so ChatReadRunnable can read the uid. A null value makes show dismiss
     * instead.
     */
    LiveUserInfo userInfo;
    private View rootView;
    private EditText inputView;
    private TextView userNameView;
    private RecyclerView messageList;
    private View backView;
    private View closeView;
    private TextView sendView;
    private boolean canGoBack;
    private int mode;
    private View chatLayout;
    /**
     * Handed to the adapter in initMessages. onEventMSG appends to it and then notifies the
     * adapter.
     */
    private SparseArray<MSG> messages;
    private ChatMessageAdapter chatAdapter;
    private Rect visibleRect;

    private Handler handler = new Handler();
    /**
     * The same runnable is posted for every matching message. Several messages within 500 ms
     * therefore cause several mark-as-read calls.
     */
    private Runnable refreshTask = new ChatReadRunnable(PrivateChatDialog.this);

    public PrivateChatDialog(final Context context, LiveUserInfo userInfo) {
        super(context, StyleIds.RoomPrivateChatDialog);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        this.userInfo = userInfo;

        // Saves the user in ChatManager at construction, before onCreate reads that user's message
        // map.
        ChatManager.instance.saveUser(this.userInfo, true);
        canGoBack = false;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.li_dialog_room_chat);
        // Full width, wrapped height and bottom gravity make a panel at the screen bottom.
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.alpha = 1.0f;
        wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getWindow().setAttributes(wl);

        // initViews must run first, because initMessages sets the adapter on the messageList it
        // looks up.
        initViews();
        initMessages();
    }

    private void initMessages() {
        messages = ChatManager.instance.getMessageMap(userInfo);
        chatAdapter = new ChatMessageAdapter(getContext(), messages);
        messageList.setAdapter(chatAdapter);
        // Opens on the newest message, the last entry in the map.
        messageList.scrollToPosition(messages.size() - 1);
        // Reused by every touch-down in dispatchTouchEvent.
        visibleRect = new Rect();
    }

    private void initViews() {
        rootView = findViewById(ViewIds.root);

        userNameView = (TextView) findViewById(ViewIds.user_name);
        // A null, blank or whitespace-only name falls back to the numeric uid.
        if (userInfo.userName == null || userInfo.userName.trim().equals("")) {
            userNameView.setText(userInfo.uid + "");
        } else {
            userNameView.setText(userInfo.userName);
        }

        inputView = (EditText) findViewById(ViewIds.input);

        sendView = (TextView) findViewById(ViewIds.send);
        sendView.setOnClickListener(this);

        messageList = (RecyclerView) findViewById(ViewIds.recycler);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));

        backView = findViewById(ViewIds.back);
        // canGoBack is read only here, so a later setCanGoBack does not change a dialog that has
        // already been created.
        if (!canGoBack) {
            backView.setVisibility(View.GONE);
        }
        closeView = findViewById(ViewIds.close);

        backView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        chatLayout = findViewById(ViewIds.layout_chat);
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    @Override
    public void show() {
        if (userInfo == null) {
            dismiss();
        } else {
            super.show();
            EventBusHelper.getInstance().register(this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void cancel() {
        super.cancel();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Empty input is ignored. If a filter is set and its isValid returns true, the message is
        // blocked with a toast. Otherwise a network check decides between clearing the input and
        // sending, or showing a no-network toast.
        if (v.getId() == ViewIds.send) {
            String content = inputView.getEditableText().toString();
            if (!TextUtils.isEmpty(content)) {
                StringValidator validator = LiveSdkManager.getInstance().getSensitiveWordFilter();
                if (validator != null && validator.isValid(content)) {
                    ToastUtils.showToast(getContext(), "内容含非法词汇");
                } else if (KeyboardUtils.isNetworkAvailable(getContext())) {
                    inputView.setText("");
                    ChatManager.instance.sendMessage(userInfo, content);
                } else {
                    ToastUtils.showNoNetworkToast(getContext());
                }
            }
        } else if (v.getId() == ViewIds.close) {
            dismiss();
        } else if (v.getId() == ViewIds.back) {
            // Going back closes this dialog and opens a selection dialog on the page given by
            // mode.
            dismiss();

            RoomChatSelectDialog select = new RoomChatSelectDialog(getContext());
            select.selectPage(mode);
            select.show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected. Touches inside chatLayout fall through to the default
        // case, and every event still reaches the dialog's own dispatch.
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                final int x = (int) MotionEventCompat.getX(ev, index);
                final int y = (int) MotionEventCompat.getY(ev, index);
                chatLayout.getGlobalVisibleRect(visibleRect);
                if (!visibleRect.contains(x, y)) {
                    // touching outside the chat area hides the keyboard
                    KeyboardUtils.hideSoftInput(inputView, getContext());
                    return super.dispatchTouchEvent(ev);
                }
            }
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMSG(MSG msg) {
        // Matches messages in either direction with this chat partner. Messages from other
        // conversations are ignored.
        if (msg.sender.uid == userInfo.uid || msg.receiver.uid == userInfo.uid) {
            MSG msg1 = messages.get(msg.getId().intValue());

            //标注为已读
            handler.postDelayed(refreshTask, 500);

            // A message already stored under its id is not appended again, so repeated events
            // don't duplicate it. The list is still refreshed.
            if (msg1 == null) {
                messages.append(msg.getId().intValue(), msg);
            }

            chatAdapter.notifyDataSetChanged();
            messageList.smoothScrollToPosition(messages.size() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendMSG(EmptyResult msg) {
        // Failures show the server message only for code 200400; 200300 (token no longer valid)
        // is passed to the room callback's onError when one is set.
        if (!msg.isSuccess()) {
            if (msg.getCode() == 200400) {
                Toast.makeText(getContext(), msg.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (msg.getCode() == 200300) {
                if (LiveSdkManager.getInstance().getRoomCallback() != null) {
                    LiveSdkManager.getInstance().getRoomCallback().onError();
                }
            }
            return;
        }
        // A successful send clears the input again; the click handler already cleared it before
        // sending.
        inputView.setText("");
    }
}
