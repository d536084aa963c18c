/*
 * Shows one gift banner with the sender's avatar and name, the gift name, and an animated count in
 * GiftNumberView2. setGiftBean fills the views and asks the handler for count steps while
 * shownCount is below totalCount. showLayout slides the banner in from the left, and hideLayout
 * fades it out while moving it up. reset clears the views and calls the listener, which may assign
 * the next gift. The container reads animationState to tell whether this slot is free.
 */
package com.eldanex.live.sdk.ui.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.bean.GiftBean;

/**
 * 礼物显示控件
 */
public class GiftShowLayout extends RelativeLayout {
	GiftShowListener listener;
	private NumberAnimListener numberListener;
	Handler handler;

	boolean stopped = false;
	/**
	 * While true, scheduleNumberUpdate posts no message; the flag is volatile, so writes to it are
	 * seen across threads.
	 */
	volatile boolean busy = false;
	/**
	 * One of the three STATE_ codes below; only STATE_STOP has an effect here, clearing the
	 * handler's queue.
	 */
	int state = STATE_RESUME;

	int index;
	/**
	 * The container counts INITIAL and HIDING as free to take a new gift.
	 */
	AnimationState animationState = AnimationState.INITIAL;

	/**
	 * Distinct codes that are only compared for equality.
	 */
	static final int STATE_ENABLE = 1024;
	static final int STATE_RESUME = 1023;
	static final int STATE_STOP = 1025;

	public void setState(int state) {
		this.state = state;
		if (state == STATE_STOP && handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	public AnimationState getAnimationState() {
		return animationState;
	}

	private ObjectAnimator slideAnimator;
	private AnimatorSet fadeAnimator;
	private TextView userName;
	private TextView giftName;
	GiftNumberView2 giftNumber;
	SimpleDraweeView giftImage;
	private SimpleDraweeView userHead;
	GiftBean giftBean;

	public GiftShowLayout(Context context) {
		super(context);
		initListeners();
		initViews();
	}

	/**
	 * Must run before initViews, which hands numberListener to giftNumber; in the other order it
	 * would pass null.
	 */
	private void initListeners() {
		this.numberListener = new NumberAnimListener(this);
		handler = new LayoutHandler(this);
	}

	public GiftShowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initListeners();
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(LayoutIds.li_gift_show_item, this);

		userHead = (SimpleDraweeView) findViewById(IdRes.user_head);
		userName = (TextView) findViewById(IdRes.user_name);
		giftName = (TextView) findViewById(IdRes.gift_name);
		giftNumber = (GiftNumberView2) findViewById(IdRes.gift_num);
		giftNumber.setSimpleAnimatorListener(numberListener);
		giftImage = (SimpleDraweeView) findViewById(IdRes.gift_img);
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return this.index;
	}

	/**
	 * A null bean is ignored and the old gift stays. The field is assigned first because the view
	 * setup reads this.giftBean.
	 */
	public void setGiftBean(GiftBean giftBean) {
		if (giftBean != null) {
			setmCurrentGiftBean(giftBean);

			// 设置控件内容
			userHead.setImageURI(Uri.parse(this.giftBean.headUrl));
			userName.setText(this.giftBean.userName);
			giftName.setText("送了一个" + this.giftBean.giftName);
			giftNumber.setOnNumberDrawingListener(new NumberDrawingListener(this));

			scheduleNumberUpdate();

		}
	}

	/**
	 * Needs a current giftBean. For example, with shownCount 3, totalCount 5 and not busy, message
	 * 0 is posted after 100 ms. Once shownCount reaches totalCount, nothing is posted.
	 */
	public void scheduleNumberUpdate() {
		if (!busy && giftBean.shownCount < giftBean.totalCount) {
			handler.sendEmptyMessageDelayed(0, 100);
		}
	}

	public GiftBean getCurrentGiftBean() {
		return giftBean;
	}

	public void setmCurrentGiftBean(GiftBean giftBean) {
		this.giftBean = giftBean;
	}

	/**
	 * Acts only when the banner is not visible. The slide starts at -getWidth() as measured on the
	 * first call, because the animator is built once. VISIBLE is set right after start, so the
	 * first drawn frame is already off to the left.
	 */
	public void showLayout() {
		if (getVisibility() != VISIBLE) {
			if (slideAnimator == null) {
				slideAnimator = ObjectAnimator.ofFloat(this, "translationX", -getWidth(), 0);
				slideAnimator.setDuration(300);
				slideAnimator.addListener(new SlideAnimatorListener(this));
			}
			slideAnimator.start();
			setVisibility(VISIBLE);
		}
	}

	/**
	 * Alpha 1 to 0 and translationY 0 to -getHeight() run together for 300 ms. The height is
	 * captured when the set is first built. This method never sets visibility itself; it only
	 * checks it.
	 */
	public void hideLayout() {
		if (getVisibility() != INVISIBLE) {
			if (fadeAnimator == null) {
				fadeAnimator = new AnimatorSet();
				fadeAnimator.setDuration(300);
				fadeAnimator.setInterpolator(new LinearInterpolator());
				fadeAnimator.addListener(new FadeAnimatorListener(this));

				ObjectAnimator _alphaAnimation = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
				ObjectAnimator _translationY = ObjectAnimator.ofFloat(this, "translationY", 0,
						-getHeight());
				fadeAnimator.play(_alphaAnimation).with(_translationY);
			}
			fadeAnimator.start();
		}
	}

	/**
	 * Clears the count view, both images and the image tag left by the previous gift.
	 */
	final void reset() {
		giftNumber.setVisibility(View.GONE);
		giftImage.setImageURI((Uri) null);
		giftImage.setTag(null);
		userHead.setImageURI((Uri) null);

		// The listener is notified after the item views are cleared, so the next gift that it may
		// assign here keeps its own.
		if (listener != null) {
			listener.onEndHide2(this);
		}
	}

	public void setOnViewChangeListener(GiftShowListener l) {
		listener = l;
	}
}
