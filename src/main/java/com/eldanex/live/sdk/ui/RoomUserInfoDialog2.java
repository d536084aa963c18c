/*
 * Shows a room user's profile card and lets the viewer follow, open a private chat, open the
 * user's home, report, or manage that user. The caller first supplies either a full RoomUserInfo
 * through setRoomUserInfo or just an id through setUserId; without either, show() does nothing.
 * show() registers the dialog on the event bus and sends follow-status and, if needed, profile
 * requests. The replies arrive as bus events on the main thread and update the views, and
 * dismiss() unregisters. The follow state is kept in three places, which setFollowState keeps in
 * step: roomUserInfo, the userInfo copy and ChatManager.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.bean.CoinResult;
import com.eldanex.live.sdk.bean.FollowResult;
import com.eldanex.live.sdk.bean.FollowStatusResult;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.RoomUserInfo;
import com.eldanex.live.sdk.model.Timestamp;
import com.eldanex.live.sdk.room.RoomManager;
import com.eldanex.live.sdk.room.im.ChatManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomUserInfoDialog2 extends BaseLayoutDialog {
	private SimpleDraweeView headView;
	private TextView nameView;
	private ImageView genderView;
	private TextView locationView;
	private TextView signatureView;
	private TextView followsView;
	private TextView goldView;
	private TextView fansView;

	private Button followButton;
	private Button privateChatButton;
	private Button gotoHomeButton;

	private Button manageButton;

	/**
	 * Null until setRoomUserInfo or a matching onEventRoomUserInfo supplies it. When present, it
	 * is preferred over userId for the chat and home actions.
	 */
	private RoomUserInfo roomUserInfo;

	/**
	 * A value of 0 means unset; show() needs a positive id or a roomUserInfo. Reply events are
	 * matched against this id.
	 */
	long userId = 0;

	/**
	 * Sends the follow, follow-status, profile and report requests; their results come back as
	 * event-bus events, not return values.
	 */
	RoomRequest roomUserApi;

	/**
	 * Working copy handed to PrivateChatDialog; its isFriend uses 2 for followed and 1 for not
	 * followed.
	 */
	private LiveUserInfo userInfo;

	/**
	 * Consulted in show() to decide whether the manage button appears.
	 */
	RoomManager room;

	public RoomUserInfoDialog2(Context context, RoomManager room) {
		super(context);

		headView = (SimpleDraweeView) findViewById(ViewIds.li_user_head);
		nameView = (TextView) findViewById(ViewIds.li_txt_user_name);
		genderView = (ImageView) findViewById(ViewIds.li_img_gender);
		locationView = (TextView) findViewById(ViewIds.li_txt_location);
		signatureView = (TextView) findViewById(ViewIds.li_txt_signature);
		followsView = (TextView) findViewById(ViewIds.li_txt_follows);
		goldView = (TextView) findViewById(ViewIds.li_txt_gold);
		fansView = (TextView) findViewById(ViewIds.li_txt_fans);

		followButton = (Button) findViewById(ViewIds.li_btn_follow);
		privateChatButton = (Button) findViewById(ViewIds.li_btn_private_chat);
		gotoHomeButton = (Button) findViewById(ViewIds.li_btn_goto_home);

		manageButton = (Button) findViewById(ViewIds.li_btn_manage);

		findViewById(ViewIds.li_top_relative_layout).setOnClickListener(this);
		findViewById(ViewIds.li_user_head).setOnClickListener(this);
		findViewById(ViewIds.li_txt_report).setOnClickListener(this);
		findViewById(ViewIds.li_img_close).setOnClickListener(this);

		followButton.setOnClickListener(this);
		privateChatButton.setOnClickListener(this);
		gotoHomeButton.setOnClickListener(this);
		manageButton.setOnClickListener(this);

		roomUserApi = new RoomRequest();
		userInfo = new LiveUserInfo();
		this.room = room;
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.li_dialog_room_user_info;
	}

	public void setRoomUserInfo(RoomUserInfo userInfo) {
		this.roomUserInfo = userInfo;
		this.userInfo.clone(userInfo);
		// Keeps userId equal to the profile's uid so later reply events are matched to this user.
		setUserId(userInfo.uid);
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void show() {
		// With neither a profile nor a positive id, the dialog is not shown and does not register
		// for events.
		if (roomUserInfo != null || userId > 0) {
			// Manage is offered only for someone other than the current user, and only while the
			// room proxy is ready or running.
			if (userId != LiveSdkManager.getInstance().getUid() && (room.isRoomProxyReady() || room.isRoomProxyRunning())) {
				manageButton.setVisibility(View.VISIBLE);
				findViewById(ViewIds.li_divider_manage).setVisibility(View.VISIBLE);
			} else {
				manageButton.setVisibility(View.GONE);
				findViewById(ViewIds.li_divider_manage).setVisibility(View.GONE);
			}
			if (userId != LiveSdkManager.getInstance().getUid()) {
				findViewById(ViewIds.li_txt_report).setVisibility(View.VISIBLE);
			} else {
				findViewById(ViewIds.li_txt_report).setVisibility(View.GONE);
			}
			// Registration happens before the requests go out, so the replies posted back on the
			// bus can reach this dialog.
			EventBusHelper.getInstance().register(this);
			if (roomUserInfo != null) {
				roomUserApi.isFollow(roomUserInfo.uid);
				bindUserInfo(roomUserInfo);
				// The stored flag sets the button at once; the isFollow reply sent just above may
				// later overwrite it.
				setFollowState(roomUserInfo.isFriend);
			} else {
				roomUserApi.isFollow(userId);
				// With only an id, the views stay unbound until onEventRoomUserInfo delivers a
				// profile for this user.
				roomUserApi.requestUserInfo(userId);
			}
			super.show();
		}
	}

	private void bindUserInfo(RoomUserInfo userInfo) {
		// Empty place, description and nickname each fall back to a placeholder string resource.
		genderView.setImageResource(userInfo.isMale() ? DrawableIds.li_global_male : DrawableIds.li_global_female);
		if (TextUtils.isEmpty(userInfo.place)) {
			locationView.setText(StringIds.li_no_location);
		} else {
			locationView.setText(userInfo.place);
		}
		if (TextUtils.isEmpty(userInfo.description)) {
			signatureView.setText(StringIds.sdk_sign_null);
		} else {
			signatureView.setText(userInfo.description);
		}
		followsView.setText(formatCount(userInfo.followCount));
		goldView.setText(userInfo.remark);
		fansView.setText(formatCount(userInfo.followerCount));
		headView.setImageURI(Uri.parse(userInfo.headImgSmall));
		if (!TextUtils.isEmpty(userInfo.nickName)) {
			nameView.setText(userInfo.nickName);
		} else {
			nameView.setText(StringIds.sdk_username_null);
		}
	}

	// from ten thousand up the count is shown in units of 万 with one decimal
	private String formatCount(long count) {
		String text;
		if (count < 10000L) {
			text = count + "";
		} else {
			// The decimal is truncated, not rounded. For 123456, w = 12 and (123456 - 120000) /
			// 1000 = 3, giving "12.3万"; 19999 gives "1.9万".
			long w = count / 10000L;
			text = w + "." + (count - 10000L * w) / 1000L + "万";
		}
		return text;
	}

	@Override
	public void dismiss() {
		// Unregisters so the dialog stops receiving replies once closed; this runs on every close
		// path, including report, chat and manage.
		EventBusHelper.getInstance().unregister(this);
		super.dismiss();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventFollow(FollowResult result) {
		if (result.isSuccess()) {
			if (roomUserInfo != null) {
				// Keeps the cached profile in step so the follow state stays correct if the dialog
				// reads it again.
				roomUserInfo.isFriend = result.result;
			}
			setFollowState(result.result);
			userInfo.isFriend = result.result ? 2 : 1;
		} else {
			// Code 200300 goes to the host's onError callback, if one is set, instead of
			// showing a toast.
			if (result.getCode() == 200300) {
				if (LiveSdkManager.getInstance().getRoomCallback() != null) {
					LiveSdkManager.getInstance().getRoomCallback().onError();
				}
			} else if (followButton.getText().toString().equals(getContext().getText(StringIds.sdk_userhome_has_attentioned))) {
				ToastUtils.showToast(getContext(), StringIds.li_follow_cancel_fail);
			} else {
				// Only a failed follow re-enables the button so the user can try again.
				followButton.setEnabled(true);
				ToastUtils.showToast(getContext(), StringIds.li_follow_fail);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventIsFollow(FollowStatusResult result) {
		// A failed status check re-enables the follow button, leaving its label as it was.
		if (result.isSuccess()) {
			if (roomUserInfo != null) {
				roomUserInfo.isFriend = result.result;
			}
			setFollowState(result.result);
		} else {
			followButton.setEnabled(true);
		}
	}

	/**
	 * Once followed, the button is disabled, so this dialog can follow but never unfollow.
	 * ChatManager's follow set is kept in step by userId.
	 */
	public void setFollowState(boolean isFollow) {
		// The inactive state is grey, and 0xFFFFC332 is an opaque ARGB colour for the active
		// follow button.
		if (isFollow) {
			followButton.setText(StringIds.sdk_userhome_has_attentioned);
			followButton.setTextColor(Color.GRAY);
			followButton.setEnabled(false);
			userInfo.isFriend = 2;
			ChatManager.instance.addFollow(userId);
		} else {
			followButton.setText(StringIds.sdk_userhome_add_attention);
			followButton.setTextColor(0xFFFFC332);
			followButton.setEnabled(true);
			userInfo.isFriend = 1;
			ChatManager.instance.removeFollow(userId);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRoomUserInfo(RoomUserInfo info) {
		// Profiles for other users are ignored; a match is stored so chat and home can use it. The
		// follow state is not taken from it.
		if (info.isSuccess() && info.uid == userId) {
			roomUserInfo = info;
			bindUserInfo(info);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventUserBalance(CoinResult result) {
		// Only failures are acted on, and only code 200300; a successful balance result changes
		// nothing here.
		if (!result.isSuccess()) {
			if (result.getCode() == 200300) {
				if (LiveSdkManager.getInstance().getRoomCallback() != null) {
					LiveSdkManager.getInstance().getRoomCallback().onError();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.li_txt_report) {
			// The profile dialog closes before the confirmation appears, and
			// ReportConfirmListener2 still reads userId and room from this instance.
			dismiss();
			AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
			builder.setTitle("提示");
			builder.setMessage("确定举报吗？");
			builder.setPositiveText("确定");
			builder.setNegativeText("取消");
			builder.setOnClickListener(new ReportConfirmListener2(this));
			builder.showDialog();
		} else if (id == ViewIds.li_img_close) {
			dismiss();
		} else if (id == ViewIds.li_btn_follow) {
			// The outcome arrives later as a FollowResult event and is handled in onEventFollow.
			roomUserApi.follow(userId);
		} else if (id == ViewIds.li_btn_private_chat) {
			if (userInfo == null) {
				userInfo = new LiveUserInfo();
			}
			// A private chat needs the full profile; with only an id, the click does nothing and
			// the dialog stays open.
			if (roomUserInfo != null) {
				if (!TextUtils.isEmpty(roomUserInfo.nickName)) {
					// The nickname is copied only when non-empty, so otherwise the userName
					// already in the copy is kept.
					userInfo.userName = roomUserInfo.nickName;
				}

				dismiss();
				userInfo.uid = roomUserInfo.uid;
				userInfo.level = roomUserInfo.level;
				userInfo.smallHeadImg = roomUserInfo.headImgSmall;
				new PrivateChatDialog(getContext(), userInfo).show();
			}
		} else if (id == ViewIds.li_btn_goto_home) {
			// Without a host room callback, the click does nothing and the dialog stays open.
			if (LiveSdkManager.getInstance().getRoomCallback() != null) {
				dismiss();
				if (roomUserInfo != null) {
					LiveSdkManager.getInstance().getRoomCallback().openUserHome(roomUserInfo.uid);
				} else {
					LiveSdkManager.getInstance().getRoomCallback().openUserHome(userId);
				}
			}
		} else if (id == ViewIds.li_top_relative_layout) {
			dismiss();
		} else if (id == ViewIds.li_btn_manage) {
			// Posts a Timestamp event built from userId for the manage handler; with no positive
			// id, nothing happens.
			if (userId > 0) {
				dismiss();
				EventBusHelper.getInstance().post(new Timestamp(userId));
			}
		}
	}
}
