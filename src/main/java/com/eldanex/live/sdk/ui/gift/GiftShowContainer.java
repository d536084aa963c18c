/*
 * Feeds incoming gifts into two GiftShowLayout banner slots. sendGift turns a message into a
 * GiftBean and tries, in order, to merge it into a gift showing in a slot, a queued gift, or a
 * recently hidden gift, before queueing it as new. enqueue hands the queue's head to any slot
 * whose state is INITIAL or HIDING. The slots call back through GiftShowListener: a slot that
 * starts hiding stores its gift as mergeable, and a slot that finishes hiding pulls the next
 * pending gift. Attaching registers with the event bus and posts a message to the handler.
 */
package com.eldanex.live.sdk.ui.gift;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.bean.GiftBean;
import com.eldanex.live.sdk.bean.GiftBean2;
import com.eldanex.live.sdk.bean.GiftMessage;
import com.eldanex.live.sdk.ui.RoomBaseActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * 两个礼物显示队列，用于显示礼物显示控件
 */
public class GiftShowContainer extends LinearLayout implements GiftShowListener {
	/**
	 * Set only when the inflating context is a RoomBaseActivity. sendGift calls it for every gift,
	 * so the container must be inflated by such an activity.
	 */
	private RoomBaseActivity activity;
	private GiftShowLayout firstLayout;
	private GiftShowLayout secondLayout;
	/**
	 * FIFO queue of gifts waiting for a free slot: added at the tail, taken from the head.
	 */
	private LinkedList<GiftBean> pendingGifts;
	/**
	 * Gifts whose slot started hiding, keyed by the string userId + giftId + sendType. For
	 * example, userId "42", giftId 7 and sendType 1 give the key "4271". A later matching send
	 * removes and revives the entry.
	 */
	HashMap<String, GiftBean> mergeableGifts;

	public GiftShowContainer(Context context) {
		super(context);
		init(context);
	}

	public GiftShowContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		try {
			this.activity = (RoomBaseActivity) context;
		} catch (Exception e) {
		}
		this.pendingGifts = new LinkedList<GiftBean>();
		this.mergeableGifts = new HashMap<String, GiftBean>();

		LayoutInflater.from(getContext()).inflate(LayoutIds.li_gift_show, this);

		firstLayout = (GiftShowLayout) findViewById(IdRes.gift_show1);
		// Indices 1 and 2 tell the two slots apart; both report back to this container.
		firstLayout.setIndex(1);
		firstLayout.setOnViewChangeListener(this);

