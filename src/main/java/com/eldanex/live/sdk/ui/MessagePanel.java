/*
 * Shows a room's chat as a reversed vertical list, with an input row for sending plain or
 * fly-screen messages. Incoming chat, gift and system entries are inserted at index 0 of the
 * messages list, which the adapter renders and which is refreshed with notifyDataSetChanged after
 * each change. A send goes from the button through a one-second rate limit and a sensitive-word
 * check. Fly-screen sends also pass coin and anchor checks before reaching the room manager's
 * proxy sender. setRoomManager must be called before the send button is used, since both the click
 * handler and sendMessage dereference roomManager.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringValidator;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.adapter.ChatMessage;
import com.eldanex.live.sdk.adapter.MessageAdapter;
import com.eldanex.live.sdk.bean.GiftBean;
import com.eldanex.live.sdk.room.RoomManager;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 聊天的panel
 */
public class MessagePanel extends FrameLayout implements OnClickListener, OnCheckedChangeListener {


    /**
     * Kept for the layout manager and the keyboard show and hide calls.
     */
    private Context context;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    EditText messageInput;
    private Button sendButton;
    private LinearLayout inputLayout;

    private ArrayList<ChatMessage> messages;
    private MessageAdapter adapter;

    // 上次消息发送时间
    private long lastSendTime = 0;
    private RoomManager roomManager;

    /**
     * Reset to zero each time a fly-screen message is sent.
     */
    int flyMsgCount;
    //飞屏
    ToggleButton flyMsgToggle;
    /**
     * Receiver of fly-screen messages; zero blocks sending them with a no-anchor toast.
     */
    private long anchorId;
    /**
     * Built on the first showRechargeDialog call and reused afterwards.
     */
    private AlertDialogBuilder rechargeDialog;


    public MessagePanel(Context context) {
        super(context);
        this.context = context;
        View rootView = inflate(getContext(), LayoutIds.li_layout_messagepanel, this);
        initViews(rootView);
    }

