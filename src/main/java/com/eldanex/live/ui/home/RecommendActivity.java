/*
 * Shows a group of up to six recommended anchors as animated cards, lets the user uncheck some,
 * follows the checked ones in one request, and swaps in another group on demand. onCreate asks
 * LoginPresenter for a list. The answer arrives as a RecommendListEvent on the main thread, and
 * showAnchors fills the cards and plays the enter animation. The add button runs
 * playSelectAnimation, which collects the checked anchor ids, and attentionAnchors2 then sends
 * them comma-joined to AttentionPresenter; the change button runs playExitAnimation. Later steps
 * are chained through delayed messages on one Handler and run in handleMessage, while canChange
 * and isAdding gate the two buttons.
 */
package com.eldanex.live.ui.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.bean.AnchorInfo;
import com.eldanex.live.bean.RecommendListEvent;
import com.eldanex.live.logic.LoginPresenter;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.utils.NetworkUtil;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.sdk.bean.FollowsEvent;
import com.eldanex.live.sdk.presenter.AttentionPresenter;
import com.eldanex.live.sdk.ui.LevelLayout;
import com.eldanex.live.utils.StatisticsTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐关注
 */
public class RecommendActivity extends BaseFragmentActivity implements Handler.Callback {
	private static final String TAG = "RecommendActivity";
	// handler delayed messages
	static final int showInfoAnimationMsg = 101;
	static final int showAddNumberAnimationMsg = 102;
	static final int hideAddNumberAnimationMsg = 103;
	static final int retryLoadRunnableMsg = 104;
	/**
	 * Built with this activity as its Callback, so every message sent to it is handled in
	 * handleMessage. It binds to the looper of the thread that constructs the activity.
	 * RetryLoadRunnable is posted to the same handler, which lets onDestroy drop all pending work
	 * in one call.
	 */
	Handler handler = new Handler(this);

	protected StatisticsTracker statisticsTracker = new StatisticsTracker();

	// models
	private List<AnchorInfo> recommendList = new ArrayList<>();
	/**
	 * Ids of the anchors whose cards were checked when the add button fired, as decimal strings.
	 * playSelectAnimation fills it and showAnchors empties it for each new group.
	 */
	private List<String> selectedIds = new ArrayList<>();
	/**
	 * Anchors currently bound to the cards: entry i feeds card i+1. It may hold more than six
	 * entries, but only indices 0 to 5 are ever read.
	 */
	private List<AnchorInfo> anchorList = new ArrayList<>();


	// presenters
	private LoginPresenter recommendPresenter;      //获取推荐列表
	private AttentionPresenter attentionPresenter;  //关注

	// views
	private RelativeLayout card1Layout, card2Layout, card3Layout, card4Layout, card5Layout, card6Layout;
	private SimpleDraweeView avatar1, avatar2, avatar3, avatar4, avatar5, avatar6;
	private TextView nickname1, nickname2, nickname3, nickname4, nickname5, nickname6;
	private LevelLayout level1, level2, level3, level4, level5, level6;
	private LinearLayout infoLayout1, infoLayout2, infoLayout3, infoLayout4, infoLayout5, infoLayout6;
	/**
	 * A visible check icon means the card is checked. playSelectAnimation and onClick both read a
	 * card's selection from this visibility, and GONE means unchecked.
	 */
	private ImageView checkIcon1, checkIcon2, checkIcon3, checkIcon4, checkIcon5, checkIcon6;
	private RelativeLayout addButtonLayout;     //添加button
	private Button changeButton;                //换一组button
	private TextView addNumberText;             //关注了xx人

	// animators
	private ViewPropertyAnimator card1Animator, card2Animator, card3Animator, card4Animator, card5Animator, card6Animator; // view动画

	private String userId;
	/**
	 * Starts at 6 in initViews, loses one per empty card in showCard, and moves by one per avatar
	 * tap in onClick. showAddNumberAnimation prints it as "+N". Example: a group of 5 gives 5,
	 * unchecking two cards gives 3, and the text shows +3.
	 */
	private int addNumber;          // 添加的关注人数
	/**
	 * When true, the next non-empty RecommendListEvent is drawn at once; when false, it is only
	 * stored in recommendList. initViews, hideAddNumberAnimation and retryLoadRunnableMsg set it
	 * true, and onEventRecommentList is the only place that sets it false.
	 */
	private boolean firstLoad;      // 是否刚开始加载
	/**
	 * Set true only by showInfoAnimationMsg in handleMessage. Each button branch in onClick clears
	 * it together with isAdding, so a button acts at most once per such message.
	 */
	private boolean canChange;      // 是否可以换一组
	/**
	 * Gate for the add button. It follows the same rule as canChange, and hideAddNumberAnimation
	 * also clears it.
	 */
	private boolean isAdding;       // 是否可以添加

