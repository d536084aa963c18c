/*
 * A relative layout with a centre send button and four preset-count buttons (100, 188, 520, 1314)
 * that fly out from a shared start point and fly back again. show() plays the fly-out at once when
 * shown is set; otherwise it posts a ShowRunnable to run after 500 ms. A preset click reports its
 * count to the click listener and plays a send animation that collapses the other buttons.
 * hideViews and reset put the buttons back to invisible. The show and hide animator sets are built
 * once and reused, so the points they use are read on their first build.
 */
package com.eldanex.live.sdk.ui.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldanex.live.lib.util.DensityUtil;
import com.eldanex.live.sdk.DrawableRes;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物面板，负责送礼／显示礼物飞行效果
 */
public class GiftSendView extends RelativeLayout implements View.OnClickListener {
	/**
	 * Receives onSendCount with a preset value, or onSendClick for the centre button; it may be
	 * null, and each call checks for that.
	 */
	private GiftClickListener clickListener;
	/**
	 * Notified through onViewsHidden when hideViews runs; null means no one is told.
	 */
	GiftSendListener sendListener;
	TextView clicksText, clicks100Text, clicks188Text, clicks520Text, clicks1314Text;

	/**
	 * Common origin the preset buttons fly out from and back to; the four points below are their
	 * resting places. The show and hide builders read them without null checks, so they must be
	 * set before the first show or hide.
	 */
	PointF startPoint;
	PointF point1314, point520, point188, point100;

	/**
	 * Built lazily on first use and reused, so each call restarts the same object instead of
	 * allocating a new one.
	 */
	private ScaleAnimation shrinkAnimation, expandAnimation;
	AnimationSet sendAnimationSet;
	private AnimatorSet showAnimatorSet, hideAnimatorSet;

	/**
	 * While true, onClick ignores all five buttons, including the centre one.
	 */
	boolean clickDisabled = false;
	// 是否正在执行动画
	boolean animating = false;

	/**
	 * Decides in show() whether the fly-out plays now or is deferred by 500 ms.
	 */
	boolean shown = false;

	// 礼物列表
	List<FlyItem> flyItems;
	// 爆点光波动画
	private ImageView glowImage;

	/**
	 * Holds the pixel value that DensityUtil.dpToPx returns for 70 dp, so it already fits the
	 * screen density despite its name.
	 */
	float offsetDp;

	public GiftSendView(Context context) {
		super(context);
		initView();
	}

	public GiftSendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public GiftSendView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * The layout must be inflated into this view before the findViewById calls, or every lookup
	 * returns null.
	 */
	private void initView() {
		offsetDp = DensityUtil.dpToPx(getContext(), 70.0F); // dp
		View.inflate(getContext(), LayoutIds.layout_gift_send, this);

		glowImage = (ImageView) findViewById(IdRes.guangbo);

		clicksText = (TextView) findViewById(IdRes.tv_clicks);
		clicks100Text = (TextView) findViewById(IdRes.tv_clicks_100);
		clicks188Text = (TextView) findViewById(IdRes.tv_clicks_188);
		clicks520Text = (TextView) findViewById(IdRes.tv_clicks_520);
		clicks1314Text = (TextView) findViewById(IdRes.tv_clicks_1314);

		glowImage.setImageResource(DrawableRes.gift_clicks_guangbo);

		// The centre button gets a touch listener as well as a click listener; whether its clicks
		// still arrive depends on ClicksTouchListener returning false from onTouch.
		clicksText.setOnTouchListener(new ClicksTouchListener(this));
		clicks100Text.setOnClickListener(this);
		clicks188Text.setOnClickListener(this);
		clicks520Text.setOnClickListener(this);
		clicks1314Text.setOnClickListener(this);
		clicksText.setOnClickListener(this);
	}

	public boolean isPanelShown() {
		return shown;
	}

	public boolean isAnimating() {
		return animating;
	}

	@Override
	public void onClick(View v) {
		if (!clickDisabled) {
			int id = v.getId();
			if (id == IdRes.tv_clicks_100) {
				if (clickListener != null) {
					clickListener.onSendCount(100);
				}
				playSendAnimation(v);
			} else if (id == IdRes.tv_clicks_188) {
				if (clickListener != null) {
					clickListener.onSendCount(188);
				}
				playSendAnimation(v);
			} else if (id == IdRes.tv_clicks_520) {
				if (clickListener != null) {
					clickListener.onSendCount(520);
				}
				playSendAnimation(v);
			} else if (id == IdRes.tv_clicks_1314) {
				if (clickListener != null) {
					clickListener.onSendCount(1314);
				}
				playSendAnimation(v);
			} else if (id == IdRes.tv_clicks) {
				if (clickListener != null) {
					clickListener.onSendClick();
				}
			}
		}
	}