    public MessagePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View rootView = inflate(getContext(), LayoutIds.li_layout_messagepanel, this);
        initViews(rootView);
    }

    private void initViews(View rootView) {

        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.rv_message_panel);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // With index 0 holding the newest entry, reverse layout places the newest message at the
        // bottom.
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);

        messageInput = (EditText) rootView.findViewById(ViewIds.et_input_message_panel);
        messageInput.setText("");
        sendButton = (Button) rootView.findViewById(ViewIds.btn_send_message_panel);
        sendButton.setOnClickListener(this);

        messages = new ArrayList<>();
        // The adapter holds this list, so later add and remove calls on messages are followed by
        // adapter.notifyDataSetChanged().
        adapter = new MessageAdapter(messages);
        inputLayout = (LinearLayout) rootView.findViewById(ViewIds.layout_message_input);
        recyclerView.setAdapter(adapter);
        flyMsgToggle = (ToggleButton) rootView.findViewById(ViewIds.tb_messagePanel_fly_msg);
        flyMsgToggle.setOnCheckedChangeListener(this);
        // The fly-screen toggle is hidden when the panel sits in CreateRoomActivity.
        if (getContext() instanceof CreateRoomActivity) {
            flyMsgToggle.setVisibility(View.GONE);
        }
        messageInput.addTextChangedListener(new MessageTextWatcher(this));
        // The length filter is given this panel and the value 30.
        messageInput.setFilters(new InputFilter[]{new MessageLengthFilter(this, 30)});
    }

    public void setRoomManager(RoomManager roomManager) {
        this.roomManager = roomManager;
        adapter.setRoomManager(roomManager);
    }

    public void showRechargeDialog() {
        if (rechargeDialog == null) {
            rechargeDialog = new AlertDialogBuilder(getContext())
                    .setTitle(getContext().getString(StringIds.li_recharge)).setMessage(getContext().getString(StringIds.sdk_room_gift_error_no_money)).setPositiveButton(getContext().getString(StringIds.li_recharge))
                    .setNegativeButton(getContext().getString(StringIds.btn_cancel))
                    .setOnButtonClickListener(new MessageDialogClickListener(this))
                    .setCancelable(true);
        }
        rechargeDialog.show();
    }


    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * 判断已给点是否在聊天布局之上
     */
    public boolean isTouchInside(int rawX, int rawY) {
        Rect rect = new Rect();

        // The global rect is in screen coordinates, so it can be compared directly with raw touch
        // coordinates.
        inputLayout.getGlobalVisibleRect(rect);
        if (rect.contains(rawX, rawY)) {
            return true;
        }
        return false;
    }

    public boolean isInputShowing() {
        boolean isShow = false;
        if (inputLayout.getVisibility() == View.VISIBLE) {
            isShow = true;
        } else {
            isShow = false;
        }
        Logger.log("MessagePanel", "CLASS MessagePanel,FUNC faceViewIsShow():" + isShow);
        return isShow;
    }

    /**
     * 发送消息
     */
    private void sendMessage() {
        if (messageInput == null || TextUtils.isEmpty(messageInput.getText())) {
            return;
        }
        String message = messageInput.getText().toString();
        // This catches input that is not empty but is all whitespace, such as "   ".
        if (TextUtils.isEmpty(message) || message.trim().length() == 0) {
            ToastUtils.showToast(getContext(), StringIds.li_room_message_send_kong);
            return;
        }
        StringValidator wordFilter = LiveSdkManager.getInstance().getSensitiveWordFilter();
        // The message is rejected when a filter exists and its isValid returns true.
        if (wordFilter != null && wordFilter.isValid(message)) {
            ToastUtils.showToast(getContext(), StringIds.sdk_room_gift_error_sensitive);
        } else {// 发送消息
            long send_time = System.currentTimeMillis();
            // The rate limit is one second; after a send at 5000 ms, a try at 5800 ms is refused,
            // while 6000 ms passes because the comparison is strict.
            if (send_time < lastSendTime + 1000l) {

                ToastUtils.showToast(getContext(), StringIds.li_room_message_send_time,
                        true);
            } else {
                // The time is stored before the fly-screen checks, so a fly attempt that ends in a
                // toast or the recharge dialog still starts a new one-second window.
                lastSendTime = send_time;
                if (flyMsgToggle.isChecked()) {
                    if (!TextUtils.isEmpty(LiveSdkManager.getInstance().getCoin())) {
                        // The coin string is parsed as a long, so "99" opens the recharge dialog
                        // and a non-numeric value throws NumberFormatException.
                        if (Long.parseLong(LiveSdkManager.getInstance().getCoin()) >= 100) {
                            if (anchorId == 0) {
                                ToastUtils.showToast(getContext(), com.eldanex.live.sdk.StringIds.sdk_room_gift_error_no_anchor);
                            } else if (anchorId == LiveSdkManager.getInstance().getUid()) {
                                //自己不能发自己
                                ToastUtils.showToast(getContext(), com.eldanex.live.sdk.StringIds.sdk_room_gift_error_self);
                            } else {
                                // The input is cleared only on the path that actually sends.
                                messageInput.setText("");
                                flyMsgCount = 0;
                                roomManager.getProxySender().sendCreateRoomRequest(message, LiveSdkManager.getInstance().getUserName(), anchorId);
                            }

                        } else {
                            showRechargeDialog();
                        }
                    } else {
                        showRechargeDialog();
                    }

                } else {
                    Logger.log("MessagePanel", "send msg : " + message);
                    messageInput.setText("");
                    roomManager.getProxySender().sendUploadRequest(message, LiveSdkManager.getInstance().getUserName(), 0, "");
                }

            }
        }
    }


    public void addChatMessage(String senderName, long messageId, long senderId, String msg, boolean flag) {
        // A null msg passes the trim and the regex check but fails at the replace calls below.
        msg = msg != null ? msg.trim() : msg;
        Logger.log("MessagePanel", "CLASS MessagePanel,FUNC showChatMsg(),msg:" + msg);

        // 过滤单反斜杠
        if (msg != null && Pattern.matches("^.+?[\\\\]{1}$", msg)) {
            msg += "\\";
        }

        // Line breaks become the literal two-character sequences \n and \r.
        msg = msg.replace("\n", "\\n").replace("\r", "\\r");
        senderName = escapeText(senderName);

        ChatMessage messageModel = new ChatMessage();
        messageModel.messageId = messageId;
        messageModel.flag = 1;
        messageModel.content = msg;
        messageModel.senderName = senderName;
        messageModel.type = 0;

        // The insert happens before the size check, so the list holds at most 99 entries; the
        // 100th insert drops the oldest.
        messages.add(0, messageModel);
        if (messages.size() >= 100) {
            messages.remove(messages.size() - 1);
        }
        adapter.notifyDataSetChanged();

    }

    public void addSystemMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.senderName = "系统消息";
        chatMessage.type = 1;
        chatMessage.content = content;
        // System messages skip the size cap that chat and gift messages apply.
        messages.add(0, chatMessage);
        adapter.notifyDataSetChanged();
    }

    public void addGiftMessage(String fromUserName, long userId, long userLevel, String position,
                               long giftId, int count, GiftBean gift, boolean isHeartBeatNotify, boolean isDelay) {
        if (null == gift) {
            return;
        }
        fromUserName = escapeText(fromUserName);

        ChatMessage messageModel = new ChatMessage();
        // The sender's user id is stored as the message id for gift entries.
        messageModel.messageId = userId;
        messageModel.flag = 1;
        // The text is built from the gift name and the count, with "X " between them, so a count
        // of 3 ends in "X 3".
        messageModel.content = "送出" + gift.name + "X "
                + count;
        messageModel.senderName = fromUserName;
        messageModel.imageUrl = gift.imageUrl;
        messageModel.type = 3;
        Logger.log("MessagePanel", "CLASS MessagePanel,FUNC showGift(),gift.giftSrc"
                + gift.imageUrl);
        messages.add(0, messageModel);
        if (messages.size() >= 100) {
            messages.remove(messages.size() - 1);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Empties the chat list, as when the room ends.
     */
    public void clear() {
        messages.clear();
        adapter.notifyDataSetChanged();
    }

    private String escapeText(String text) {
        if (TextUtils.isEmpty(text)) {
            // An empty or null name is replaced by a fixed default name.
            return "范爷";
        }
        // Backslashes are escaped first, so the backslashes added for quotes are not escaped a
        // second time.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"");
    }

    public void setInputDisplay(boolean visible) {
        if (visible) {
            inputLayout.setVisibility(View.VISIBLE);
            // Focus and the keyboard are requested only when the input lacks focus, so repeated
            // calls do not reopen the keyboard.
            if (!messageInput.isFocused()) {
                messageInput.requestFocus();
                KeyboardUtils.showKeyboard(context);
            }
        } else {
            inputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏输入面板
     */
    public void hideInputPanel() {
        Logger.log("MessagePanel", "CLASS MessagePanel,FUNC hideInputAndFace(),Run...");
        inputLayout.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(messageInput, context);
    }


    @Override
    public void onClick(View v) {

        // sendMessage runs only when isRoomConnected returns false; otherwise a muted-notice toast
        // is shown.
        if (v.equals(sendButton)) {
            if (!roomManager.isRoomConnected()) {
                sendMessage();
            } else {
                ToastUtils.showToast(getContext(), "您已经禁言不能发言!");
            }

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any draft is dropped each time the panel is attached to a window.
        messageInput.setText("");
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The hint shows the fly-screen price when the toggle is on and the default prompt when it
        // is off.
        if (isChecked) {
            messageInput.setHint("发送弹幕，100齐齐豆/条");
        } else {
            messageInput.setHint(StringIds.li_room_message_default);
        }
    }
}