	/**
	 * Order matters here. Views are bound before any presenter exists, and the EventBus
	 * registration comes before getRecommendList so that the reply event finds this subscriber.
	 * With no network, only a toast appears and no request or retry is scheduled.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend);
		setTitle("推荐关注");
		showRightButton(2130837749);
		hideLeftButton();

		initViews();
		recommendPresenter = new LoginPresenter();
		attentionPresenter = new AttentionPresenter();
		EventBusHelper.getInstance().register(this);

		// 获取推荐关注
		userId = String.valueOf(AccountSession.getUserId());

		if (!NetworkUtil.isNetworkAvailable(RecommendActivity.this)) {
			ToastUtils.show(this, 2131034444);
		} else {
			recommendPresenter.getRecommendList(userId);
		}
	}

	// 初始化UI
	private void initViews() {
		// Besides binding views, this resets the per-group state. All six info layouts are hidden
		// and all six check icons are shown, so every card starts checked. Both button gates are
		// off, addNumber goes back to 6 and firstLoad becomes true. showAnchors calls it again, so
		// each new group starts from this state before showCard subtracts the empty cards.
		Logger.d(TAG, "init()");
		card1Layout = (RelativeLayout) findViewById(R.id.card_1);
		card2Layout = (RelativeLayout) findViewById(R.id.card_2);
		card3Layout = (RelativeLayout) findViewById(R.id.card_3);
		card4Layout = (RelativeLayout) findViewById(R.id.card_4);
		card5Layout = (RelativeLayout) findViewById(R.id.card_5);
		card6Layout = (RelativeLayout) findViewById(R.id.card_6);

		avatar1 = (SimpleDraweeView) findViewById(R.id.anchor_avatar_1);
		avatar2 = (SimpleDraweeView) findViewById(R.id.anchor_avatar_2);
		avatar3 = (SimpleDraweeView) findViewById(R.id.anchor_avatar_3);
		avatar4 = (SimpleDraweeView) findViewById(R.id.anchor_avatar_4);
		avatar5 = (SimpleDraweeView) findViewById(R.id.anchor_avatar_5);
		avatar6 = (SimpleDraweeView) findViewById(R.id.anchor_avatar_6);

		nickname1 = (TextView) findViewById(R.id.anchor_nickname_1);
		nickname2 = (TextView) findViewById(R.id.anchor_nickname_2);
		nickname3 = (TextView) findViewById(R.id.anchor_nickname_3);
		nickname4 = (TextView) findViewById(R.id.anchor_nickname_4);
		nickname5 = (TextView) findViewById(R.id.anchor_nickname_5);
		nickname6 = (TextView) findViewById(R.id.anchor_nickname_6);

		level1 = (LevelLayout) findViewById(R.id.anchor_level_1);
		level2 = (LevelLayout) findViewById(R.id.anchor_level_2);
		level3 = (LevelLayout) findViewById(R.id.anchor_level_3);
		level4 = (LevelLayout) findViewById(R.id.anchor_level_4);
		level5 = (LevelLayout) findViewById(R.id.anchor_level_5);
		level6 = (LevelLayout) findViewById(R.id.anchor_level_6);

		infoLayout1 = (LinearLayout) findViewById(R.id.anchor_info_layout_1);
		infoLayout1.setVisibility(View.INVISIBLE);

		infoLayout2 = (LinearLayout) findViewById(R.id.anchor_info_layout_2);
		infoLayout2.setVisibility(View.INVISIBLE);

		infoLayout3 = (LinearLayout) findViewById(R.id.anchor_info_layout_3);
		infoLayout3.setVisibility(View.INVISIBLE);

		infoLayout4 = (LinearLayout) findViewById(R.id.anchor_info_layout_4);
		infoLayout4.setVisibility(View.INVISIBLE);

		infoLayout5 = (LinearLayout) findViewById(R.id.anchor_info_layout_5);
		infoLayout5.setVisibility(View.INVISIBLE);

		infoLayout6 = (LinearLayout) findViewById(R.id.anchor_info_layout_6);
		infoLayout6.setVisibility(View.INVISIBLE);

		checkIcon1 = (ImageView) findViewById(R.id.anchor_check_1);
		checkIcon2 = (ImageView) findViewById(R.id.anchor_check_2);
		checkIcon3 = (ImageView) findViewById(R.id.anchor_check_3);
		checkIcon4 = (ImageView) findViewById(R.id.anchor_check_4);
		checkIcon5 = (ImageView) findViewById(R.id.anchor_check_5);
		checkIcon6 = (ImageView) findViewById(R.id.anchor_check_6);
		checkIcon1.setVisibility(View.VISIBLE);
		checkIcon2.setVisibility(View.VISIBLE);
		checkIcon3.setVisibility(View.VISIBLE);
		checkIcon4.setVisibility(View.VISIBLE);
		checkIcon5.setVisibility(View.VISIBLE);
		checkIcon6.setVisibility(View.VISIBLE);

		addButtonLayout = (RelativeLayout) findViewById(R.id.recommend_add_button_layout);
		isAdding = false;
		changeButton = (Button) findViewById(R.id.recommend_change_button);
		canChange = false;

		addNumberText = (TextView) findViewById(R.id.add_number_text);
		addNumber = 6;
		firstLoad = true;
	}


	/**
	 * Runs on the main thread. A non-empty list is either drawn now or parked in recommendList for
	 * the next retryLoadRunnableMsg or hideAddNumberAnimation. An empty list shows a toast and
	 * tries again 1000 ms later through a RetryLoadRunnable on the same handler, which onDestroy
	 * cancels if it is still pending. A failed event only shows its message.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRecommentList(RecommendListEvent event) {
		Logger.d(TAG, "onEventRecommentList()");
		if (event.isSuccess()) {
			Logger.d(TAG, "onEventRecommentList(),SUCCESS,list.size():" + event.list.size());
			if (event.list.size() > 0) {
				// 显示主播信息
				if (firstLoad) {
					firstLoad = false;
					showAnchors(event.list);
				} else {
					// Replacing rather than appending means only the latest parked group is kept.
					recommendList.clear();
					recommendList.addAll(event.list);        //等第一组动画执行完毕后再显示
				}
			} else {
				ToastUtils.show(this, "没有更多推荐咯～");
				handler.postDelayed(new RetryLoadRunnable(this), 1000);
			}
		} else {
			ToastUtils.show(this, event.getMessage());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventFollows(FollowsEvent event) {
		// A successful event whose result is true needs nothing here.
		if (!event.isSuccess()) {
			ToastUtils.show(this, event.getMessage());
		} else if (!event.result) {
			// The follow ended a follow the user had (the hot list holds followed anchors too).
			attentionPresenter.addAttention(event.targetUid);
		}
	}

	// 显示主播信息
	private void showAnchors(List<AnchorInfo> list) {
		// anchorList takes every entry of list, and selectedIds is emptied so the previous group's
		// ids are not followed again. The list passed may be recommendList itself; addAll copies
		// its element references, so a later clear of recommendList leaves anchorList intact.
		Logger.d(TAG, "initAnchorInfo()");
		initViews();
		selectedIds.clear();
		anchorList.clear();

		anchorList.addAll(list);
		// Example: a list of 4 shows cards 1 to 4, hides cards 5 and 6 with their checks gone, and
		// leaves addNumber at 6 - 2 = 4.
		showCard(card1Layout, checkIcon1, list.size() >= 1);
		showCard(card2Layout, checkIcon2, list.size() >= 2);
		showCard(card3Layout, checkIcon3, list.size() >= 3);
		showCard(card4Layout, checkIcon4, list.size() >= 4);
		showCard(card5Layout, checkIcon5, list.size() >= 5);
		showCard(card6Layout, checkIcon6, list.size() >= 6);
		// Only the first six entries fill cards. Cards past the end of the list are hidden,
		// unchecked and left out of the count. anchor.avatar must not be null, because Uri.parse
		// rejects null.
		for (int i = 0; i < list.size(); i++) {
			AnchorInfo anchor = list.get(i);
			switch (i) {
				case 0:
					avatar1.setImageURI(Uri.parse(anchor.avatar));
					nickname1.setText(anchor.nickname);
					level1.setLevel(anchor.level);
					break;
				case 1:
					avatar2.setImageURI(Uri.parse(anchor.avatar));
					nickname2.setText(anchor.nickname);
					level2.setLevel(anchor.level);
					break;
				case 2:
					avatar3.setImageURI(Uri.parse(anchor.avatar));
					nickname3.setText(anchor.nickname);
					level3.setLevel(anchor.level);
					break;
				case 3:
					avatar4.setImageURI(Uri.parse(anchor.avatar));
					nickname4.setText(anchor.nickname);
					level4.setLevel(anchor.level);
					break;
				case 4:
					avatar5.setImageURI(Uri.parse(anchor.avatar));
					nickname5.setText(anchor.nickname);
					level5.setLevel(anchor.level);
					break;
				case 5:
					avatar6.setImageURI(Uri.parse(anchor.avatar));
					nickname6.setText(anchor.nickname);
					level6.setLevel(anchor.level);
					break;
			}
		}

		playEnterAnimation();
	}

	/**
	 * INVISIBLE, unlike GONE, keeps an empty card's space in the layout. Only the unfilled case
	 * touches the check icon and addNumber; a filled card keeps the visible check that initViews
	 * set.
	 */
	private void showCard(RelativeLayout card, ImageView check, boolean filled) {
		card.setVisibility(filled ? View.VISIBLE : View.INVISIBLE);
		if (!filled) {
			check.setVisibility(View.GONE);
			addNumber--;
		}
	}

