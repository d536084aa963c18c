/*
 * Singleton that turns received gifts into full-screen animations and plays them one at a time.
 * addGift builds a GiftInfo only for the two supported base good ids. It then starts that gift at
 * once, or queues it while another animation plays. When an animation finishes, the shared
 * callback clears currentAnim, and playNext takes the next queued gift. init must run before
 * getInstance returns non-null, and nothing plays until a container is set.
 */
package com.eldanex.live.sdk.ui.gift;

import android.content.Context;
import android.widget.FrameLayout;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.bean.GiftBean;
import com.eldanex.live.sdk.room.event.RoomGoodsInfo;

import java.util.concurrent.LinkedBlockingQueue;

public class GiftAnimManager {

	// singleton
	private static GiftAnimManager instance;

	// data
	private Context context;
	private FrameLayout container;
	private LinkedBlockingQueue<GiftInfo> queue = new LinkedBlockingQueue<GiftInfo>();

	/**
	 * Package-visible so the finish callback can clear it; non-null means an animation is in
	 * progress.
	 */
	GiftAnimation currentAnim;
	private AnimFinishCallback callback;

	// ctor
	private GiftAnimManager(Context context) {
		this.context = context;
		callback = new AnimFinishCallback(this);
	}

	public static synchronized void init(Context context) {
		if (GiftAnimManager.instance == null) {
			GiftAnimManager.instance = new GiftAnimManager(context);
		}
	}

	public static GiftAnimManager getInstance() {
		return GiftAnimManager.instance;
	}

	public void addGift(GiftBean giftBean, RoomGoodsInfo goodInfo) {
		if (giftBean == null || goodInfo == null)
			return;
		// The text of the sender and target entries becomes the giver and receiver names.
		addGift(giftBean, goodInfo.sender.text, goodInfo.target.text);
	}

	public void addGift(GiftBean giftBean, String giverName, String receiverName) {

		GiftInfo gift = buildGiftInfo(giftBean, giverName, receiverName);
		if (gift != null)
			playGift(gift);
	}

	private void playGift(GiftInfo gift) {
		enqueueOrPlay(gift);
	}

	/**
	 * 当前动画是否正在运行
	 * 
	 * @return
	 */
	public boolean isPlaying() {
		return currentAnim == null ? false : currentAnim.isPlaying();
	}

	/**
	 * 如果当前有动画正在显示，则加入到队列 ， 否则直接显示
	 * 
	 * @param gift
	 */
	private void enqueueOrPlay(GiftInfo gift) {
		if (!isPlaying()) {
			startGift(gift);
		} else {
			queue.add(gift);
		}
	}

	/**
	 * 播放礼物动画
	 * 
	 * @param gift
	 */
	private void startGift(GiftInfo gift) {
		// Without a container the gift is dropped, not queued.
		if (container == null)
			return;

		// 当前没有动画在运行，则播放
		if (currentAnim == null) {
			currentAnim = createAnimation(gift);
			if (currentAnim != null)
				currentAnim.play(gift);
		}
	}

	private GiftInfo buildGiftInfo(GiftBean gift, String sender, String receiver) {
		GiftInfo info = null;

		// Only ids 4680 and 4681 produce a GiftInfo; any other gift returns null, and addGift
		// ignores it.
		if (gift.baseGoodId != null && (gift.baseGoodId.equals("4680") || gift.baseGoodId.equals("4681"))) {
			info = new GiftInfo();
			info.sender = sender;
			info.receiver = receiver;
			info.type = gift.baseGoodId;
		}
		return info;
	}

	private GiftAnimation createAnimation(GiftInfo gift) {
		GiftAnimation anim = null;

		int type = -1;
		// Any other type stays -1, so create returns null and nothing plays.
		if (gift.type.equals("4680")) {
			type = FullGiftAnimation.TYPE_CAR;
		} else if (gift.type.equals("4681")) {
			type = FullGiftAnimation.TYPE_HOUSE;
		}
		anim = FullGiftAnimation.create(context, container, type);

		if (anim != null)
			anim.setmOnPlayGift(callback);
		return anim;
	}

	/**
	 * 播放下一个动画
	 */
	final void playNext() {
		// 当前没有动画在运行
		if (!isPlaying() && queue != null) {
			Logger.debug("GiftAnimManager", "playNext next gift");
			// poll returns null on an empty queue instead of blocking.
			GiftInfo next = queue.poll();
			if (next != null) { // 队列中还有项目，则播放下一个动画
				startGift(next);
			}
		}
	}

	public void clearQueue() {
		if (queue != null)
			queue.clear();
	}

	public void setGiftViewContainer(FrameLayout container) {
		this.container = container;
	}
}