		secondLayout = (GiftShowLayout) findViewById(IdRes.gift_show2);
		secondLayout.setIndex(2);
		secondLayout.setOnViewChangeListener(this);

	}

	/**
	 * The gift is always queued first, then the second slot and then the first slot each take the
	 * head if they are INITIAL or HIDING. With both slots free and one gift, the second slot takes
	 * it. The first slot's peek then finds nothing, so it stays as it is.
	 */
	public void enqueue(GiftBean giftBean) {
		pendingGifts.add(giftBean);
		if (secondLayout.getAnimationState() == AnimationState.HIDING
				|| (secondLayout.getAnimationState() == AnimationState.INITIAL)) {
			if (pendingGifts.peek() != null) {
				secondLayout.showLayout();
				secondLayout.setGiftBean(pendingGifts.poll());
			}
		}
		if (firstLayout.getAnimationState() == AnimationState.HIDING
				|| (firstLayout.getAnimationState() == AnimationState.INITIAL)) {
			if (pendingGifts.peek() != null) {
				firstLayout.showLayout();
				firstLayout.setGiftBean(pendingGifts.poll());
			}
		}
	}

	/**
	 * Message 102400 is posted 60000 ms after each attach; ContainerHandler decides what it does.
	 */
	Handler handler = new ContainerHandler(this);

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Pending messages are dropped before unregistering, so no queued work reaches a detached
		// view.
		handler.removeCallbacksAndMessages(null);
		EventBusHelper.getInstance().unregister(this);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		EventBusHelper.getInstance().register(this);
		handler.sendEmptyMessageDelayed(102400, 60000);
	}

	/**
	 * Gifts with num > 1 skip merging. They are queued at once with queuePosition 100, and
	 * showGiftMessage is called once per unit; for example, num 3 sends counts 1, 2 and 3. A
	 * single gift is merged where possible, and each path ends with one showGiftMessage carrying
	 * the running total.
	 */
	public void sendGift(GiftMessage msg, GiftBean2 giftBean2, int num, int ct) {
		GiftBean giftBean = new GiftBean();

		giftBean.userName = msg.userName;
		// The null check writes "" back into the message itself, so GiftShowLayout never passes a
		// null URL to Uri.parse.
		if (msg.headUrl == null) {
			msg.headUrl = "";
		}
		giftBean.headUrl = msg.headUrl;
		giftBean.userId = String.valueOf(msg.userId);
		giftBean.userExtra = msg.userExtra;
		giftBean.sendCount = num;
		giftBean.giftIcon = giftBean2.giftIcon;
		giftBean.giftName = giftBean2.giftName;
		giftBean.giftId = giftBean2.giftId;
		giftBean.updateTime = System.currentTimeMillis();
		giftBean.giftConfig = giftBean2.giftConfig;
		giftBean.giftStyle = giftBean2.giftStyle;
		giftBean.giftEffect = giftBean2.giftEffect;
		giftBean.sendType = ct;

		Logger.info("GiftShowContainer", giftBean.toString());

		if (num > 1) {
			giftBean.queuePosition = 100;
			giftBean.shownCount = 0;
			giftBean.totalCount = num;
			enqueue(giftBean);
			for (int i = 1; i <= num; i++) {
				activity.showGiftMessage(msg, giftBean2.giftName, giftBean2.giftIcon, i);
			}
			return;
		}

		// 播放中,重复赠送归并
		if ((firstLayout.getAnimationState() == AnimationState.START_SHOW
				|| firstLayout.getAnimationState() == AnimationState.SHOWING)
				&& firstLayout.getCurrentGiftBean().isSameGift(giftBean)) {
			// The first slot is mid-show with the same gift, so its total grows and counting is
			// rescheduled instead of adding a queue entry. The first slot wins if both slots
			// match.
			GiftBean currentGiftBean = firstLayout.getCurrentGiftBean();
			currentGiftBean.totalCount += num;
			currentGiftBean.updateTime = giftBean.updateTime;
			firstLayout.scheduleNumberUpdate();
			activity.showGiftMessage(msg, giftBean2.giftName, giftBean2.giftIcon, currentGiftBean.totalCount);
			return;
		} else if ((secondLayout.getAnimationState() == AnimationState.START_SHOW
				|| secondLayout.getAnimationState() == AnimationState.SHOWING)
				&& secondLayout.getCurrentGiftBean().isSameGift(giftBean)) {
			// The same merge as above, for the second slot.
			GiftBean currentGiftBean = secondLayout.getCurrentGiftBean();
			currentGiftBean.totalCount += num;
			currentGiftBean.updateTime = giftBean.updateTime;
			secondLayout.scheduleNumberUpdate();
			activity.showGiftMessage(msg, giftBean2.giftName, giftBean2.giftIcon, currentGiftBean.totalCount);
			return;
		} else {
			// 播放结束,归并
			Iterator<GiftBean> it = pendingGifts.descendingIterator();
			// Walks the queue from newest to oldest, so the most recently queued matching gift
			// absorbs the count.
			GiftBean peekGiftBean1;
			while (it.hasNext()) {
				peekGiftBean1 = it.next();
				if (giftBean.isSameGift(peekGiftBean1)) {
					peekGiftBean1.totalCount += num;
					peekGiftBean1.updateTime = giftBean.updateTime;
					activity.showGiftMessage(msg, giftBean2.giftName, giftBean2.giftIcon, peekGiftBean1.totalCount);
					return;
				}
			}
			// A gift from a slot that has started hiding comes back with its old total plus num
			// and is queued again. For example, a hidden total of 5 plus one more becomes 6.
			GiftBean removed = mergeableGifts.remove(giftBean.userId + giftBean.giftId + giftBean.sendType);
			if (removed != null) {
				removed.totalCount += num;
				removed.updateTime = giftBean.updateTime;
				enqueue(removed);
				activity.showGiftMessage(msg, giftBean2.giftName, giftBean2.giftIcon, removed.totalCount);
				return;
			}
		}

		// No match anywhere: the gift starts counting from 0 up to num.
		giftBean.shownCount = 0;
		giftBean.totalCount = num;
		enqueue(giftBean);
		activity.showGiftMessage(msg, giftBean2.giftName, giftBean2.giftIcon, giftBean.totalCount);
	}

	/**
	 * Only the queue is emptied; mergeableGifts and the gifts in the slots stay.
	 */
	public void clearPending() {
		try {
			pendingGifts.clear();
		} catch (Exception e) {
		}
	}

	@Override
	public void onStartShow(GiftShowLayout sender) {
	}

	@Override
	public void onEndShow(GiftShowLayout sender) {
	}

	/**
	 * Keeps the fading gift so that a repeat send from the same user can continue its count. A
	 * later gift with the same key replaces the entry.
	 */
	@Override
	public void onStartHide2(GiftShowLayout sender) {
		Logger.debug("GiftShowContainer", "onStartHide() called");
		GiftBean currentGiftBean = sender.getCurrentGiftBean();
		mergeableGifts.put(currentGiftBean.userId + currentGiftBean.giftId + currentGiftBean.sendType,
				currentGiftBean);
	}

	/**
	 * A slot that has finished hiding immediately takes the next queued gift, if any.
	 */
	@Override
	public void onEndHide2(GiftShowLayout sender) {
		Logger.debug("GiftShowContainer", "onEndHide() called");
		if (pendingGifts.peek() != null) {
			sender.showLayout();
			sender.setGiftBean(pendingGifts.poll());
		}
	}

	/**
	 * STATE_STOP also drops the slots' pending count messages; the other states only record the
	 * value.
	 */
	public void enableAll() {
		if (firstLayout != null) {
			firstLayout.setState(GiftShowLayout.STATE_ENABLE);
		}
		if (secondLayout != null) {
			secondLayout.setState(GiftShowLayout.STATE_ENABLE);
		}
	}

	public void resumeAll() {
		if (firstLayout != null) {
			firstLayout.setState(GiftShowLayout.STATE_RESUME);
		}
		if (secondLayout != null) {
			secondLayout.setState(GiftShowLayout.STATE_RESUME);
		}
	}

	public void stopAll() {
		if (firstLayout != null) {
			firstLayout.setState(GiftShowLayout.STATE_STOP);
		}
		if (secondLayout != null) {
			secondLayout.setState(GiftShowLayout.STATE_STOP);
		}
	}

}
