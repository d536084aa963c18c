/*
 * Shows a live room's header bar: the creator's avatar and name, a follow button, a horizontal
 * list of viewers and a viewer count. While attached, it listens on the event bus and refreshes
 * the list every 10 seconds through handler message 1, and also when the video starts rendering.
 * Follow results change the button image, and message 2, sent 5 seconds later, hides or shows the
 * button to match isFollowing. The creator's profile is requested by roomId until a reply arrives
 * and is then used for the header and the profile dialog.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.widget.ui.GImageButton;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.adapter.RoomUserAdapter;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.bean.FollowResult;
import com.eldanex.live.sdk.bean.IsFollowResult;
import com.eldanex.live.sdk.bean.RoomUserInfo;
import com.eldanex.live.sdk.model.Empty;
import com.eldanex.live.sdk.model.Range;
import com.eldanex.live.sdk.room.RoomManager;
import com.eldanex.live.sdk.room.responses.UserInfoResponse;
import com.eldanex.player.PlayerConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间用户列表view
 * 
 */
public class RoomUsersView extends FrameLayout implements Handler.Callback, View.OnClickListener {

	/**
	 * Stays null until the first refresh that gets a non-null list from the room; the adapter is
	 * created from this same list and shares it.
	 */
	private ArrayList<UserInfoResponse> userList;

	/**
	 * Used as the creator's uid throughout: it is compared with the current uid, sent in profile
	 * and follow requests, and matched against IsFollowResult.targetUid.
	 */
	private long roomId;

	private String roomName;

	private String roomHeadUrl;

	private SimpleDraweeView creatorHead;

	private TextView creatorName;

	private TextView userNumView;

	private RecyclerView userListView;

	private GImageButton followButton;

	private GImageButton closeButton;

	private boolean isFollowing;

	/**
	 * Set only by onEventRoomUserInfo for uid == roomId. While it is null, each refresh requests
	 * the profile again.
	 */
	private RoomUserInfo creatorInfo;

	private LinearLayoutManager layoutManager;

	private Handler handler;

	private RoomRequest roomUserApi;

	private RoomUserAdapter userAdapter;

	/**
	 * Maximum length passed to KeyboardUtils.truncate for the creator's nickname.
	 */
	private final int maxNameLength = 8;

	private RoomManager room;

	/**
	 * Passed on to RoomUserAdapter when the adapter is first created.
	 */
	private ArrayMap<Long, RoomUserInfo> userInfoMap;

	public RoomUsersView(Context context, long roomId, String roomName, String roomHeadUrl, boolean isFollowing, ArrayMap<Long, RoomUserInfo> userInfoMap, RoomManager room) {
		super(context);
		this.roomId = roomId;
		this.roomName = roomName;
		this.roomHeadUrl = roomHeadUrl;
		this.isFollowing = isFollowing;
		this.userInfoMap=userInfoMap;
		handler = new Handler(this);
		roomUserApi = new RoomRequest();
		LayoutInflater.from(context).inflate(LayoutIds.li_layout_room_users, this, true);
		creatorHead = (SimpleDraweeView) findViewById(ViewIds.li_img_room_creator);
		creatorName = (TextView) findViewById(ViewIds.li_txt_user_name);
		userNumView = (TextView) findViewById(ViewIds.li_txt_usernum);
		userListView = (RecyclerView) findViewById(ViewIds.li_listview_users);
		followButton = (GImageButton) findViewById(ViewIds.li_btn_follow);
		closeButton = (GImageButton) findViewById(ViewIds.li_btn_room_close);
		if (!TextUtils.isEmpty(roomName)) {
			creatorName.setText(roomName);
		}

		if (!TextUtils.isEmpty(roomHeadUrl)) {
			creatorHead.setImageURI(Uri.parse(roomHeadUrl));
		}
		findViewById(ViewIds.li_room_usernum_container).setOnClickListener(this);
		findViewById(ViewIds.li_room_layout_gxb).setOnClickListener(this);
		followButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		userListView.setLayoutManager(layoutManager);
		userListView.setLayoutFrozen(false);

		// The follow button starts hidden for a room the viewer already follows and for the
		// viewer's own room.
		if (isFollowing || roomId == LiveSdkManager.getInstance().getUid()) {
			hideFollowButton();
		}
		this.room = room;
	}

