/*
 * Shows another user's profile: header fields, a follow/follower list in one RecyclerView, the top
 * three contributor avatars, and follow, message and block actions. initView wires the views and
 * fires the RoomRequest calls. Each answer arrives in an onEvent method; several of these check
 * the event's uid against userId, copy data into followList, followerList, contributionList or
 * userInfo, and then redraw. currentTab is shared by selectTab and the list handlers, so only the
 * visible tab's list is pushed into the adapter. Follow and block clicks, and follow toggles from
 * list rows via onFollowChanged, go out through the same presenter and come back as FollowResult
 * or ToBlackResult.
 */
package com.eldanex.live.sdk.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.R;
import com.eldanex.live.sdk.adapter.AttentionActionListener;
import com.eldanex.live.sdk.adapter.AttentionFansListAdapter;
import com.eldanex.live.sdk.bean.BlackStatusResult;
import com.eldanex.live.sdk.bean.FollowResult;
import com.eldanex.live.sdk.bean.FollowerList;
import com.eldanex.live.sdk.bean.IsFollowResult;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.RankItem;
import com.eldanex.live.sdk.bean.RankList;
import com.eldanex.live.sdk.bean.RoomUserInfo;
import com.eldanex.live.sdk.bean.ToBlackResult;
import com.eldanex.live.sdk.bean.UserBean;
import com.eldanex.live.sdk.bean.UserList;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.im.ChatManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen for the user passed in the "userId" extra. onCreate requests follow list,
 * follower list, follow state, user info, contribution rank and black state. The results come back
 * as EventBus events handled on the main thread below, and only while this activity is registered:
 * from just before those requests until the window is detached.
 */