	// 播放view的进场动画
	private void playEnterAnimation() {
		// translationX and translationY on a ViewPropertyAnimator set absolute translations, not
		// offsets, so each card ends at the same spot whatever position playResetAnimation left it
		// in. For example, card 1 lands at (55, 45) dp, which dpToPx turns into (110, 90) px at
		// density 2. Each card starts at 0.4 alpha and reaches 1.0 over 1000 ms.
		infoLayout1.setVisibility(View.INVISIBLE);
		infoLayout2.setVisibility(View.INVISIBLE);
		infoLayout3.setVisibility(View.INVISIBLE);
		infoLayout4.setVisibility(View.INVISIBLE);
		infoLayout5.setVisibility(View.INVISIBLE);
		infoLayout6.setVisibility(View.INVISIBLE);

		Logger.d(TAG, "playContentAnimEnter()");
		card1Animator = card1Layout.animate();
		card1Layout.setAlpha(0.4f);
		card1Animator.translationX(dpToPx(this, 55))
				.translationY(dpToPx(this, 45))
				.alpha(1.0f)
				.setDuration(1000).start();
		// Only card 1's animator gets an AnimationEndListener; the other five run the same 1000 ms
		// with none. A view's ViewPropertyAnimator is one reused instance that keeps its listener,
		// so the exit, select and reset animations set it back to null.
		card1Animator.setListener(new AnimationEndListener(this));

		card2Animator = card2Layout.animate();
		card2Layout.setAlpha(0.4f);
		card2Animator.translationX(dpToPx(this, -20))
				.translationY(dpToPx(this, 58))
				.alpha(1.0f)
				.setDuration(1000).start();

		card3Animator = card3Layout.animate();
		card3Layout.setAlpha(0.4f);
		card3Animator.translationX(dpToPx(this, -24))
				.translationY(dpToPx(this, 7))
				.alpha(1.0f)
				.setDuration(1000).start();

		card4Animator = card4Layout.animate();
		card4Layout.setAlpha(0.4f);
		card4Animator.translationX(dpToPx(this, -60))
				.translationY(dpToPx(this, -47))
				.alpha(1.0f)
				.setDuration(1000).start();

		card5Animator = card5Layout.animate();
		card5Layout.setAlpha(0.4f);
		card5Animator.translationX(dpToPx(this, 24))
				.translationY(dpToPx(this, -50))
				.alpha(1.0f)
				.setDuration(1000).start();

		card6Animator = card6Layout.animate();
		card6Layout.setAlpha(0.4f);
		card6Animator.translationX(dpToPx(this, 24))
				.translationY(dpToPx(this, -7))
				.alpha(1.0f)
				.setDuration(1000).start();
	}