	public void setCountDownText(String text) {
		clicksText.setText(text);
	}

	public void setGiftClickListener(GiftClickListener listener) {
		clickListener = listener;
	}

	public void setAnimatorListener(GiftSendListener listener) {
		sendListener = listener;
	}

	public void show() {
		if (shown) {
			playShowAnimation();
		} else {
			postDelayed(new ShowRunnable(this), 500);
		}
	}

	/**
	 * On first call this builds the timeline. The centre button scales from 0 to 1 over 220 ms.
	 * The presets fly from startPoint with overshoot, starting at 220, 330, 440 and 550 ms and
	 * lasting 220 ms each, so the last one lands at 770 ms. ShowEndListener is attached once, so
	 * it fires on every later replay too.
	 */
	final void playShowAnimation() {
		if (showAnimatorSet == null) {
			ObjectAnimator scaleX = ObjectAnimator.ofFloat(clicksText, "scaleX", 0.0f, 1.0f);
			ObjectAnimator scaleY = ObjectAnimator.ofFloat(clicksText, "scaleY", 0.0f, 1.0f);
			AnimatorSet clickSet = new AnimatorSet();
			clickSet.playTogether(scaleX, scaleY);
			clickSet.setInterpolator(new OvershootInterpolator());
			clickSet.setDuration(220);

			ObjectAnimator point100X = ObjectAnimator.ofFloat(clicks100Text, "x", startPoint.x, point100.x);
			ObjectAnimator point100Y = ObjectAnimator.ofFloat(clicks100Text, "y", startPoint.y, point100.y);
			AnimatorSet point100Set = new AnimatorSet();
			point100Set.playTogether(point100X, point100Y);
			point100Set.setInterpolator(new OvershootInterpolator());
			point100Set.setDuration(220);
			point100Set.setStartDelay(220);

			ObjectAnimator point188X = ObjectAnimator.ofFloat(clicks188Text, "x", startPoint.x, point188.x);
			ObjectAnimator point188Y = ObjectAnimator.ofFloat(clicks188Text, "y", startPoint.y, point188.y);
			AnimatorSet point188Set = new AnimatorSet();
			point188Set.playTogether(point188X, point188Y);
			point188Set.setInterpolator(new OvershootInterpolator());
			point188Set.setDuration(220);
			point188Set.setStartDelay(330);

			ObjectAnimator point520X = ObjectAnimator.ofFloat(clicks520Text, "x", startPoint.x, point520.x);
			ObjectAnimator point520Y = ObjectAnimator.ofFloat(clicks520Text, "y", startPoint.y, point520.y);
			AnimatorSet point520Set = new AnimatorSet();
			point520Set.playTogether(point520X, point520Y);
			point520Set.setInterpolator(new OvershootInterpolator());
			point520Set.setDuration(220);
			point520Set.setStartDelay(440);

			ObjectAnimator point1314X = ObjectAnimator.ofFloat(clicks1314Text, "x", startPoint.x, point1314.x);
			ObjectAnimator point1314Y = ObjectAnimator.ofFloat(clicks1314Text, "y", startPoint.y, point1314.y);
			AnimatorSet point1314Set = new AnimatorSet();
			point1314Set.playTogether(point1314X, point1314Y);
			point1314Set.setInterpolator(new OvershootInterpolator());
			point1314Set.setDuration(220);
			point1314Set.setStartDelay(550);

			showAnimatorSet = new AnimatorSet();
			showAnimatorSet.playTogether(clickSet, point100Set, point188Set, point520Set, point1314Set);
			showAnimatorSet.addListener(new ShowEndListener(this));
		}
		// Starting the cached set replays it from the first frame, using the points captured when
		// it was built.
		showAnimatorSet.start();
	}