public class PersonalMainActivity extends BaseFragmentActivity implements View.OnClickListener,
										AttentionActionListener{
	/**
	 * Action row buttons, told apart in onClick: attentionLayout follows, recommentLayout opens a
	 * private message, and blackLayout blocks or unblocks.
	 */
	private LinearLayout attentionLayout;
	private LinearLayout recommentLayout;
	private LinearLayout blackLayout;
	private LinearLayout attentionContainer;
	private SimpleDraweeView headImage;
	private TextView userNameText;
	private TextView userIdText;
	private TextView signText;
	private TextView followNumText;
	private TextView followerNumText;
	private TextView followLabelText;
	private TextView followerLabelText;
	private LinearLayout followTabLayout;
	private RelativeLayout contributionTabLayout;
	private RecyclerView recyclerView;
	/**
	 * One adapter serves both tabs; setAnchorList swaps in followList or followerList depending on
	 * currentTab.
	 */
	private AttentionFansListAdapter anchorAdapter;
	private RelativeLayout contributiveLayout1;
	private RelativeLayout contributiveLayout2;
	private RelativeLayout contributiveLayout3;
	private RelativeLayout contributiveEmptyLayout;
	private SimpleDraweeView contributionImage1;
	private SimpleDraweeView contributionImage2;
	private SimpleDraweeView contributionImage3;
	private ImageButton sexIcon;
	private LevelLayout levelLayout;
	/**
	 * Holds the last non-empty rank received.
	 */
	ArrayList<RankItem> contributionList = new ArrayList<RankItem>();
	private TextView attentionText;
	private TextView blackText;
	private RelativeLayout backLayout;
	private ImageButton backButton;	
	/**
	 * True only between onAttachedToWindow and onDetachedFromWindow; initUserInfo fills the
	 * profile views only while this is set.
	 */
	private boolean attached = false;
	/**
	 * Stays 0 when the intent lacks the userId extra, and the requests and uid checks below then
	 * use 0.
	 */
	long userId;
	/**
	 * Both lists are only cleared and refilled in place by the list events, never reassigned, so
	 * the same objects are handed to the adapter each time.
	 */
	private ArrayList<UserBean> followList = new ArrayList<UserBean>();
	private ArrayList<UserBean> followerList = new ArrayList<UserBean>();
	RoomRequest presenter;
	/**
	 * 0 means the follow tab and 1 the follower tab; a list event refreshes the adapter only when
	 * its tab is the current one.
	 */
	private int currentTab = 0;
    private RoomUserInfo userInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.li_activity_personal_main);
		showLeftButton(R.drawable.li_icon_arrow_left);
		Intent intent = getIntent();
		if(intent.hasExtra("userId")){
			userId = intent.getLongExtra("userId", 0L);
		}
		attentionLayout = (LinearLayout) findViewById(R.id.layout_pm_attention);
		recommentLayout = (LinearLayout) findViewById(R.id.layout_pm_privatemsg);
		blackLayout = (LinearLayout) findViewById(R.id.layout_pm_black);
		attentionLayout.setOnClickListener(this);
		recommentLayout.setOnClickListener(this);
		blackLayout.setOnClickListener(this);
		// initView both looks up the views and starts the network requests, so it must run after
		// setContentView.
		initView();
	}
	
	private void initView(){
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC initView(),RUN...");
		attentionContainer = (LinearLayout) findViewById(R.id.layout_personal_main_attention);
		attentionContainer.setOnClickListener(this);
		headImage = (SimpleDraweeView) findViewById(R.id.sdv_personal_main_user_head);
		headImage.setOnClickListener(this);
		userNameText = (TextView) findViewById(R.id.tv_personal_main_user_name);
		userIdText = (TextView) findViewById(R.id.tv_personal_main_userid);
		userIdText.setOnClickListener(this);
		signText = (TextView) findViewById(R.id.tv_personal_main_user_sign);
		signText.setOnClickListener(this);
		followNumText = (TextView) findViewById(R.id.tv_personal_follow_num);
		followerNumText = (TextView) findViewById(R.id.tv_personal_follower_num);
		followLabelText = (TextView) findViewById(R.id.tv_personal_follow_text);
		followerLabelText = (TextView) findViewById(R.id.tv_personal_follower_text);
		followTabLayout = (LinearLayout) findViewById(R.id.layout_personal_main_follow);
		followTabLayout.setOnClickListener(this);
		contributionTabLayout = (RelativeLayout) findViewById(R.id.layout_personal_main_contribution);
		contributionTabLayout.setOnClickListener(this);	
		
		recyclerView = (RecyclerView)findViewById(R.id.rv_personal_main_attention_fans);
		// The activity is both the context and the AttentionActionListener, so follow toggles on
		// list rows land in onFollowChanged.
		anchorAdapter = new AttentionFansListAdapter(this, this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(anchorAdapter);
		contributiveLayout1 = (RelativeLayout) findViewById(R.id.layout_personal_main_contributive_1);
		contributiveLayout2 = (RelativeLayout) findViewById(R.id.layout_personal_main_contributive_2);
		contributiveLayout3 = (RelativeLayout) findViewById(R.id.layout_personal_main_contributive_3);
		contributiveEmptyLayout = (RelativeLayout) findViewById(R.id.layout_personal_main_contributive_empty);
		contributionImage1 = (SimpleDraweeView) findViewById(R.id.sdv_personal_main_contributive_1);
		contributionImage2 = (SimpleDraweeView) findViewById(R.id.sdv_personal_main_contributive_2);
		contributionImage3 = (SimpleDraweeView) findViewById(R.id.sdv_personal_main_contributive_3);
		attentionText = (TextView) findViewById(R.id.tv_pm_attention);
		blackText = (TextView) findViewById(R.id.tv_pm_black);
		backLayout = (RelativeLayout) findViewById(R.id.layout_pm_back);
		backLayout.setOnClickListener(this);
		backButton = (ImageButton) findViewById(R.id.ib_pm_back);
		backButton.setOnClickListener(this);
		sexIcon = (ImageButton) findViewById(R.id.ib_personal_main_sex);
		levelLayout = (LevelLayout) findViewById(R.id.ib_pm_level);
		
		presenter = new RoomRequest();
		EventBusHelper.getInstance().register(this); // before the answers, which can beat the window
		// Both lists are asked for from offset 0 with 100 as the size argument; the counts shown
		// later are the sizes of the lists received, not userInfo.followCount.
		presenter.getOtherFollowList(userId, 0, 100);
		presenter.getOtherFollowerList(userId, 0, 100);
		presenter.checkFollow(userId);
		presenter.requestUserInfo(userId);
		presenter.getContribution(userId);
	    presenter.isBlack(userId);

		// userInfo is non-null from here on, so the null branch in initUserInfo is not taken on
		// this path.
		userInfo = new RoomUserInfo(userId);

		// Starts on the follow tab with the still-empty followList; onEventOtherFollowList refills
		// it.
		anchorAdapter.setAnchorList(followList);
		// attached is still false here, so this call only writes the ID line.
		initUserInfo();
	}
	

	/**
	 * The ID line is set on every call. Name, sign, sex and level are drawn only while attached,
	 * so the first call from initView sets the ID alone and the rest waits for the window and
	 * onEventOtherUserInfo.
	 */
	private void initUserInfo(){
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivityFUNC initUserInfo(),RUN...");
		userIdText.setText("聚范ID :" + userId);
		if(userInfo == null){
			presenter.requestUserInfo(userId);
		}else{
			if(attached){
				if(headImage != null && userNameText != null && signText != null){
					// Uri.parse throws on a null string, so a missing headUrl is skipped.
					if(userInfo.headImgSmall != null){
						headImage.setImageURI(Uri.parse(userInfo.headImgSmall));
					}
					userNameText.setText(userInfo.nickName);
					if(TextUtils.isEmpty(userInfo.nickName)){
						userNameText.setText(R.string.sdk_username_null);
					}

					if(!TextUtils.isEmpty(userInfo.description)){
						signText.setText(userInfo.description);
					}else{
						signText.setText(R.string.sdk_sign_null);
					}

					// gender 0 picks the boy icon; any other value picks the girl icon.
					sexIcon.setBackgroundResource(userInfo.gender == 0 ? R.drawable.li_icon_personal_sex_boy
							: R.drawable.li_icon_personal_sex_girl);
					levelLayout.setLevel(userInfo.level);
				}
			}
		}
	}

	@Override
	protected boolean useTitleBar() {
		return false;
	}

	// counts of 10000 and above are shown in units of 万 with one decimal
    private String formatCount(long num) {
	    Logger.d("PersonalMainActivity", "CLASS PersonalMainActivityFUNC getStringNumFormat(),num" + num);
	     if (num < 10000) {
	         return "" + num;
	     } else {
	         // Example: 123456 gives wan 12 and qian (123456 - 120000) / 1000 = 3, so "12.3万".
	         // Integer division truncates, so 19999 gives "1.9万", not "2.0万".
	         long wan = num / 10000L;
	         long qian = (num - wan * 10000L) / 1000L;
	         return wan + "." + qian + "万";
	     }
	}

	@Override
	public void onClick(View v) {
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onClick(),FUN...");
		// Views are matched against the stored fields; attentionContainer selects tab 0 and
		// followTabLayout selects tab 1.
		if(v.equals(attentionContainer)){//关注列表
			selectTab(0);
		}else if(v.equals(followTabLayout)){//粉丝列表
			selectTab(1);
		}else if(v.equals(contributionTabLayout)){//贡献榜
			// Without a host room callback this tap does nothing.
			if(LiveSdkManager.getInstance().getRoomCallback() != null){
				LiveSdkManager.getInstance().getRoomCallback().openContributionRank(userId);
			}	
		}else if(v.equals(attentionLayout)){
			// Checked before sending, so an offline tap shows the network toast instead of making
			// a request; whether this followed or unfollowed is reported by the result flag in
			// onEventFollow.
			if(!KeyboardUtils.isNetworkAvailable(this)){
				ToastUtils.showToast(this, R.string.live_net_error);
				return;
			}			
			// Comparing with the logged-in uid from LiveSdkManager stops a user from following
			// their own profile.
			if(userId == LiveSdkManager.getInstance().getUid()){
				ToastUtils.showToast(this, "自己不能关注自己！");
				return;
			}
			presenter.follow(userId);
		}else if(v.equals(recommentLayout)){//私信
			// On one's own profile the message button opens the message center instead of a chat.
			if(userId == LiveSdkManager.getInstance().getUid()){ //私信自己
				if(LiveSdkManager.getInstance().getRoomCallback() != null){
					LiveSdkManager.getInstance().getRoomCallback().openMessageCenter();
				}				
			}else{ 
				if(LiveSdkManager.getInstance().getRoomCallback() != null){
					// The chat looks its peer up in the chat store, which holds only users chatted with.
					LiveUserInfo peer = new LiveUserInfo();
					// The peer is built from userInfo, which has none of the copied profile fields
					// set until onEventOtherUserInfo succeeds for this uid.
					peer.clone(userInfo);
					ChatManager.getInstance().saveUser(peer, true);
					LiveSdkManager.getInstance().getRoomCallback().openPrivateChat(userId);
				}
			}	
		}else if(v.equals(blackLayout)){//拉黑
			if(!KeyboardUtils.isNetworkAvailable(this)){
				ToastUtils.showToast(this, R.string.live_net_error);
				return;
			}
			// The block state is read back from the label text. The li_to_black_n label shows a
			// confirmation dialog whose answer PersonalMainDialogListener handles; any other label
			// sends setBlack(userId, false) at once. onEventToBlack and onEventBlackState keep the
			// label current.
			if(blackText.getText().equals(getString(R.string.li_to_black_n))){
				AlertDialogBuilder mDialog = new AlertDialogBuilder(this);
				mDialog .setMessage("拉黑后你们将解除关注关系，Ta不能再关注你或私信你");
				mDialog.setPositiveText("确定");
				mDialog.setNegativeText("取消");
				mDialog.setListener(new PersonalMainDialogListener(PersonalMainActivity.this));
				mDialog.show();
			}else{
				presenter.setBlack(userId, false);
			}
		}else if(v.equals(backLayout) || v.equals(backButton)){
			this.finish();
		}else if(v.equals(headImage)){
			if(LiveSdkManager.getInstance().getRoomCallback() != null){
				// The avatar tap acts only on one's own profile, opening the host's self-info
				// screen.
				if(userId == LiveSdkManager.getInstance().getUid()){
					LiveSdkManager.getInstance().getRoomCallback().openSelfInfo();
				}
			}
		}
	}

	private void selectTab(int tabId){
		// currentTab is set even if the guard below fails, so later list events still follow the
		// chosen tab.
		currentTab = tabId;
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC selectTAB(),tabId:" + tabId);
		switch(tabId){
			case 0:
		        if(anchorAdapter != null && followList != null && recyclerView != null)
				{
			        anchorAdapter.setAnchorList(followList);//关注列表
					// The chosen tab's count is drawn opaque (alpha FF) and its label at alpha 66
					// in the same colour. The other tab gets a white label and a translucent white
					// count.
					followLabelText.setTextColor(0x66F92E3F);
					followNumText.setTextColor(0xFFF92E3F);
					followerLabelText.setTextColor(0xFFFFFFFF);
					followerNumText.setTextColor(0x66ffffff);
				}
				break;
			case 1:
		        if(anchorAdapter != null && followerList != null && recyclerView != null)
				{
			        anchorAdapter.setAnchorList(followerList); //粉丝列表
					followLabelText.setTextColor(0xFFFFFFFF);
					followNumText.setTextColor(0x66ffffff);
					followerLabelText.setTextColor(0x66F92E3F);
					followerNumText.setTextColor(0xFFF92E3F);
				}
				break;
		}
	}

	/**
	 * Takes every FollowResult whatever its uid, including toggles started from list rows through
	 * onFollowChanged; the follow button shows only the shown user's. On success both lists are
	 * requested again, because follow and follower counts may change.
	 */
	@Subscribe(threadMode= ThreadMode.MAIN)
	public void onEventFollow(FollowResult follow){
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventFollow(),RUN...");
		if(follow.isSuccess()){
			if(follow.result)
			{
				ToastUtils.showToast(this, "关注成功！");
				if (follow.targetUid == userId) {
					attentionText.setText("已关注");
				}
			}
			else
			{
				ToastUtils.showToast(this, "取消关注成功！");
				if (follow.targetUid == userId) {
					attentionText.setText("关注");
				}
			}
			// A successful follow or unfollow can change both counts, so both lists are fetched
			// again and come back through the list handlers.
			presenter.getOtherFollowList(userId, 0, 100);
			presenter.getOtherFollowerList(userId, 0, 100);
		}else{
			// Error code 200300 goes to the host's onError callback instead of showing a toast.
			if (follow.getErrorCode() == 200300) {
				if(LiveSdkManager.getInstance().getRoomCallback() != null){
					LiveSdkManager.getInstance().getRoomCallback().onError();
				}
			} else {
				ToastUtils.showToast(this, follow.getMessage());
			}
		}
	}

	@Subscribe(threadMode= ThreadMode.MAIN)
	public void onEventToBlack(ToBlackResult toBlack){
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventToBlack(),RUN...");
		if(toBlack.isSuccess()){
			// toBlack.message is shown as the toast text, whatever it holds.
			ToastUtils.showToast(this, toBlack.message);
			// isBye true gives the li_to_black_p label and false gives li_to_black_n; onClick
			// reads this label to choose between blocking and unblocking.
			if(toBlack.isBye){
				blackText.setText(R.string.li_to_black_p);
			}else{
				blackText.setText(R.string.li_to_black_n);
			}
		}else{
			if (toBlack.getErrorCode() == 200300) {
				if(LiveSdkManager.getInstance().getRoomCallback() != null){
					LiveSdkManager.getInstance().getRoomCallback().onError();
				}
			} else {
				ToastUtils.showToast(this, toBlack.getMessage());
			}
		}
	}
	
	@Subscribe(threadMode= ThreadMode.MAIN)
	public void onEventFollowState(IsFollowResult isFollow){
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventToBlack(),RUN...");
		// Only answers for the shown user change the button; a failed check leaves its current
		// text.
		if(isFollow.isSuccess() && isFollow.targetUid == userId){
			if(isFollow.result){
				attentionText.setText("已关注");
			}else{
				attentionText.setText("关注");
			}
		}
	}
	
	@Subscribe(threadMode= ThreadMode.MAIN)
	public void onEventBlackState(BlackStatusResult blackState){
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventToBlack(),RUN...");
		// Sets the same labels as onEventToBlack, so onClick acts on the fetched state once it
		// arrives; a failure leaves the label unchanged.
		if(blackState.isSuccess()){
			if(blackState.isBye){
				blackText.setText(R.string.li_to_black_p);
			}else{
				blackText.setText(R.string.li_to_black_n);
			}
		}
	}
	
	@Subscribe(threadMode= ThreadMode.MAIN)
	public void onEventOtherFollowList(UserList tFollowList){
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventOtherFollowList(),uid:" + tFollowList.roomId);
		
		if(tFollowList.isSuccess() && tFollowList.roomId == userId){
			
			// A null or empty item list still clears followList and shows 0, so the tab empties
			// instead of keeping stale rows.
			if(tFollowList.items != null && tFollowList.items.size() > 0){
				Logger.d("PersonalMainActivity","CLASS PersonalMainActivity,FUNC onEventOtherFollowList(),有关注数据,size:" + tFollowList.items.size());
				followList.clear();
				followList.addAll(tFollowList.items);
				if(followNumText != null){
					// The count shown is the number of items received, formatted by formatCount.
					followNumText.setText(formatCount(followList.size()));
				}
				if(currentTab == 0){
					anchorAdapter.setAnchorList(followList);//关注列表
					anchorAdapter.notifyDataSetChanged();
				}				
			}else{
				Logger.d("PersonalMainActivity","CLASS PersonalMainActivity,FUNC onEventOtherFollowList(),没有关注数");
				followList.clear();
				if(followNumText != null){
					followNumText.setText(formatCount(followList.size()));
				}
				if(currentTab == 0){
					anchorAdapter.setAnchorList(followList);//关注列表
					anchorAdapter.notifyDataSetChanged();
				}
			}
		}else{
			Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventOtherFollowList(),请求失败!");
		}
	}
	
	@Subscribe(threadMode= ThreadMode.MAIN)
	public void onEventOtherFollowerList(FollowerList followerListEvent){
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventOtherFollowerList(),uid:" + followerListEvent.roomId);

		// Same filtering and empty-list handling as onEventOtherFollowList, for the follower tab
		// (currentTab 1).
		if(followerListEvent.isSuccess() && followerListEvent.roomId == userId){
			if(followerListEvent.items != null && followerListEvent.items.size() > 0){
				Logger.d("PersonalMainActivity","CLASS PersonalMainActivity,FUNC onEventOtherFollowerList(),有关注数据,size:" + followerListEvent.items.size());

				if(followNumText != null){
					followerNumText.setText(formatCount(followerListEvent.items.size()));
				}
				followerList.clear();
				followerList.addAll(followerListEvent.items);	
				if(currentTab == 1){
					anchorAdapter.setAnchorList(followerList); //粉丝列表
					anchorAdapter.notifyDataSetChanged();
				}
			}else{
				followerList.clear();
				if(followNumText != null){
					followerNumText.setText(formatCount(followerList.size()));
				}
				if(currentTab == 1){
					anchorAdapter.setAnchorList(followerList); //粉丝列表
					anchorAdapter.notifyDataSetChanged();
				}
				Logger.d("PersonalMainActivity","CLASS PersonalMainActivity,FUNC onEventFollowerList(),没有关注数");
			}
		}else{
			Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventFollowerList(),请求失败!");
		}
	}
	
	/**
	 * Fields are copied only for the shown user. initUserInfo runs on every successful event, so
	 * for another uid it redraws the unchanged fields.
	 */
	@Subscribe(threadMode= ThreadMode.MAIN)
	public void onEventOtherUserInfo(RoomUserInfo info){
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventOtherUserInfo(),RUN...");
		if(info.isSuccess()){
			Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onEventOtherUserInfo(),SUCCESS");
			if(info.uid == userId){
                // Fields are copied into the existing userInfo instead of replacing it, so the
                // object built in initView stays in use and only these ten fields are taken from
                // info.
                userInfo.birthday = info.birthday;
                userInfo.headImgSmall = info.headImgSmall;
                userInfo.place = info.place;
                userInfo.level = info.level;
                userInfo.nickName = info.nickName;
                userInfo.description = info.description;
                userInfo.gender = info.gender;
                userInfo.followCount = info.followCount;
                userInfo.followerCount = info.followerCount;
                userInfo.wealth = info.wealth;
			}
			initUserInfo();
		}else{
			Logger.d("PersonalMainActivity", "CLASS PersonalMainActivityFUNC onEventOtherUserInfo(),fail:" + info.getError().toString());
		}
	}
	  
	@Subscribe(threadMode= ThreadMode.MAIN)
    public void onEventContributionRank(RankList event){
		if(event.isSuccess()){
			Logger.d("PersonalMainActivity","CLASS PersonalMainActivity,FUNC onEventContributionRank(),SUCCESS");
			// A successful rank for another uid changes nothing, while any failure goes to
			// showContributionRank(null).
			if(event.uid == userId){
				showContributionRank(event.items);
			}
		}else{
			showContributionRank(null);
		}
    }
	
	private void showContributionRank(ArrayList<RankItem> rankList){
		Logger.d("PersonalMainActivity","CLASS PersonalMainActivity,FUNC initContributionRank(),list:" + rankList);
		// At most three avatars are drawn, from the first three items in list order.
		if(rankList != null && rankList.size() != 0){
			contributionList.clear();
			contributionList.addAll(rankList);
			// With one or two entries, the unused image slots get the empty placeholder.
			if(contributionList.size() == 1){
				contributiveLayout1.setVisibility(View.VISIBLE);
				contributionImage1.setImageURI(Uri.parse(contributionList.get(0).headImgSmall));
				contributionImage2.setImageResource(R.drawable.li_img_contribution_empty);
				contributionImage3.setImageResource(R.drawable.li_img_contribution_empty);
			}else if(contributionList.size() == 2){
				contributiveLayout1.setVisibility(View.VISIBLE);
				contributionImage1.setImageURI(Uri.parse(contributionList.get(0).headImgSmall));
				contributiveLayout2.setVisibility(View.VISIBLE);
				contributionImage2.setImageURI(Uri.parse(contributionList.get(1).headImgSmall));
				contributionImage3.setImageResource(R.drawable.li_img_contribution_empty);
			}else if(contributionList.size() >= 3){
				contributiveLayout1.setVisibility(View.VISIBLE);
				contributionImage1.setImageURI(Uri.parse(contributionList.get(0).headImgSmall));
				contributiveLayout2.setVisibility(View.VISIBLE);
				contributionImage2.setImageURI(Uri.parse(contributionList.get(1).headImgSmall));
				contributiveLayout3.setVisibility(View.VISIBLE);
				contributionImage3.setImageURI(Uri.parse(contributionList.get(2).headImgSmall));
				contributiveEmptyLayout.setVisibility(View.GONE);
			}
		}else{
			// On a null or empty rank, the placeholders are set only if no rank was ever shown;
			// otherwise the earlier avatars stay.
			if(contributionList.size() <= 0){
				contributionImage1.setImageResource(R.drawable.li_img_contribution_empty);
				contributionImage2.setImageResource(R.drawable.li_img_contribution_empty);
				contributionImage3.setImageResource(R.drawable.li_img_contribution_empty);
			}
		}
	}
	
	@Override
	public void onResume() {
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onResume()");
		super.onResume();
	}
	
	@Override
	public void onDetachedFromWindow() {
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onDetach()");
		super.onDetachedFromWindow();		
		// Cleared before unregistering, so initUserInfo stops drawing and no further events reach
		// this screen after detach.
		attached = false;
		EventBusHelper.getInstance().unregister(this);		
	}
	
	@Override
	public void onAttachedToWindow() {
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC onAttach()");
		super.onAttachedToWindow();
		attached = true;
		EventBusHelper.getInstance().register(this);		
		// Redraws from userInfo, which onEventOtherUserInfo may already have filled before the
		// window attached.
		initUserInfo();
	}
	
	@Override
	public void onFollowChanged(boolean isFollow,long uid) {
		Logger.d("PersonalMainActivity", "CLASS PersonalMainActivity,FUNC checkedAnchor(),uid:" + uid + ",isOpen:"
				+ isFollow);
		// isFollow is not sent; the row's uid goes to the same follow request as the button, and
		// its FollowResult reaches onEventFollow, which refreshes both lists.
		presenter.follow(uid);
	}

	@Override
	public void onLoginRequired() {

	}
}
