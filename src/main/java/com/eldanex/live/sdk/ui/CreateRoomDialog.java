/*
 * Lets the user name a new live room, pick at most one share target, and start or cancel. Start
 * checks the network, hides the keyboard, shares to the chosen target through ShareSDK and stores
 * that choice. 200 ms later StartLiveTask posts the room name as a Text event and dismisses the
 * dialog; cancel instead dismisses and posts a Token event. The choice is saved as a number 0 to
 * 5, which restoreShareChoice reads back when the dialog is built. While attached the dialog
 * listens for Toggle events to move the bottom bar around the soft keyboard.
 */
package com.eldanex.live.sdk.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.PrefsUtil;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.R;
import com.eldanex.live.sdk.model.Token;
import com.eldanex.live.sdk.model.Toggle;
import com.eldanex.live.sdk.room.ShareConfig;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateRoomDialog extends Dialog implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    CreateRoomActivity activity;
    EditText roomNameEdit;

    /**
     * Layout id of the checked share box, or -1 for none; onCheckedChanged uses it to keep at most
     * one box checked.
     */
    private int selectedShareId = -1;
    private View bottomContainer;

    private CheckBox sinaWeiboCheck;
    private CheckBox momentsCheck;
    private CheckBox wechatCheck;
    private CheckBox qqCheck;
    private CheckBox qzoneCheck;

    PlatformActionListener shareListener;

    /**
     * Set by onClick just before StartLiveTask is scheduled, and read by that task to build the
     * Text event.
     */
    String roomName;
    /**
     * Created in show; both delayed tasks run on it and onDetachedFromWindow clears them.
     */
    private Handler mainHandler;

    public CreateRoomDialog(CreateRoomActivity activity) {
        super(activity, R.style.li_create_room_dialog_style);
        this.activity = activity;
        setContentView(R.layout.li_dialog_create_room);
        roomNameEdit = (EditText) findViewById(R.id.edit_roomname);
        bottomContainer = findViewById(R.id.bottom_container);
        findViewById(R.id.img_close_room).setOnClickListener(this);
        findViewById(R.id.btn_start_live).setOnClickListener(this);

        sinaWeiboCheck = (CheckBox) findViewById(R.id.img_sinaweibo);
        sinaWeiboCheck.setOnCheckedChangeListener(this);
        momentsCheck = (CheckBox) findViewById(R.id.img_friendcircle);
        momentsCheck.setOnCheckedChangeListener(this);
        wechatCheck = (CheckBox) findViewById(R.id.img_wechat);
        wechatCheck.setOnCheckedChangeListener(this);
        qqCheck = (CheckBox) findViewById(R.id.img_qq);
        qqCheck.setOnCheckedChangeListener(this);
        qzoneCheck = (CheckBox) findViewById(R.id.img_qqzone);
        qzoneCheck.setOnCheckedChangeListener(this);
        shareListener = new ShareActionListener(this);
        // Runs after all listeners are set, so setChecked inside it goes through onCheckedChanged
        // just like a tap.
        restoreShareChoice();

        roomNameEdit.requestFocus();
        bottomContainer.setOnClickListener(this);
    }

    /**
     * Maps the stored number to a box by subtracting one: 1 wechatCheck, 2 momentsCheck, 3
     * sinaWeiboCheck, 4 qqCheck, 5 qzoneCheck, matching what shareToPlatform writes. A stored 4
     * becomes case 3 and checks qqCheck. Zero, negatives and values above 5 check nothing.
     */
    void restoreShareChoice() {
        int c = PrefsUtil.getInt(activity, ShareConfig.shareType, "SHARE_CHOOSE");
        if (c > 0) {
            c--;
            switch (c) {
                case 0:
                    wechatCheck.setChecked(true);
                    selectedShareId = R.id.img_wechat;
                    break;
                case 1:
                    momentsCheck.setChecked(true);
                    selectedShareId = R.id.img_friendcircle;
                    break;
                case 2:
                    sinaWeiboCheck.setChecked(true);
                    selectedShareId = R.id.img_sinaweibo;
                    break;
                case 3:
                    qqCheck.setChecked(true);
                    selectedShareId = R.id.img_qq;
                    break;
                case 4:
                    qzoneCheck.setChecked(true);
                    selectedShareId = R.id.img_qqzone;
                    break;
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // ShowKeyboardTask runs 200 ms later on the main thread, and it is what sets
        // inputMethodManager.
        mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new ShowKeyboardTask(this), 200);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows the window, so the Toggle subscriber runs only while the dialog is
        // attached.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
        // Drops any pending ShowKeyboardTask or StartLiveTask, so neither runs after detach.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back closes the dialog and posts the same Token event as the close button.
        cancelCreateRoom();
    }

    private void cancelCreateRoom() {
        dismiss();
        // Posted after dismiss; no room name is sent on this path.
        EventBusHelper.getInstance().post(new Token());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close_room) {
            cancelCreateRoom();

        } else if (id == R.id.btn_start_live) {
            // Without a network the click only shows a toast; nothing is shared, stored or
            // started.
            if (!KeyboardUtils.isNetworkAvailable(getContext())) {
                ToastUtils.showToast(getContext(),
                        getContext().getString(R.string.sdk_create_room_network_error));
                return;
            }
            String roomName = roomNameEdit.getEditableText().toString();
            if (null == roomName) {
                roomName = "";
            }
            // Null until ShowKeyboardTask has run, so a click in the first 200 ms skips hiding the
            // keyboard.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(roomNameEdit.getWindowToken(), 0);
            }
            this.roomName = roomName;
            // Sharing starts before the room does, and it also writes the preference the next
            // dialog restores.
            shareToPlatform();
            startLiveDelayed();
        }
    }

    void startLiveDelayed() {
        // Start is deferred 200 ms on the main handler.
        mainHandler.postDelayed(new StartLiveTask(this), 200);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomSoftInput(Toggle event) {
        // When the keyboard is shown, the bottom bar leaves the parent bottom and sits 32 dp below
        // the name field. When it is hidden, the bar returns to the parent bottom with a 50 dp
        // bottom margin. A 0 anchor clears a RelativeLayout rule, so each branch removes the rule
        // the other one set.
        if (event.enabled) {
            // 键盘展开
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) bottomContainer
                    .getLayoutParams();
            param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            param.topMargin = KeyboardUtils.dip2px(getContext(), 32.0f);
            param.bottomMargin = 0;
            param.addRule(RelativeLayout.BELOW, R.id.edit_roomname);
            bottomContainer.setLayoutParams(param);
        } else {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) bottomContainer
                    .getLayoutParams();
            param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            param.topMargin = 0;
            param.bottomMargin = KeyboardUtils.dip2px(getContext(), 50.0f);
            param.addRule(RelativeLayout.BELOW, 0);
            bottomContainer.setLayoutParams(param);

        }
    }

    /**
     * Assigned only by ShowKeyboardTask.
     */
    InputMethodManager inputMethodManager;

    /**
     * Builds share parameters for the one selected box and hands them to ShareSDK, with results
     * coming back through shareListener. A 0 is stored when nothing is selected, which clears the
     * saved choice.
     */
    private void shareToPlatform() {
        Platform.ShareParams sp = new Platform.ShareParams();
        int shareType = 0;
        // 根据布局中id，生产不同的分享参数，打开不同系统的分享页面
        // SHARE_CHOOSE：0 未选择，1 微信，2 朋友圈，3 微博，4 QQ，5 QQ空间
        if (R.id.img_qq == selectedShareId) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle("Example Live");
            // The title link and the page link are the same share page, keyed by the current user
            // id.
            shareParams.setTitleUrl(String.format(Locale.CHINA,
                    "http://page.example/app/share.html?type=1&userid=%d",
                    LiveSdkManager.getInstance().getUid()));
            shareParams.setText(activity.getString(R.string.sdk_room_share_content));
            // With no user head image, the bundled logo bitmap is sent instead of an image URL.
            if (TextUtils.isEmpty(LiveSdkManager.getInstance().getUserHead())) {
                shareParams.setImageData(((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.li_share_logo)).getBitmap());
            } else {
                shareParams.setImageUrl(LiveSdkManager.getInstance().getUserHead());
            }
            shareParams.setUrl(String.format(Locale.CHINA,
                    "http://page.example/app/share.html?type=1&userid=%d",
                    LiveSdkManager.getInstance().getUid()));
            shareParams.setShareType(4);
            Platform platform = ShareSDK.getPlatform(QQ.NAME);
            platform.setPlatformActionListener(shareListener);
            platform.share(shareParams);
            shareType = 4;
        } else if (R.id.img_qqzone == selectedShareId) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle("Example Live");
            shareParams.setTitleUrl(String.format(Locale.CHINA,
                    "http://page.example/app/share.html?type=1&userid=%d",
                    LiveSdkManager.getInstance().getUid()));
            shareParams.setText(activity.getString(R.string.sdk_room_share_content));
            if (TextUtils.isEmpty(LiveSdkManager.getInstance().getUserHead())) {
                shareParams.setImageData(((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.li_share_logo)).getBitmap());
            } else {
                shareParams.setImageUrl(LiveSdkManager.getInstance().getUserHead());
            }
            shareParams.setUrl(String.format(Locale.CHINA,
                    "http://page.example/app/share.html?type=1&userid=%d",
                    LiveSdkManager.getInstance().getUid()));
            shareParams.setShareType(4);
            Platform platform = ShareSDK.getPlatform(QZone.NAME);
            platform.setPlatformActionListener(shareListener);
            platform.share(shareParams);
            shareType = 5;
        } else if (R.id.img_friendcircle == selectedShareId) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(activity.getString(R.string.sdk_room_share_content));
            shareParams.setTitleUrl(String.format(Locale.CHINA,
                    "http://page.example/app/share.html?type=1&userid=%d",
                    LiveSdkManager.getInstance().getUid()));
            shareParams.setText(activity.getString(R.string.sdk_room_share_content));
            Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.li_share_logo)).getBitmap();
            // This branch and the wechat branch send the head image URL and no bitmap data,
            // whether or not a head image is set.
            shareParams.setImageData((Bitmap) null);
            shareParams.setImageUrl(LiveSdkManager.getInstance().getUserHead());
            shareParams.setUrl(String.format(Locale.CHINA,
                    "http://page.example/app/share.html?type=1&userid=%d",
                    LiveSdkManager.getInstance().getUid()));
            shareParams.setShareType(4);
            Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
            platform.setPlatformActionListener(shareListener);
            platform.share(shareParams);
            shareType = 2;
        } else if (R.id.img_wechat == selectedShareId) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle("Example Live");
            shareParams.setTitleUrl(String.format(Locale.CHINA,
                    "http://page.example/app/share.html?type=1&userid=%d",
                    LiveSdkManager.getInstance().getUid()));
            shareParams.setText(activity.getString(R.string.sdk_room_share_content));
            Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.li_share_logo)).getBitmap();
            shareParams.setImageData((Bitmap) null);
            shareParams.setImageUrl(LiveSdkManager.getInstance().getUserHead());
            shareParams.setUrl(String.format(Locale.CHINA,
                    "http://page.example/app/share.html?type=1&userid=%d",
                    LiveSdkManager.getInstance().getUid()));
            shareParams.setShareType(4);
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            platform.setPlatformActionListener(shareListener);
            platform.share(shareParams);
            shareType = 1;
        } else if (R.id.img_sinaweibo == selectedShareId) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle("Example Live");
            // This target gets no link fields; the share-page link is added to the text after a
            // space.
            shareParams.setText(activity.getString(R.string.sdk_room_share_content) + " "
                    + "http://page.example/app/share.html?type=1&userid="
                    + LiveSdkManager.getInstance().getUid());
            if (TextUtils.isEmpty(LiveSdkManager.getInstance().getUserHead())) {
                shareParams.setImageData(((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.li_share_logo)).getBitmap());
            } else {
                shareParams.setImageUrl(LiveSdkManager.getInstance().getUserHead());
            }
            shareParams.setShareType(4);
            Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
            platform.SSOSetting(false);
            platform.setPlatformActionListener(shareListener);
            // SSOSetting(false) is applied, then the platform is authorized and the user queried
            // before share is called.
            platform.authorize();
            platform.showUser(null);
            platform.share(shareParams);
            shareType = 3;
        } else {// 未选择，不填充分享参数；
        }
        PrefsUtil.putInt(activity, ShareConfig.shareType, "SHARE_CHOOSE", shareType);

    }

    /**
     * Makes the boxes act as one radio group. With qq checked, tapping wechat first unchecks qq;
     * that nested callback resets the id to -1, and then this call stores wechat's id. Unchecking
     * the current box calls setChecked(false) on a box already off, which does nothing, and leaves
     * the id at -1.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (selectedShareId != -1) {
            ((CheckBox) findViewById(selectedShareId)).setChecked(false);
        }
        if (isChecked) {
            selectedShareId = id;
        } else {
            selectedShareId = -1;
        }
    }

}