	/**
	 * Reverses the show. All four presets fly back to startPoint together over 220 ms with
	 * anticipation. The centre button then waits its own 220 ms delay and shrinks to 0 over 300
	 * ms, so the sequence runs about 740 ms before HideEndListener fires.
	 */
	public void playHideAnimation() {
		if (hideAnimatorSet == null) {
			ObjectAnimator point0Scalex = ObjectAnimator.ofFloat(clicksText, "scaleX", 1.0f, 0.0f);
			ObjectAnimator point0Scaley = ObjectAnimator.ofFloat(clicksText, "scaleY", 1.0f, 0.0f);
			AnimatorSet point0Set = new AnimatorSet();
			point0Set.playTogether(point0Scalex, point0Scaley);
			point0Set.setInterpolator(new AnticipateInterpolator());
			point0Set.setDuration(300);
			point0Set.setStartDelay(220);

			ObjectAnimator point100X = ObjectAnimator.ofFloat(clicks100Text, "x", point100.x, startPoint.x);
			ObjectAnimator point100Y = ObjectAnimator.ofFloat(clicks100Text, "y", point100.y, startPoint.y);
			ObjectAnimator point188X = ObjectAnimator.ofFloat(clicks188Text, "x", point188.x, startPoint.x);
			ObjectAnimator point188Y = ObjectAnimator.ofFloat(clicks188Text, "y", point188.y, startPoint.y);
			ObjectAnimator point520X = ObjectAnimator.ofFloat(clicks520Text, "x", point520.x, startPoint.x);
			ObjectAnimator point520Y = ObjectAnimator.ofFloat(clicks520Text, "y", point520.y, startPoint.y);
			ObjectAnimator point1314X = ObjectAnimator.ofFloat(clicks1314Text, "x", point1314.x, startPoint.x);
			ObjectAnimator point1314Y = ObjectAnimator.ofFloat(clicks1314Text, "y", point1314.y, startPoint.y);
			AnimatorSet pointSet = new AnimatorSet();
			pointSet.playTogether(point100X, point100Y, point188X, point188Y, point520X, point520Y, point1314X,
					point1314Y);
			pointSet.setInterpolator(new AnticipateInterpolator());
			pointSet.setDuration(220);

			hideAnimatorSet = new AnimatorSet();
			hideAnimatorSet.playSequentially(pointSet, point0Set);

			hideAnimatorSet.addListener(new HideEndListener(this));
		}
		hideAnimatorSet.start();
	}