	public void hideFollowButton() {
		followButton.setVisibility(View.GONE);

	}

	public void showFollowButton() {
		// The button never appears in the viewer's own room, whatever the follow state.
		if (roomId != LiveSdkManager.getInstance().getUid()) {
			followButton.setVisibility(View.VISIBLE);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventFollow(FollowResult result) {
		if (result.isSuccess()) {
			isFollowing = result.result;
			if (result.result) {
				ToastUtils.showToast(getContext(), StringIds.li_follow_success);
				followButton.setImageResource(DrawableIds.li_btn_room_has_followed_n);
				// After 5 seconds, message 2 hides the button if isFollowing is still true,
				// leaving the followed image on view until then.
				handler.sendEmptyMessageDelayed(2, 5000);
			} else {
				ToastUtils.showToast(getContext(), StringIds.li_follow_cancel);
				showFollowButton();
				followButton.setImageResource(DrawableIds.li_btn_room_follow_n);
			}
		} else {
			// On failure, isFollowing is unchanged, and the stored value tells a failed unfollow
			// from a failed follow.
			if (result.getCode() == 200300) {
				if (LiveSdkManager.getInstance().getRoomCallback() != null) {
					LiveSdkManager.getInstance().getRoomCallback().onError();
				}
			} else if (isFollowing) {
				ToastUtils.showToast(getContext(), StringIds.li_follow_cancel_fail);
			} else {
				ToastUtils.showToast(getContext(), StringIds.li_follow_fail);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventIsFollow(IsFollowResult result) {
		// Only status results for the room's creator apply; results for other users are ignored.
		if (result.isSuccess() && result.targetUid == roomId) {
			isFollowing = result.result;
			if (result.result) {
				followButton.setImageResource(DrawableIds.li_btn_room_has_followed_n);
				handler.sendEmptyMessageDelayed(2, 5000);
			} else {
				showFollowButton();
				followButton.setImageResource(DrawableIds.li_btn_room_follow_n);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPlayerEvent(Range event) {
		switch (event.end) {
		// Refreshing when rendering starts fills the list at once instead of waiting up to 10
		// seconds for the first timer tick.
		case PlayerConstants.GGSPEvent_VideoStartToRender:
			refreshUsers();
			break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRoomUserInfo(RoomUserInfo userInfo) {
		if (userInfo.isSuccess()) {
			if (userInfo.uid == roomId) {
				// Caching the creator's profile lets the next refresh use it instead of requesting
				// it again.
				this.creatorInfo = userInfo;
			}

			// only refresh the item if it is currently visible
			int i = -1;
			// findFirstVisibleItemPosition returns -1 when nothing is visible, and a >= 0 then
			// ends the loop before userList is touched. Visible positions 3 to 7 with a match at 5
			// redraw only item 5.
			for (int a = layoutManager.findFirstVisibleItemPosition(); a >= 0 && a <= layoutManager.findLastVisibleItemPosition() && a < userList.size(); a++) {
				// List items carry the user's uid in startTime, the same field refreshUsers fills
				// for the viewer's own entry.
				if (userList.get(a).startTime == userInfo.uid) {
					i = a;
					break;
				}
			}

			if (i >= 0) {
				userAdapter.notifyItemChanged(i);
			}

		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		EventBusHelper.getInstance().register(this);
		// The first timed refresh comes 10 seconds after attach; handleMessage then schedules each
		// next one.
		handler.sendEmptyMessageDelayed(1, 10000);

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBusHelper.getInstance().unregister(this);
		// A null token removes every pending message, which stops the 10-second refresh loop and
		// any pending button toggle.
		handler.removeCallbacksAndMessages(null);
	}

	private void refreshUsers() {
		ArrayList<UserInfoResponse> list = room.getUserList();
		if (list != null) {
			// the current user is always shown first, unless they are the room owner
			if (LiveSdkManager.getInstance().getUid() != roomId && (list.size() == 0 || list.get(0).startTime != LiveSdkManager.getInstance().getUid())) {
				// This placeholder carries only the uid, held in startTime.
				UserInfoResponse self = new UserInfoResponse();
				self.startTime = LiveSdkManager.getInstance().getUid();
				if (list.size() == 0) {
					list.add(self);
				} else {
					list.add(0, self);
				}
			}

			if (creatorInfo != null) {
				if (creatorInfo.headImgSmall != null) {
					creatorHead.setImageURI(Uri.parse(creatorInfo.headImgSmall));
				}
				if (!TextUtils.isEmpty(creatorInfo.nickName)) {
					creatorName.setText(KeyboardUtils.truncate(creatorInfo.nickName, maxNameLength));
				}
				if (roomId == LiveSdkManager.getInstance().getUid()) {
					followButton.setVisibility(View.GONE);
				}
			} else {
				// The reply comes back through onEventRoomUserInfo; meanwhile the header shows the
				// name and avatar passed to the constructor.
				roomUserApi.requestUserInfo(roomId);
				if (!TextUtils.isEmpty(roomName)) {
					creatorName.setText(roomName);
				}
				if (!TextUtils.isEmpty(roomHeadUrl)) {
					creatorHead.setImageURI(Uri.parse(roomHeadUrl));
				}
			}

			if (userList == null) {
				userList = new ArrayList<UserInfoResponse>();
				userAdapter = new RoomUserAdapter(userList, userInfoMap, room);
				userListView.setAdapter(userAdapter);
			} else {
				// The list is cleared and refilled in place because the adapter holds this same
				// list.
				userList.clear();
			}
			userList.addAll(list);
			userAdapter.notifyDataSetChanged();
			// The count includes the viewer's own entry; 4 users from the room plus the added
			// entry show 5.
			userNumView.setText(getContext().getString(StringIds.sdk_room_usernum, userList.size()));
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// Message 1 refreshes and then schedules itself again, so the loop runs every 10 seconds
		// until it is removed on detach.
		case 1:
			refreshUsers();
			handler.sendEmptyMessageDelayed(1, 10000);
			break;
		case 2:
			if (isFollowing) {
				hideFollowButton();
			} else {
				showFollowButton();
			}
			break;
		default:
			break;
		}
		// Returning false also passes the message to Handler.handleMessage, which this Handler
		// does not override.
		return false;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ViewIds.li_room_usernum_container) {
			// Nothing opens until the creator's profile has arrived. The owner gets
			// RoomUserInfoDialog, and everyone else gets RoomUserInfoDialog2.
			if (creatorInfo != null) {
				if (creatorInfo.uid == LiveSdkManager.getInstance().getUid()) {
					RoomUserInfoDialog dialog = new RoomUserInfoDialog(view.getContext(), room);
					dialog.setRoomUserInfo(creatorInfo);
					dialog.show();
				} else {
					RoomUserInfoDialog2 dialog = new RoomUserInfoDialog2(view.getContext(), room);
					dialog.setRoomUserInfo(creatorInfo);
					dialog.show();
				}
			}
		} else if (id == ViewIds.li_btn_follow) {
			if (roomId > 0) {
				// The result returns as a FollowResult event handled in onEventFollow.
				roomUserApi.follow(roomId);
			}
		} else if (id == ViewIds.li_btn_room_close) {
			// Asks the room to close by posting an Empty event for whichever subscriber handles
			// it.
			EventBusHelper.getInstance().post(new Empty());
		} else if (id == ViewIds.li_room_layout_gxb) {
			if (LiveSdkManager.getInstance().getRoomCallback() != null) {
				LiveSdkManager.getInstance().getRoomCallback().openContributionRank(roomId);
			}
		}
	}

}