	// 播放view的退场动画
	private void playExitAnimation() {
		// 退场动画结束后加载下一组
		handler.sendEmptyMessageDelayed(retryLoadRunnableMsg, 1000);

		// The retryLoadRunnableMsg posted above uses the same 1000 ms as this fade-out, so the
		// next group is drawn as the old cards reach alpha 0. The end translations here are also
		// where playResetAnimation puts unchecked cards, so the next enter animation starts from
		// the same spot after either path.
		card1Animator = card1Layout.animate();
		card1Layout.setAlpha(1.0f);
		card1Animator.translationX(dpToPx(this, -16))
				.translationY(dpToPx(this, -18))
				.alpha(0f)
				.setDuration(1000).start();
		card1Animator.setListener(null);


		card2Animator = card2Layout.animate();
		card2Layout.setAlpha(1.0f);
		card2Animator.translationX(dpToPx(this, -6.5f))
				.translationY(dpToPx(this, -24))
				.alpha(0f)
				.setDuration(1000).start();

		card3Animator = card3Layout.animate();
		card3Layout.setAlpha(1.0f);
		card3Animator.translationX(dpToPx(this, 24))
				.translationY(dpToPx(this, -7))
				.alpha(0f)
				.setDuration(1000).start();

		card4Animator = card4Layout.animate();
		card4Layout.setAlpha(1.0f);
		card4Animator.translationX(dpToPx(this, 18))
				.translationY(dpToPx(this, 12))
				.alpha(0f)
				.setDuration(1000).start();

		card5Animator = card5Layout.animate();
		card5Layout.setAlpha(1.0f);
		card5Animator.translationX(dpToPx(this, 6.5f))
				.translationY(dpToPx(this, 20))
				.alpha(0f)
				.setDuration(1000).start();

		card6Animator = card6Layout.animate();
		card6Layout.setAlpha(1.0f);
		card6Animator.translationX(dpToPx(this, -24))
				.translationY(dpToPx(this, 7))
				.alpha(0f)
				.setDuration(1000).start();
	}