	/**
	 * Built fresh on each click because the tapped button differs each time. Three parts run
	 * together. The tapped button grows to 1.5x while fading out over 660 ms. The other buttons
	 * fly back to their start points over 320 ms. The centre button shrinks from 320 ms to 660 ms,
	 * so it finishes with the tapped button.
	 */
	private void playSendAnimation(View button) {
		// 点击按钮动画
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(button, "scaleX", 1.0f, 1.5f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(button, "scaleY", 1.0f, 1.5f);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(button, "alpha", 1.0f, 0.0f);
		AnimatorSet set = new AnimatorSet();
		set.playTogether(alpha, scaleX, scaleY);
		set.setDuration(660);
		set.setInterpolator(new DecelerateInterpolator());

		// 点击其它按钮动画
		ArrayList<Animator> childSet = new ArrayList<Animator>();
		// flyItems must be filled before any preset is clicked, because this loop reads it without
		// a null check.
		for (FlyItem item : flyItems) {
			// Compares by reference to skip the tapped button, which plays its own grow-and-fade
			// instead of flying back.
			if (item.view != button) {
				ObjectAnimator transX = ObjectAnimator.ofFloat(item.view, "x", item.endPoint.x, item.startPoint.x);
				ObjectAnimator transY = ObjectAnimator.ofFloat(item.view, "y", item.endPoint.y, item.startPoint.y);
				childSet.add(transX);
				childSet.add(transY);
			}
		}
		AnimatorSet set2 = new AnimatorSet();
		set2.playTogether(childSet);
		set2.setDuration(320);
		set2.setInterpolator(new AnticipateInterpolator());
		// SendStartListener watches only the fly-back group, while SendEndListener below waits for
		// the whole 660 ms send.
		set2.addListener(new SendStartListener(this, button));

		// clicks
		ObjectAnimator x = ObjectAnimator.ofFloat(clicksText, "scaleX", 1.0f, 0.0f);
		ObjectAnimator y = ObjectAnimator.ofFloat(clicksText, "scaleY", 1.0f, 0.0f);
		AnimatorSet clickSet = new AnimatorSet();
		clickSet.playTogether(x, y);
		clickSet.setInterpolator(new AnticipateInterpolator());
		clickSet.setDuration(340);
		clickSet.setStartDelay(320);

		AnimatorSet sendSet = new AnimatorSet();
		sendSet.playTogether(set, set2, clickSet);
		sendSet.addListener(new SendEndListener(this, button));

		sendSet.start();
	}

	/**
	 * The buttons go INVISIBLE rather than GONE, so they keep their layout space and positions for
	 * the next show.
	 */
	final void hideViews() {
		clicks100Text.setVisibility(INVISIBLE);
		clicks188Text.setVisibility(INVISIBLE);
		clicks520Text.setVisibility(INVISIBLE);
		clicks1314Text.setVisibility(INVISIBLE);
		clicksText.setVisibility(INVISIBLE);
		if (sendListener != null) {
			sendListener.onViewsHidden();
		}
	}

	/**
	 * Undoes what the send animation left behind: scale 1.5, alpha 0, and a moved position. Each
	 * item returns to its start point, invisible, so the next fly-out starts clean. A null or
	 * empty list skips the loop, but the centre button is still hidden.
	 */
	public void reset() {
		if (flyItems != null && flyItems.size() > 0) {
			for (FlyItem item : flyItems) {
				item.view.setScaleX(1f);
				item.view.setScaleY(1f);
				item.view.setAlpha(1f);
				item.view.setX(item.startPoint.x);
				item.view.setY(item.startPoint.y);
				item.view.setVisibility(INVISIBLE);
			}
		}
		clicksText.setVisibility(INVISIBLE);
	}

	/**
	 * Scales the centre button from 0.88 back up to full size around its centre over 188 ms.
	 * fillAfter keeps the end scale once it finishes. playClickExpand runs the opposite range.
	 */
	final void playClickShrink() {
		if (shrinkAnimation == null) {
			shrinkAnimation = new ScaleAnimation(0.88f, 1f, 0.88f, 1.0f, Animation.RELATIVE_TO_SELF,
					0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			shrinkAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			shrinkAnimation.setDuration(188);
			shrinkAnimation.setFillAfter(true);
		}

		// Clearing first drops any view animation still running on the button, such as the other
		// half of this pair, so this one starts from its first frame.
		clicksText.clearAnimation();
		clicksText.startAnimation(shrinkAnimation);
	}

	final void playClickExpand() {
		if (expandAnimation == null) {
			expandAnimation = new ScaleAnimation(1.0f, 0.88f, 1.0f, 0.88f, Animation.RELATIVE_TO_SELF,
					0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			expandAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			expandAnimation.setDuration(188);
			expandAnimation.setFillAfter(true);
		}
		clicksText.clearAnimation();
		clicksText.startAnimation(expandAnimation);
	}

	/**
	 * The glow image grows to 2.5x around its centre while fading from 1 to 0 over 600 ms. The set
	 * is built with true, so both parts share one interpolator. fillAfter leaves the glow
	 * invisible once it ends.
	 */
	final void playGlowAnimation() {
		if (sendAnimationSet == null) {
			sendAnimationSet = new AnimationSet(true);
			sendAnimationSet.setInterpolator(new AccelerateDecelerateInterpolator());
			sendAnimationSet.setDuration(600);
			sendAnimationSet.setFillAfter(true);
			Animation growAnimation = new ScaleAnimation(1f, 2.5f, 1f, 2.5f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			Animation alphaAnimation = new AlphaAnimation(1f, 0f);
			sendAnimationSet.addAnimation(growAnimation);
			sendAnimationSet.addAnimation(alphaAnimation);
		}

		glowImage.clearAnimation();
		glowImage.startAnimation(sendAnimationSet);
	}

	/**
	 * Stops only the show and hide sets; send animations and the view animations on the centre
	 * button and glow keep running.
	 */
	public void cancelAnimations() {
		if (showAnimatorSet != null && showAnimatorSet.isRunning()) {
			showAnimatorSet.cancel();
		}
		if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
			hideAnimatorSet.cancel();
		}
	}

	/**
	 * getHandler() returns null while the view is not attached to a window, so this must only be
	 * called while attached.
	 */
	public void removeCallbacks() {
		getHandler().removeCallbacksAndMessages(null);
	}

	/**
	 * end() jumps every child animator to its final value and fires the end listeners, so the
	 * buttons land at their resting points at once; cancel() would leave them wherever they were.
	 */
	public void finishShowAnimation() {
		if (showAnimatorSet != null) {
			showAnimatorSet.end();
		}
	}

}
