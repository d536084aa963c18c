/*
 * Shows a room user's profile with three tabs (follows, fans, contribution) that share one
 * RecyclerView. Either setRoomUserInfo or setRoomUserId must be called before show(), which
 * registers the dialog with EventBus and starts RoomRequest calls. Their results arrive as
 * main-thread @Subscribe events that refill the cached lists and counters, and the current tab's
 * adapter when that tab is showing. Follow actions from the adapters go out through
 * onFollowChanged and come back as a FollowResult that triggers a list refresh. dismiss()
 * unregisters from EventBus.
 */
package com.eldanex.live.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.R;
import com.eldanex.live.sdk.adapter.AttentionActionListener;
import com.eldanex.live.sdk.adapter.AttentionFansListAdapter2;
import com.eldanex.live.sdk.adapter.RoomUserClickHandler;
import com.eldanex.live.sdk.bean.FollowResult;
import com.eldanex.live.sdk.bean.FollowerList;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.RankItem;
import com.eldanex.live.sdk.bean.RankList;
import com.eldanex.live.sdk.bean.RoomUserInfo;
import com.eldanex.live.sdk.bean.UserBean;
import com.eldanex.live.sdk.bean.UserList;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.RoomManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间用户资料
 */
public class RoomUserInfoDialog extends Dialog implements View.OnClickListener, AttentionActionListener {

	/*** 刷新工具 ***/
	private RoomRequest requester;
	/*** 房间用户 ***/
	private RoomUserInfo roomUserInfo;
	/*** 直播间管理 ***/
	private RoomManager liveRoom;
	/*** 房间用户ID ***/
	private long roomUserId = 0;
	/** None Text */
	private String defaultText = "来自火星的人";
	
	/*** 试图 ***/
	private SimpleDraweeView headView;
	private TextView nameView;
	private ImageView genderView;
	private TextView locationView;
	private TextView signatureView;
	private TextView followsView;
	private TextView goldView;
	private TextView fansView;
	/** Tab1-LinearLayout */
	private LinearLayout tab1Layout;
	/** Tab2-LinearLayout */
	private LinearLayout tab2Layout;
	/** Tab3-LinearLayout */
	private LinearLayout tab3Layout;
	/** TextView1 */
	private TextView attentionDot;
	/** TextView2 */
	private TextView hotDot;
	/** TextView3 */
	private TextView newestDot;
	/** 标签：关注，粉丝，贡献 */
	private int currentTab = 0;

	/*** 数据处理 ***/
	private LiveUserInfo userInfo;
	
	/**
	 * Each tab has its own list. Event handlers clear and refill these lists in place, so
	 * selectTab can show them again without a new request.
	 */
	private ArrayList<UserBean> followList = new ArrayList<UserBean>();
	private ArrayList<UserBean> fansList = new ArrayList<UserBean>();
	private ArrayList<RankItem> contributionList = new ArrayList<RankItem>();
	
	/** 关注/粉丝列表 RecyclerView */
	private RecyclerView recyclerView;
	/** 关注/粉丝列表 Adapter */
	private RoomUserClickHandler fansAdapter;
	/** 贡献榜 Adapter */
	private AttentionFansListAdapter2 rankAdapter;
	
	/**
	 * Length limit passed to KeyboardUtils.limitLength for the text in nameView.
	 */
	private final int nameMaxLength = 8;

	/**
	 * The constructor finds the views and routes their clicks to onClick. It then calls
	 * initRecyclerView before selectTab(0), because selectTab fills the adapters that
	 * initRecyclerView creates. The dialog therefore opens on the follows tab.
	 */
	public RoomUserInfoDialog(Context context, RoomManager liveRoom) {
		super(context, R.style.li_common_dialog);
		this.liveRoom = liveRoom;
		setContentView(getLayoutId());
	
		headView = (SimpleDraweeView) findViewById(R.id.li_user_head);
		nameView = (TextView) findViewById(R.id.li_txt_user_name);
		genderView = (ImageView) findViewById(R.id.li_img_gender);
		locationView = (TextView) findViewById(R.id.li_txt_location);
		signatureView = (TextView) findViewById(R.id.li_txt_signature);
		followsView = (TextView) findViewById(R.id.li_txt_follows);
		goldView = (TextView) findViewById(R.id.li_txt_gold);
		fansView = (TextView) findViewById(R.id.li_txt_fans);

		findViewById(R.id.li_top_relative_layout).setOnClickListener(this);
		findViewById(R.id.li_user_head).setOnClickListener(this);
		findViewById(R.id.li_txt_report).setOnClickListener(this);
		findViewById(R.id.li_img_close).setOnClickListener(this);
		
		tab1Layout = (LinearLayout) findViewById(R.id.li_dialog_room_my_layout_tab1);
		tab2Layout = (LinearLayout) findViewById(R.id.li_dialog_room_my_layout_tab2);
		tab3Layout = (LinearLayout) findViewById(R.id.li_dialog_room_my_layout_tab3);

		attentionDot = (TextView) findViewById(R.id.dot_home_attention);
		hotDot = (TextView) findViewById(R.id.dot_home_hot);
		newestDot = (TextView) findViewById(R.id.dot_home_newest);

		tab1Layout.setOnClickListener(this);
		tab2Layout.setOnClickListener(this);
		tab3Layout.setOnClickListener(this);

		requester = new RoomRequest();
		userInfo = new LiveUserInfo();

		initRecyclerView();
		selectTab(0);
	}
	