	// 播放view的选中动画
	private void playSelectAnimation() {
		// Checked cards shrink to 0.3 scale and move to a per-card translation while going from
		// 0.4 to 1 alpha; unchecked cards only fade out. Each checked card's anchor id is added to
		// selectedIds in card order, so attentionAnchors2 must run after this method. The size
		// checks keep get() inside anchorList when a card has no anchor. The
		// showAddNumberAnimationMsg sent at the end uses the same 1000 ms as these animations.
		card1Animator = card1Layout.animate();
		if (checkIcon1.getVisibility() == View.VISIBLE) {
			card1Layout.setAlpha(0.4f);
			card1Animator.translationX(dpToPx(this, 125))
					.translationY(dpToPx(this, 125))
					.scaleX(0.3f)
					.scaleY(0.3f)
					.alpha(1f)
					.setDuration(1000).start();
			if (anchorList.size() >= 1) {
				// 记录选中的主播id
				selectedIds.add(anchorList.get(0).id + "");
			}
		} else {
			card1Animator.alpha(0f).setDuration(1000).start();
		}
		card1Animator.setListener(null);

		card2Animator = card2Layout.animate();
		if (checkIcon2.getVisibility() == View.VISIBLE) {
			card2Layout.setAlpha(0.4f);
			card2Animator.translationX(dpToPx(this, -65))
					.translationY(dpToPx(this, 170))
					.scaleX(0.3f)
					.scaleY(0.3f)
					.alpha(1f)
					.setDuration(1000).start();

			if (anchorList.size() >= 2) {
				// 记录选中的主播id
				selectedIds.add(anchorList.get(1).id + "");
			}
		} else {
			card2Animator.alpha(0f).setDuration(1000).start();
		}
		card2Animator.setListener(null);

		card3Animator = card3Layout.animate();
		if (checkIcon3.getVisibility() == View.VISIBLE) {
			card3Layout.setAlpha(0.4f);
			card3Animator.translationX(dpToPx(this, -140))
					.translationY(dpToPx(this, 35))
					.scaleX(0.3f)
					.scaleY(0.3f)
					.alpha(1f)
					.setDuration(1000).start();
			if (anchorList.size() >= 3) {
				// 记录选中的主播id
				selectedIds.add(anchorList.get(2).id + "");
			}
		} else {
			card3Animator.alpha(0f).setDuration(1000).start();
		}
		card3Animator.setListener(null);

		card4Animator = card4Layout.animate();
		if (checkIcon4.getVisibility() == View.VISIBLE) {
			card4Layout.setAlpha(0.4f);
			card4Animator.translationX(dpToPx(this, -105))
					.translationY(dpToPx(this, -105))
					.scaleX(0.3f)
					.scaleY(0.3f)
					.alpha(1f)
					.setDuration(1000).start();

			if (anchorList.size() >= 4) {
				// 记录选中的主播id
				selectedIds.add(anchorList.get(3).id + "");
			}
		} else {
			card4Animator.alpha(0f).setDuration(1000).start();
		}
		card4Animator.setListener(null);

		card5Animator = card5Layout.animate();
		if (checkIcon5.getVisibility() == View.VISIBLE) {
			card5Layout.setAlpha(0.4f);
			card5Animator.translationX(dpToPx(this, 45))
					.translationY(dpToPx(this, -180))
					.scaleX(0.3f)
					.scaleY(0.3f)
					.alpha(1f)
					.setDuration(1000).start();

			if (anchorList.size() >= 5) {
				// 记录选中的主播id
				selectedIds.add(anchorList.get(4).id + "");
			}
		} else {
			card5Animator.alpha(0f).setDuration(1000).start();
		}
		card5Animator.setListener(null);

		card6Animator = card6Layout.animate();
		if (checkIcon6.getVisibility() == View.VISIBLE) {
			card6Layout.setAlpha(0.4f);
			card6Animator.translationX(dpToPx(this, 140))
					.translationY(dpToPx(this, -35))
					.scaleX(0.3f)
					.scaleY(0.3f)
					.alpha(1f)
					.setDuration(1000).start();

			if (anchorList.size() >= 6) {
				// 记录选中的主播id
				selectedIds.add(anchorList.get(5).id + "");
			}
		} else {
			card6Animator.alpha(0f).setDuration(1000).start();
		}
		card6Animator.setListener(null);

		// 动画执行完毕后显示关注人数并复位
		handler.sendEmptyMessageDelayed(showAddNumberAnimationMsg, 1000);
	}

