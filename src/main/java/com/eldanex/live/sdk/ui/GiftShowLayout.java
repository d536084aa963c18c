/*
 * One gift row showing the sender's head image and name, the gift name and image, and an animated
 * count. showGift fills the row and remembers the bean, which the container reads back through
 * getmCurrentGiftBean. slideIn and fadeOut each build their animation once and reuse it. Each runs
 * only when it would change the visibility.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.GiftShowBean;

public class GiftShowLayout extends RelativeLayout {
	
	private SimpleDraweeView userHead;
	private TextView userName;
	private TextView giftName;
	/**
	 * Takes the start and end counts in showGift and increments in updateCount.
	 */
	GiftNumberView giftNumView;
	private SimpleDraweeView giftImage;
	
	private TranslateAnimation slideInAnimation;
	private AnimationSet fadeOutAnimation;
	
	/**
	 * Set to 1 or 2 by the container; it keys the container's timers and idle order, and row 2
	 * also slides upward when fading out.
	 */
	private int index;
	private int state;
	/**
	 * The container registers itself here.
	 */
	GiftShowListener listener;
	
	private GiftShowBean currentGift;

	public GiftShowLayout(Context context) {
		super(context);
		initViews();
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public int getIndex() {
		return index;
	}

	public GiftShowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	private void initViews() {
		LayoutInflater.from(getContext()).inflate(LayoutIds.li_gift_show_item,this);
		userHead = (SimpleDraweeView) findViewById(ViewIds.user_head);
		userName = (TextView) findViewById(ViewIds.user_name);
		giftName = (TextView) findViewById(ViewIds.gift_name);
		giftNumView = (GiftNumberView) findViewById(ViewIds.gift_num);
		giftImage = (SimpleDraweeView) findViewById(ViewIds.gift_img);
		state = 0;
	}
	
	/**
	 * As the container calls it, x is the count to start from and y the total to reach. The bean
	 * is stored first because the texts and images are read back from it.
	 */
	public void showGift(GiftShowBean gift, int x, int y) {
		setmCurrentGiftBean(gift);
		userHead.setImageURI(Uri.parse(currentGift.userHead));
		userName.setText(currentGift.userName);
		giftName.setText("送了一个" + currentGift.giftName);
		giftNumView.setNumber(x, y);
		giftImage.setImageURI(Uri.parse(currentGift.giftImage));
	}
	
	/**
	 * Adds to the number already shown, for a repeat of the current gift.
	 */
	public void updateCount(int giftNum) {
		giftNumView.addNumber(giftNum);
	}

	public GiftShowBean getmCurrentGiftBean() {
		return currentGift;
	}

	public void setmCurrentGiftBean(GiftShowBean currentGift) {
		this.currentGift = currentGift;
	}
	
	/**
	 * Moves in from one own-width to the left over 800 ms. Because it runs only while not VISIBLE
	 * (0), increments on a showing row do not replay it. reset and clearAnimation let the same
	 * animation object start again.
	 */
	public void slideIn() {
		if(slideInAnimation == null) {
			slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,-1.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.ABSOLUTE,0.0f,Animation.ABSOLUTE,0.0f);
			slideInAnimation.setDuration(800);
			slideInAnimation.setAnimationListener(new GiftShowInAnimListener(this));
		}
		if(getVisibility() != 0) {
			slideInAnimation.reset();
			clearAnimation();
			startAnimation(slideInAnimation);
			setVisibility(VISIBLE);
		}
	}
	
	/**
	 * Fades from opaque to clear over 800 ms, and row 2 also moves up by its own height. It runs
	 * only while not already INVISIBLE, so repeated calls do not restart it.
	 */
	public void fadeOut() {
		if(fadeOutAnimation == null) {	
			fadeOutAnimation = new AnimationSet(true);
			fadeOutAnimation.setDuration(800L);
			AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
			fadeOutAnimation.addAnimation(alpha);
			
			if(this.getIndex() == 2) {
				TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE,0.0f,Animation.ABSOLUTE,0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,-1.0f);
				fadeOutAnimation.addAnimation(translate);
			}
			
			fadeOutAnimation.setAnimationListener(new GiftShowOutAnimListener(this));
		}
		if(getVisibility() != INVISIBLE) {
			fadeOutAnimation.reset();
			clearAnimation();
			startAnimation(fadeOutAnimation);
			setVisibility(INVISIBLE);
		}
		
	}
	
	public void setmOnViewChangeListener(GiftShowListener listener) {
		this.listener = listener;
	}

}
