/*
 * Shows incoming gift messages in two stacked rows, merging repeats of the same gift into a
 * running count. Callers hand gifts to addGiftMessage or enqueueGift, which put them on a pending
 * queue. A worker thread, started when the view is attached, takes each gift and does one of two
 * things. If a visible row already shows an equal gift, it posts an increment. Otherwise it waits
 * for an idle row and posts a reset. Posted GiftShowInfo events are handled on the main thread,
 * which updates and slides in the row. Rows return to the idle queue from onHideEnd.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.GiftBean;
import com.eldanex.live.sdk.bean.GiftShowBean;
import com.eldanex.live.sdk.bean.RoomUserInfo;

public class GiftShowContainer extends LinearLayout implements GiftShowListener, Runnable {
	
	public static final String TAG = GiftShowContainer.class.getSimpleName();
	
	/**
	 * Unbounded, so add never blocks the caller; only the worker blocks, in take, until a gift
	 * arrives.
	 */
	private BlockingDeque<GiftShowBean> pendingGifts;
	/**
	 * Capacity 2 and holds the rows free to start a new gift; the worker blocks on take here while
	 * both rows are in use.
	 */
	private BlockingDeque<GiftShowLayout> idleLayouts;
	
	GiftShowLayout firstLayout;
	GiftShowLayout secondLayout;
	/**
	 * Every gift that opened a row is recorded here and later matched by equals, so a repeat can
	 * carry on from the earlier total.
	 */
	private List<GiftShowBean> giftList = Collections.synchronizedList(new ArrayList<GiftShowBean>());
	
	private Thread worker;
	/**
	 * Messages are keyed by row index (1 or 2), so each row has its own pending timer.
	 */
	private Handler handler = new GiftContainerHandler(this);
	private boolean running;
	
	/**
	 * Constructor of GiftShowContainer .
	 * @param context
	*/ 
	public GiftShowContainer(Context context ) {		
		super(context);
		initViews();
	}
	
	/**
	 * Constructor of GiftShowContainer .
	 * @param context
	 * @param attrs
	*/ 
	public GiftShowContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	/**
	 * init views .
	*/ 
	private void initViews() {
		pendingGifts = new LinkedBlockingDeque<GiftShowBean>();
		idleLayouts = new LinkedBlockingDeque<GiftShowLayout>(2);
		LayoutInflater.from(getContext()).inflate(LayoutIds.li_gift_show, this);
		firstLayout = (GiftShowLayout) findViewById(ViewIds.gift_show1);
		firstLayout.setIndex(1);
		firstLayout.setmOnViewChangeListener(this);
		secondLayout = (GiftShowLayout) findViewById(ViewIds.gift_show2);
		secondLayout.setIndex(2);
		secondLayout.setmOnViewChangeListener(this);
		idleLayouts.add(firstLayout);
		idleLayouts.add(secondLayout);
		// Only created here; it is started in onAttachedToWindow.
		worker = new Thread(this);
		running = true;
	}
	
	public void enqueueGift(GiftShowBean bean) {
		pendingGifts.add(bean);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBusHelper.getInstance().unregister(this);
		try {
			// Interrupting wakes a blocked take or sleep in run, whose InterruptedException
			// handler clears running and ends the loop.
			worker.interrupt();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		EventBusHelper.getInstance().register(this);
		// A Thread can be started only once, so after a detach the finished thread is replaced
		// before start.
		if (worker.getState() != Thread.State.NEW) {
			worker = new Thread(this);
		}
		running = true;
		worker.start();
	}
	
	/**
	 * Runs on the main thread for each posted GiftShowInfo. It first replaces the row's delayed
	 * message, pushing it back to 6 seconds from this gift. A width of 1 means a reset: the row
	 * shows info.gift and counts from x to y. Any other width means an increment: height is added
	 * to the count. slideIn animates only a row that is not yet visible.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventGiftShowLayout(GiftShowInfo info) {
		//重置timer
		handler.removeMessages(info.layout.getIndex());
		handler.sendEmptyMessageDelayed(info.layout.getIndex(), 6000L);
		
		if(info.width == 1) {
			//重置
			info.layout.showGift(info.gift, info.x, info.y);
			Logger.debug(TAG, "reset gift bean " + info.x + " " + info.y);
		} else {
			info.layout.updateCount(info.height);
			Logger.debug(TAG, "add gift number " + info.height);
		}
		
		info.layout.slideIn();
	}

	/**
	 * userName always comes from the parameter. With userInfo, the head image and id come from it;
	 * without it, userId is used and the head is left empty. The timestamp feeds the 5-second
	 * combo check in resetGiftLayout.
	 */
	public void addGiftMessage(RoomUserInfo userInfo, String userName,
			long userId, int giftNum, GiftBean gift) {

		GiftShowBean giftShow = new GiftShowBean();
		// user
		if (userInfo != null) {
			giftShow.userName = userName;
			giftShow.userHead = userInfo.headImgSmall;
			giftShow.userId = String.valueOf(userInfo.uid);
		} else {
			giftShow.userName = userName;
			giftShow.userHead = "";
			giftShow.userId = String.valueOf(userId);
		}

		// gift
		giftShow.giftNumber = giftNum;
		giftShow.giftImage = gift.imageUrl;
		giftShow.giftName = gift.name;
		giftShow.giftId = gift.baseGoodId;

		giftShow.giftTime = System.currentTimeMillis();

		enqueueGift(giftShow);
	}
	
	/**
	 * Builds a reset event for a free row. gift1 is the earlier record of the same gift, and gift2
	 * is the new arrival. With no earlier record, gift2 is recorded and counts from 0. If gift1
	 * was last sent within 5 seconds, the count carries on: for example, 3 earlier and 2 new shows
	 * 3 to 5. Otherwise it restarts at 0 to gift2's number.
	 */
	private void resetGiftLayout(GiftShowLayout layout, GiftShowBean gift1, GiftShowBean gift2) {
		GiftShowInfo info = new GiftShowInfo();
		info.layout = layout;
		info.width = 1;
		
		if(gift1 == null) {
			//没有连气的礼物
			info.x = 0;
			info.y = gift2.giftNumber;
			giftList.add(gift2);
			info.gift = gift2;
		} else {
			// Whole seconds, truncated: 4.9 s gives 4, which continues the combo; 5.2 s gives 5,
			// which restarts it.
			long span = (System.currentTimeMillis() - gift1.giftTime)/1000;
			if(span < 5) {
				info.x = gift1.giftNumber;
				info.y = gift1.giftNumber + gift2.giftNumber;
				
				// gift1 is updated in place, so the record in giftList keeps the latest time and
				// total; gift2 itself is not recorded.
				gift1.giftTime = gift2.giftTime;
				gift1.giftNumber = info.y;
				info.gift = gift1;
				
			} else {
				info.x = 0;
				info.y = gift2.giftNumber;
				gift1.giftTime = gift2.giftTime;
				gift1.giftNumber = info.y;
				info.gift = gift1;
			}
		}
		
		EventBusHelper.getInstance().post(info);
	}
	
	/**
	 * Posts an increment of gift's number for a visible row. It then adds the same amount to the
	 * row's current bean and refreshes its time, so a later reset sees the running total.
	 */
	private void addGiftNumber(GiftShowLayout layout, GiftShowBean gift) {
		
		GiftShowInfo info = new GiftShowInfo();
		info.layout = layout;
		info.gift = gift;
		info.width = 0;
		info.height = gift.giftNumber; //number
		EventBusHelper.getInstance().post(info);
		
		GiftShowBean bean = layout.getmCurrentGiftBean();
		bean.giftTime = gift.giftTime;
		bean.giftNumber += gift.giftNumber;
	}

	
	/**
	 * False when the row has shown nothing yet; otherwise equality is decided by
	 * GiftShowBean.equals.
	 */
	private boolean isShowingGift(GiftShowLayout layout, GiftShowBean gift) {
		GiftShowBean bean = layout.getmCurrentGiftBean();
		return bean != null && bean.equals(gift);
	}
	
	/**
	 * Returns the first recorded gift equal to the argument, or null if there is none.
	 */
	private GiftShowBean findQueuedGift(GiftShowBean gift) {
		GiftShowBean retGift = null;
		for(GiftShowBean bean : giftList) {
			if(bean.equals(gift)) {
				retGift = bean;
				break;
			}
		}
		return retGift;
	}
	

	@Override
	public void run() {
		synchronized (this) {
			
			// Handles one gift per pass.
			while(running) {
				try {
				
					GiftShowBean rawGift = pendingGifts.take();
					log("展现礼物 " + rawGift.toString());
					
					// 1. 逐个匹配
					if(firstLayout.getVisibility() == VISIBLE && isShowingGift(firstLayout, rawGift)) {
						addGiftNumber(firstLayout, rawGift);
					} else if(secondLayout.getVisibility() == VISIBLE && isShowingGift(secondLayout, rawGift)) {
						addGiftNumber(secondLayout, rawGift);
					} else {
						
						// 2. 取空闲布局重置
						resetGiftLayout(idleLayouts.take(), findQueuedGift(rawGift), rawGift);
						
						// Spaces out consecutive resets by 200 ms.
						Thread.sleep(200);
					}
				} catch(InterruptedException e) {
					log("礼物连击线程退出" + e.getMessage());
					running = false;
				} catch(Exception e) {
					log("礼物连击异常" + e.getMessage());	
				}
			}
		}
	}
	
	/**
	 * stop
	 */
	public void stop() {
		// Drops queued gifts and idle rows, then wakes the worker so the loop ends.
		running = false;
		try {
			pendingGifts.clear();
			idleLayouts.clear();
			worker.interrupt();
		} catch(Exception e) {}
	}
	
	public static void log(String text) {
		Logger.debug(GiftShowContainer.class.getSimpleName(), text);
	}

	/**
	 * Of the four callbacks, only onHideEnd acts.
	 */
	@Override
	public void onShowStart(com.eldanex.live.sdk.ui.GiftShowLayout layout) {
	}

	@Override
	public void onShowEnd(com.eldanex.live.sdk.ui.GiftShowLayout layout) {
	}

	@Override
	public void onHideStart(com.eldanex.live.sdk.ui.GiftShowLayout layout) {
	}

	@Override
	public void onHideEnd(com.eldanex.live.sdk.ui.GiftShowLayout layout) {
		// Row 1 goes to the front and row 2 to the back, so row 1 is reused first when both are
		// idle.
		if(layout.getIndex() == 1) {
			idleLayouts.addFirst(layout);
		} else if(layout.getIndex() == 2) {
			idleLayouts.add(layout);
		}
	}
	
	
}