	// 播放view的复位动画
	private void playResetAnimation() {
		// Runs together with showAddNumberAnimation once the select animation's delay has passed.
		// Each card is hidden first. An animation of 1 ms (1000 ms for unchecked card 3) then
		// moves it to a new start translation with scale 1 and alpha 1 while unseen, and showCard
		// makes it visible again when the next group is drawn. Unchecked cards go to the
		// translation where playExitAnimation ends; checked cards get their own start point.
		card1Animator = card1Layout.animate();
		if (checkIcon1.getVisibility() == View.VISIBLE) {
			card1Layout.setVisibility(View.INVISIBLE);
			card1Layout.setAlpha(0.4f);
			card1Animator.translationX(dpToPx(RecommendActivity.this, -121))
					.translationY(dpToPx(RecommendActivity.this, -123))
					.scaleX(1f)
					.scaleY(1f)
					.alpha(1f)
					.setDuration(1).start();
		} else {
			card1Layout.setVisibility(View.INVISIBLE);
			card1Animator.alpha(1f)
					.translationX(dpToPx(RecommendActivity.this, -16))
					.translationY(dpToPx(RecommendActivity.this, -18))
					.setDuration(1).start();
		}
		card1Animator.setListener(null);

		card2Animator = card2Layout.animate();
		if (checkIcon2.getVisibility() == View.VISIBLE) {
			card2Layout.setVisibility(View.INVISIBLE);
			card2Layout.setAlpha(0.4f);
			card2Animator.translationX(dpToPx(RecommendActivity.this, 38.5f))
					.translationY(dpToPx(RecommendActivity.this, -174))
					.scaleX(1f)
					.scaleY(1f)
					.alpha(1f)
					.setDuration(1).start();
		} else {
			card2Layout.setVisibility(View.INVISIBLE);
			card2Animator.alpha(1f)
					.translationX(dpToPx(RecommendActivity.this, -6.5f))
					.translationY(dpToPx(RecommendActivity.this, -24))
					.setDuration(1).start();
		}
		card2Animator.setListener(null);

		card3Animator = card3Layout.animate();
		if (checkIcon3.getVisibility() == View.VISIBLE) {
			card3Layout.setVisibility(View.INVISIBLE);
			card3Layout.setAlpha(0.4f);
			card3Animator.translationX(dpToPx(RecommendActivity.this, 164))
					.translationY(dpToPx(RecommendActivity.this, -42))
					.scaleX(1f)
					.scaleY(1f)
					.alpha(1f)
					.setDuration(1).start();
		} else {
			card3Layout.setVisibility(View.INVISIBLE);
			card3Animator.alpha(1f)
					.translationX(dpToPx(RecommendActivity.this, 24))
					.translationY(dpToPx(RecommendActivity.this, -7))
					.setDuration(1000).start();
		}
		card3Animator.setListener(null);

		card4Animator = card4Layout.animate();
		if (checkIcon4.getVisibility() == View.VISIBLE) {
			card4Layout.setVisibility(View.INVISIBLE);
			card4Layout.setAlpha(0.4f);
			card4Animator.translationX(dpToPx(RecommendActivity.this, 123))
					.translationY(dpToPx(RecommendActivity.this, 117))
					.scaleX(1)
					.scaleY(1)
					.alpha(1f)
					.setDuration(1).start();
		} else {
			card4Layout.setVisibility(View.INVISIBLE);
			card4Animator.alpha(1f)
					.translationX(dpToPx(RecommendActivity.this, 18))
					.translationY(dpToPx(RecommendActivity.this, 12))
					.setDuration(1).start();
		}
		card4Animator.setListener(null);

		card5Animator = card5Layout.animate();
		if (checkIcon5.getVisibility() == View.VISIBLE) {
			card5Layout.setVisibility(View.INVISIBLE);
			card5Layout.setAlpha(0.4f);
			card5Animator.translationX(dpToPx(RecommendActivity.this, -38.5f))
					.translationY(dpToPx(RecommendActivity.this, 170))
					.scaleX(1f)
					.scaleY(1f)
					.alpha(1f)
					.setDuration(1).start();
		} else {
			card5Layout.setVisibility(View.INVISIBLE);
			card5Animator.alpha(1f)
					.translationX(dpToPx(RecommendActivity.this, 6.5f))
					.translationY(dpToPx(RecommendActivity.this, 20))
					.setDuration(1).start();
		}
		card5Animator.setListener(null);

		card6Animator = card6Layout.animate();
		if (checkIcon6.getVisibility() == View.VISIBLE) {
			card6Layout.setVisibility(View.INVISIBLE);
			card6Layout.setAlpha(0.4f);
			card6Animator.translationX(dpToPx(RecommendActivity.this, -164))
					.translationY(dpToPx(RecommendActivity.this, 42))
					.scaleX(1f)
					.scaleY(1f)
					.alpha(1f)
					.setDuration(1).start();
		} else {
			card6Layout.setVisibility(View.INVISIBLE);
			card6Animator.alpha(1f)
					.translationX(dpToPx(RecommendActivity.this, -24))
					.translationY(dpToPx(RecommendActivity.this, 7))
					.setDuration(1).start();
		}
		card6Animator.setListener(null);
	}