	/**
	 * One RecyclerView serves all three tabs. fansAdapter lists follows and fans, and rankAdapter
	 * lists the contribution entries. switchAdapter swaps between them, and both adapters report
	 * actions back to this dialog.
	 */
	private void initRecyclerView() {
		recyclerView = (RecyclerView) findViewById(R.id.rv_personal_main_attention_fans);
		fansAdapter = new RoomUserClickHandler(getContext(), this, this.liveRoom);
		rankAdapter = new AttentionFansListAdapter2(getContext(), this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(fansAdapter);
	}

	public int getLayoutId() {
		return R.layout.li_dialog_room_my_info;
	}
	
	/**
	 * 设置用户的信息
	 * @param userInfo
	 */
	public void setRoomUserInfo(RoomUserInfo userInfo) {
		// The argument must be non-null, since its uid is read. Binding happens later, in show().
		this.roomUserInfo = userInfo;
		this.userInfo.clone(this.roomUserInfo);
		this.roomUserId = userInfo.uid;
	}

	/**
	 * 设置用户ID
	 * @param uid
	 */
	public void setRoomUserId(long uid) {
		// With only an id, show() requests the profile and binds it when onEventRoomUserInfo
		// receives it.
		this.roomUserId = uid;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public void show() {
		// With no profile and an id of 0 or less, nothing happens: the dialog is not shown and is
		// not registered with EventBus.
		if (roomUserInfo != null || roomUserId > 0) {
			// Registration comes before the requests so that their result events reach this
			// dialog's subscriber methods.
			EventBusHelper.getInstance().register(this);

			if (roomUserInfo != null) {
				// A profile set through setRoomUserInfo overrides any id set separately.
				roomUserId = roomUserInfo.uid;
			}
			
			// Both lists are fetched with the same arguments that onEventFollow uses when it
			// refreshes them.
			requester.getOtherFollowList(roomUserId, 0, 100);
			requester.getOtherFollowerList(roomUserId, 0, 100);
			if (roomUserInfo != null) {
				bindUserInfo(roomUserInfo);
			} else {
				requester.requestUserInfo(roomUserId);
			}

			super.show();
			
		}
	}

	private void bindUserInfo(RoomUserInfo userInfo) {
		// Any user for whom isMale() is false gets the female icon.
		genderView.setImageResource(userInfo.isMale() ? R.drawable.li_global_male : R.drawable.li_global_female);
		if (TextUtils.isEmpty(userInfo.place)) {
			locationView.setText(R.string.li_no_location);
		} else {
			locationView.setText(userInfo.place);
		}

		signatureView.setText(userInfo.description);
		followsView.setText(formatCount(userInfo.followCount));
		// goldView starts with the remark. onEventContributionRank replaces it with the formatted
		// number of contribution entries.
		goldView.setText(userInfo.remark);
		fansView.setText(formatCount(userInfo.followerCount));
		headView.setImageURI(Uri.parse(userInfo.headImgSmall));

		
		if (!TextUtils.isEmpty(userInfo.nickName)) {
			KeyboardUtils.containsEmoji(userInfo.nickName);
			// The nickname is shortened to nameMaxLength. Without a nickname, the uid is shortened
			// and shown instead.
			nameView.setText(KeyboardUtils.limitLength(userInfo.nickName, nameMaxLength));
		} else {
			nameView.setText(KeyboardUtils.limitLength("" + userInfo.uid, nameMaxLength));
		}
	}
	
	/**
	 * Counts below 10000 are shown as they are. Larger counts show whole ten-thousands plus one
	 * truncated decimal, for example 12345 gives wan 1 and (12345-10000)/1000 = 2, so "1.2万", and
	 * 10000 gives "1.0万".
	 */
	private String formatCount(long count) {
		String result = "";
		if( count < 10000L ) {
			result = count + "";
		} else {
			long wan = count/10000L;
			result = wan + "." + (count - wan*10000L)/1000L + "万";
		}
		return result;
	}

	@Override
	public void dismiss() {
		// After unregistering, late results no longer touch the closed dialog's views or lists.
		EventBusHelper.getInstance().unregister(this);
		super.dismiss();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventFollow(FollowResult result) {
		Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC onEventFollow(),RUN...");
		// On success both lists are requested again, so the counters and tabs reflect the new
		// follow state.
		if (result.isSuccess()) {
			// 刷新关注数据
			requester.getOtherFollowList(roomUserId, 0, 100);
			requester.getOtherFollowerList(roomUserId, 0, 100);
		} else {
			// Error code 200300 goes to the room callback's onError, if one is set. Any other
			// failure shows its error message as a toast.
			if( result.getErrorCode() == 200300 ) {
    			if( LiveSdkManager.getInstance().getRoomCallback() != null ) {
    				LiveSdkManager.getInstance().getRoomCallback().onError();
    			}
    		} else {
    			ToastUtils.showToast(getContext(), result.getErrorMessage());
    		}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventContributionRank(RankList rankResult) {
		Logger.debug("RoomUserInfoDialog", "rank:" + rankResult.getErrorMessage());
		if (rankResult.isSuccess()) {
			Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC onEventContributionRank(),SUCCESS");
			// A successful result with items and a uid equal to roomUserId replaces the list. Any
			// other successful result, including one for a different uid, clears it and shows 0.
			if (rankResult.items.size() > 0 && rankResult.uid == roomUserId) {
				contributionList.clear();
				contributionList.addAll(rankResult.items);
				if( goldView != null ) {
					goldView.setText(formatCount(contributionList.size()));
				}
				// The adapter is swapped only while the contribution tab is showing. Otherwise
				// selectTab(2) picks up the list later.
				if (currentTab == 2) {
					rankAdapter.setAnchorList(contributionList);
					switchAdapter(true);
				}
			} else {
					contributionList.clear();
					if( goldView != null ) {
						goldView.setText(formatCount(contributionList.size()));
					}
					if (currentTab == 2) {
						rankAdapter.setAnchorList(contributionList);
						switchAdapter(true);
					}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRoomUserInfo(RoomUserInfo result) {
		// The uid check drops profile results for any user other than the one this dialog shows.
		if (result.isSuccess() && result.uid == roomUserId) {
			roomUserInfo = result;
			bindUserInfo(roomUserInfo);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventOtherFollowList(UserList followResult) {
		Logger.debug("RoomUserInfoDialog",
				"CLASS RoomUserInfoDialog,FUNC onEventOtherFollowList(),uid:" + followResult.roomId);
		// A result is accepted only when its roomId equals LiveSdkManager's getUid(). A failed or
		// non-matching result is only logged.
		if (followResult.isSuccess() && followResult.roomId == LiveSdkManager.getInstance().getUid()) {
			// Null or empty items clear the list and set the counter to 0.
			if (followResult.items != null && followResult.items.size() > 0) {
				Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC onEventOtherFollowList(),有关注数据,size:" + followResult.items.size());
				followList.clear();
				followList.addAll(followResult.items);
				if(followsView != null) {
					followsView.setText(formatCount(followList.size()));
				}
				// The list is pushed only while the follows tab is showing and fansAdapter's mode
				// is 0.
				if (currentTab == 0 && fansAdapter.getMode() == 0) {
					fansAdapter.setAnchorList(followList);
					switchAdapter(false);
				}
			} else {
				Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC onEventOtherFollowList(),没有关注数");
				followList.clear();
				if(followsView != null) {
					followsView.setText(formatCount(followList.size()));
				}
				if (currentTab == 0 && fansAdapter.getMode() == 0) {
					fansAdapter.setAnchorList(followList);
					switchAdapter(false);
				}
			}
		} else {
			Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC onEventOtherFollowList(),请求失败!");
		}
	}
	
	/**
	 * notifyDataSetChanged follows setAdapter so the new list is drawn even when the same adapter
	 * was already attached.
	 */
	public void switchAdapter(boolean isRank) {
		if (isRank) {
			recyclerView.setAdapter(rankAdapter);
			rankAdapter.notifyDataSetChanged();
		} else {
			recyclerView.setAdapter(fansAdapter);
			fansAdapter.notifyDataSetChanged();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventOtherFollowerList(FollowerList fansResult) {
		Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC onEventOtherFollowerList(),uid:" + fansResult.roomId);
		// This uses the same roomId check as the follow list. The fans tab is index 1.
		if (fansResult.isSuccess() && fansResult.roomId == LiveSdkManager.getInstance().getUid()) {
			if (fansResult.items != null && fansResult.items.size() > 0) {
				Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC onEventOtherFollowerList(),有关注数据,size:" + fansResult.items.size());
				if(fansView != null) {
					// The counter is taken from the result's item count before the list is
					// refilled.
					fansView.setText(formatCount(fansResult.items.size()));
				}
				fansList.clear();
				fansList.addAll(fansResult.items);
				if (currentTab == 1 && fansAdapter.getMode() == 0) {
					fansAdapter.setAnchorList(fansList);
					switchAdapter(false);
				}
			} else {
				fansList.clear();
				if(fansView != null) {
					fansView.setText(formatCount(fansList.size()));
				}
				if (currentTab == 1 && fansAdapter.getMode() == 0) {
					fansAdapter.setAnchorList(fansList);
					switchAdapter(false);
				}
				Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC onEventFollowerList(),没有关注数");
			}
		} else {
			Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC onEventFollowerList(),请求失败!");
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.li_dialog_room_my_layout_tab1) {
			// TAB The First Layout
			selectTab(0);
		} else if (id == R.id.li_dialog_room_my_layout_tab2) {
			// TAB The Second Layout
			selectTab(1);
		} else if (id == R.id.li_dialog_room_my_layout_tab3) {
			// TAB The Third Layout
			selectTab(2);
		} else if (id == R.id.li_txt_report) {
			// The dialog is dismissed first, which also unregisters it, and then the confirm
			// prompt opens. ReportConfirmListener keeps this dialog only to get its context.
			dismiss();
			AlertDialogBuilder dialog = new AlertDialogBuilder(getContext());
			dialog.setTitle("提示");
			dialog.setMessage("确定举报吗？");
			dialog.setPositiveText("确定");
			dialog.setNegativeText("取消");
			dialog.setOnButtonClickListener(new ReportConfirmListener(this));
			dialog.show();
		} else if (id == R.id.li_img_close || id == R.id.li_top_relative_layout) {
			// Dismiss The Dialog
			dismiss();
		}
	}
	
	/** Select Tab */
	private void selectTab(int tabId) {
		// currentTab tells the event handlers which list to push. The contribution tab hides both
		// dots. A value outside 0 to 2 changes only currentTab.
		Logger.debug("RoomUserInfoDialog", "CLASS RoomUserInfoDialog,FUNC selectTAB(),tabId:" + tabId);
		currentTab = tabId;
		switch (tabId) {
		case 0:
			tab1Layout.setSelected(true);
			tab2Layout.setSelected(false);
			tab3Layout.setSelected(false);
			attentionDot.setVisibility(View.VISIBLE);
			hotDot.setVisibility(View.INVISIBLE);
			if (fansAdapter != null && followList != null && recyclerView != null) {
				fansAdapter.setAnchorList(followList);
				switchAdapter(false);
			}
			break;
		case 1:
			tab2Layout.setSelected(true);
			tab1Layout.setSelected(false);
			tab3Layout.setSelected(false);
			hotDot.setVisibility(View.VISIBLE);
			attentionDot.setVisibility(View.INVISIBLE);
			if (fansAdapter != null && fansList != null && recyclerView != null) {
				fansAdapter.setAnchorList(fansList);
				switchAdapter(false);
			}
			break;
		case 2:
			tab3Layout.setSelected(true);
			tab1Layout.setSelected(false);
			tab2Layout.setSelected(false);
			hotDot.setVisibility(View.INVISIBLE);
			attentionDot.setVisibility(View.INVISIBLE);
			if (rankAdapter != null && contributionList != null && recyclerView != null) {
				rankAdapter.setAnchorList(contributionList);
				switchAdapter(true);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onLoginRequired() {
		// An adapter action that needs login closes this dialog.
		dismiss();
	}

	@Override
	public void onFollowChanged(boolean isFollowed, long uid) {
		// The result arrives as a FollowResult in onEventFollow, which refreshes both lists on
		// success.
		requester.follow(uid);
	}
}