	/**
	 * showInfoAnimationMsg reveals the info rows and is the only place that opens both button
	 * gates. showAddNumberAnimationMsg, posted by playSelectAnimation, shows the count and resets
	 * the cards. hideAddNumberAnimationMsg starts the next round. retryLoadRunnableMsg, posted by
	 * playExitAnimation, draws the parked group or requests a new one. Returning false lets
	 * Handler also call its own handleMessage, which a plain Handler leaves empty.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case showInfoAnimationMsg: // 显示选中的编号
				showInfoAnimation(msg.what);
				isAdding = true;
				canChange = true;
				break;
			case showAddNumberAnimationMsg: // 显示关注人数的动画
				showAddNumberAnimation();
				// 复位
				playResetAnimation();
				break;
			case hideAddNumberAnimationMsg:
				hideAddNumberAnimation();
				break;
			case retryLoadRunnableMsg:
				firstLoad = true;
				// recommendList is not emptied after being shown, so this branch can redraw the
				// same parked group until a later non-empty result replaces it.
				if (recommendList.size() > 0) {
					showAnchors(recommendList);
				} else {
					// Without network only a toast appears and nothing is rescheduled, so the
					// change button stays closed until another showInfoAnimationMsg.
					if (!NetworkUtil.isNetworkAvailable(RecommendActivity.this)) {
						ToastUtils.show(this, 2131034444);
					} else {
						recommendPresenter.getRecommendList(userId);
					}
				}
				break;
		}
		return false;
	}

	// 显示选中的编号
	private void showInfoAnimation(int what) {
		// All six info rows are made visible and animated, whether their card is filled or not.
		// Each slides from 70 px below into place over 500 ms while fading from 0.4 to 1 alpha on
		// an ease-in-out curve.
		infoLayout1.setVisibility(View.VISIBLE);
		ObjectAnimator ani0 = ObjectAnimator.ofFloat(infoLayout1, "translationY", 70f, 0f);
		ani0.setDuration(500);
		ani0.setRepeatMode(ValueAnimator.INFINITE);
		ani0.start();

		ObjectAnimator alphaAni0 = ObjectAnimator.ofFloat(infoLayout1, "alpha",
				0.4f, 1f);
		alphaAni0.setDuration(500);
		alphaAni0.setRepeatMode(ValueAnimator.REVERSE);
		alphaAni0.setInterpolator(new AccelerateDecelerateInterpolator());
		alphaAni0.start();

		infoLayout2.setVisibility(View.VISIBLE);
		ObjectAnimator ani1 = ObjectAnimator.ofFloat(infoLayout2, "translationY", 70f, 0f);
		ani1.setDuration(500);
		ani1.setRepeatMode(ValueAnimator.INFINITE);
		ani1.start();

		ObjectAnimator alphaAni1 = ObjectAnimator.ofFloat(infoLayout2, "alpha",
				0.4f, 1f);
		alphaAni1.setDuration(500);
		alphaAni1.setRepeatMode(ValueAnimator.REVERSE);
		alphaAni1.setInterpolator(new AccelerateDecelerateInterpolator());
		alphaAni1.start();

		infoLayout3.setVisibility(View.VISIBLE);
		ObjectAnimator ani2 = ObjectAnimator.ofFloat(infoLayout3, "translationY", 70f, 0f);
		ani2.setDuration(500);
		ani2.setRepeatMode(ValueAnimator.INFINITE);
		ani2.start();

		ObjectAnimator alphaAni2 = ObjectAnimator.ofFloat(infoLayout3, "alpha",
				0.4f, 1f);
		alphaAni2.setDuration(500);
		alphaAni2.setRepeatMode(ValueAnimator.REVERSE);
		alphaAni2.setInterpolator(new AccelerateDecelerateInterpolator());
		alphaAni2.start();

		infoLayout4.setVisibility(View.VISIBLE);
		ObjectAnimator ani3 = ObjectAnimator.ofFloat(infoLayout4, "translationY", 70f, 0f);
		ani3.setDuration(500);
		ani3.setRepeatMode(ValueAnimator.INFINITE);
		ani3.start();

		ObjectAnimator alphaAni3 = ObjectAnimator.ofFloat(infoLayout4, "alpha",
				0.4f, 1f);
		alphaAni3.setDuration(500);
		alphaAni3.setRepeatMode(ValueAnimator.REVERSE);
		alphaAni3.setInterpolator(new AccelerateDecelerateInterpolator());
		alphaAni3.start();

		infoLayout5.setVisibility(View.VISIBLE);
		ObjectAnimator ani4 = ObjectAnimator.ofFloat(infoLayout5, "translationY", 70f, 0f);
		ani4.setDuration(500);
		ani4.setRepeatMode(ValueAnimator.INFINITE);
		ani4.start();

		ObjectAnimator alphaAni4 = ObjectAnimator.ofFloat(infoLayout5, "alpha",
				0.4f, 1f);
		alphaAni4.setDuration(500);
		alphaAni4.setRepeatMode(ValueAnimator.REVERSE);
		alphaAni4.setInterpolator(new AccelerateDecelerateInterpolator());
		alphaAni4.start();

		infoLayout6.setVisibility(View.VISIBLE);
		ObjectAnimator ani5 = ObjectAnimator.ofFloat(infoLayout6, "translationY", 70f, 0f);
		ani5.setDuration(500);
		ani5.setRepeatMode(ValueAnimator.INFINITE);
		ani5.start();

		ObjectAnimator alphaAni5 = ObjectAnimator.ofFloat(infoLayout6, "alpha",
				0.4f, 1f);
		alphaAni5.setDuration(500);
		alphaAni5.setRepeatMode(ValueAnimator.REVERSE);
		alphaAni5.setInterpolator(new AccelerateDecelerateInterpolator());
		alphaAni5.start();
	}

	// 显示时长为500ms的上移动画
	private void showAddNumberAnimation() {
		// Example: with addNumber 3 the text reads +3. It rises 170 px (pixels, not dp) in 500 ms
		// while fading from 1 to 0.4 over 1000 ms. The AddNumberUpdateListener is attached to the
		// longer fade.
		addNumberText.setText("+" + addNumber);
		addNumberText.getPaint().setFakeBoldText(true);
		addNumberText.setVisibility(View.VISIBLE);

		ObjectAnimator ani0 = ObjectAnimator.ofFloat(addNumberText, "translationY", 0f, -170f);
		ani0.setDuration(500);
		ani0.setRepeatMode(ValueAnimator.INFINITE);
		ani0.start();

		ObjectAnimator alphaAni0 = ObjectAnimator.ofFloat(addNumberText, "alpha",
				1f, 0.4f);
		alphaAni0.setDuration(1000);
		alphaAni0.setRepeatMode(ValueAnimator.REVERSE);
		alphaAni0.setInterpolator(new AccelerateDecelerateInterpolator());
		alphaAni0.start();
		alphaAni0.addUpdateListener(new AddNumberUpdateListener(this));
	}

	// 隐藏关注人数，恢复UI
	private void hideAddNumberAnimation() {
		// Starts the next group the same way retryLoadRunnableMsg does: it draws recommendList if
		// that holds anything and otherwise requests a new list. It then hides the count text and
		// restores its alpha for the next round.
		firstLoad = true;
		if (recommendList.size() > 0) {
			showAnchors(recommendList);
		} else {
			recommendPresenter.getRecommendList(userId);
		}

		isAdding = false;
		addNumberText.setVisibility(View.INVISIBLE);
		addNumberText.setAlpha(1f);
		ObjectAnimator ani0 = ObjectAnimator.ofFloat(addNumberText, "translationY", 0f, 170f);
		ani0.setDuration(1);
		ani0.setRepeatMode(ValueAnimator.INFINITE);
		ani0.start();
	}

	/**
	 * Tapping a card's avatar toggles its check icon and moves addNumber by one in step. Each
	 * button needs a network connection and its gate flag. Whichever button fires closes both
	 * gates, so neither acts again until the next showInfoAnimationMsg.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.anchor_avatar_1:
				if (checkIcon1.getVisibility() == View.VISIBLE) {
					checkIcon1.setVisibility(View.GONE);
					addNumber--;
				} else {
					checkIcon1.setVisibility(View.VISIBLE);
					addNumber++;
				}
				break;
			case R.id.anchor_avatar_2:
				if (checkIcon2.getVisibility() == View.VISIBLE) {
					checkIcon2.setVisibility(View.GONE);
					addNumber--;
				} else {
					checkIcon2.setVisibility(View.VISIBLE);
					addNumber++;
				}
				break;
			case R.id.anchor_avatar_3:
				if (checkIcon3.getVisibility() == View.VISIBLE) {
					checkIcon3.setVisibility(View.GONE);
					addNumber--;
				} else {
					checkIcon3.setVisibility(View.VISIBLE);
					addNumber++;
				}
				break;
			case R.id.anchor_avatar_4:
				if (checkIcon4.getVisibility() == View.VISIBLE) {
					checkIcon4.setVisibility(View.GONE);
					addNumber--;
				} else {
					checkIcon4.setVisibility(View.VISIBLE);
					addNumber++;
				}
				break;
			case R.id.anchor_avatar_5:
				if (checkIcon5.getVisibility() == View.VISIBLE) {
					checkIcon5.setVisibility(View.GONE);
					addNumber--;
				} else {
					checkIcon5.setVisibility(View.VISIBLE);
					addNumber++;
				}
				break;
			case R.id.anchor_avatar_6:
				if (checkIcon6.getVisibility() == View.VISIBLE) {
					checkIcon6.setVisibility(View.GONE);
					addNumber--;
				} else {
					checkIcon6.setVisibility(View.VISIBLE);
					addNumber++;
				}
				break;
			case R.id.recommend_add_button_layout:    // 关注
				if (!NetworkUtil.isNetworkAvailable(RecommendActivity.this)) {
					ToastUtils.show(this, 2131034444);
				} else if (isAdding) {
					// Must come before attentionAnchors2, because it is what fills selectedIds.
					playSelectAnimation();
					canChange = false;
					isAdding = false;
					statisticsTracker.trackEvent("clickAddButtonOfAttentionPage", 1, null,
							null, null, 2);
					attentionAnchors2();
				}
				break;
			case R.id.recommend_change_button:        // 换一组
				if (!NetworkUtil.isNetworkAvailable(RecommendActivity.this)) {
					ToastUtils.show(this, 2131034444);
				} else if (canChange) {
					statisticsTracker.trackEvent("clickChangeButtonOfAttentionPage", 1, null,
							null, null, 2);
					playExitAnimation();
					canChange = false;
					isAdding = false;
				}
				break;
		}
	}

	/**
	 * Joins selectedIds with commas and sends them in one addAttention call, so ["7", "9", "12"]
	 * gives "7,9,12". An element gets no trailing comma when the index that indexOf finds for it
	 * is the last index. Nothing is sent when no card was checked.
	 */
	private void attentionAnchors2() {
		Logger.d(TAG, "attentionAnchors()");
		if (selectedIds.size() > 0) {
			StringBuilder sb = new StringBuilder();
			for (String str : selectedIds) {
				if (selectedIds.indexOf(str) >= selectedIds.size() - 1) {
					sb.append(str);
				} else {
					sb.append(str).append(",");
				}
			}
			Logger.d(TAG, "attentionAnchors(),sb.toString():" + sb.toString());
			if (!TextUtils.isEmpty(sb.toString())) {
				attentionPresenter.addAttention(sb.toString());
			}
		}
	}

	// 封装dp～px的转换方法
	public static int dpToPx(Context context, float dp) {
		// Multiplies by the screen density and adds 0.5 before the int cast, which truncates
		// toward zero. For example, 6.5 dp at density 1.5 gives 9.75 + 0.5 = 10.25, so 10 px; -20
		// dp at density 2 gives -39.5, so -39 px.
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Unregistering stops further events from reaching this activity.
	 * removeCallbacksAndMessages(null) drops every pending message and any posted
	 * RetryLoadRunnable, so no delayed step touches views after destruction.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusHelper.getInstance().unregister(this);
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Opens MainActivity with the extras this activity was started with, then finishes so that
	 * back does not return here.
	 */
	@Override
	public void onRightBtnClick(View v) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtras(getIntent());
		startActivity(intent);
		finish();
	}

}
