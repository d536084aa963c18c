/*
 * Decides during each touch gesture whether a horizontal drag over the wrapped pager stays with it
 * or is released to the parent views. dispatchTouchEvent finds the pager lazily, records the down
 * point and on every move compares the offset with the pager's current page. interceptingVertical
 * carries a vertical decision through the rest of the gesture. The intercept and touch handlers
 * then defer to the pager.
 */
package com.eldanex.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.eldanex.live.R;
import com.eldanex.live.lib.widget.ui.ViewPagerModify;

/**
 * Wraps the pager with id view_flow_html. On the first page a rightward drag goes to the
 * parent. On the last page a leftward drag goes to the parent.
 */
public class EnableChildSlideFrameLayout extends FrameLayout {

	/**
	 * Looked up on each dispatch until found; while it is null, all three touch methods fall back
	 * to plain FrameLayout behaviour.
	 */
	private ViewPagerModify viewPager;
	
	private float downX;
	private float downY;
	private boolean interceptingVertical = false;
	/**
	 * When false, no page counts as an edge, so every page takes the middle-page rule.
	 */
	private boolean disableLoop = true;
	
	public EnableChildSlideFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setDisableLoop(boolean disableLoop) {
		this.disableLoop = disableLoop;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches on this layout are handed to the pager, when one was found.
		if (viewPager == null) {
			return super.onTouchEvent(event);
		}
		return viewPager.onTouchEvent(event);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (viewPager == null) {
			return super.onInterceptTouchEvent(ev);
		}
		return viewPager.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (viewPager == null) {
			viewPager = (ViewPagerModify) findViewById(R.id.view_flow_html);
		}
		// 未找到viewPager时按默认方式分发
		if (viewPager == null) {
			return super.dispatchTouchEvent(event);
		}
		
		float dX;
		float dY;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			interceptingVertical = false;
			// Each gesture starts with the parents kept out, so they cannot take the early moves.
			requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			dX = event.getX() - downX;
			dY = event.getY() - downY;
			// 到达最左
			if (viewPager.getCurrentItem() == 0 && disableLoop && dX >= 0) {
				if (!interceptingVertical) {
					// 右滑超过10，且超过dY时，交给父控件处理，不再分发
					if (dX > 10 && dX > Math.abs(dY)) {
						// Setting true first makes sure the false call changes this group's flag,
						// because ViewGroup skips the call, and does not pass it up to its
						// parents, when the flag already has the asked value.
						requestDisallowInterceptTouchEvent(true);
						requestDisallowInterceptTouchEvent(false);
						// Returning false leaves this move unhandled, so the pager never sees it
						// and a parent can take the drag.
						return false;
					}
					 // 竖向滑动变大了，允许父控件拦截
					else if (Math.abs(dY) > Math.abs(dX) && Math.abs(dY) > 10) {
						interceptingVertical = true;
						requestDisallowInterceptTouchEvent(true);
						requestDisallowInterceptTouchEvent(false);
					}
					else if (dX < -10 && Math.abs(dX) > Math.abs(dY)) {
						requestDisallowInterceptTouchEvent(true);
					} else {
						requestDisallowInterceptTouchEvent(true);
					}
				}
			}
			// 到达最右
			else if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 && disableLoop && dX <= 0) {
				// With one page, item 0 is both first and last: a drag with dX = -20 fails the
				// first test on dX >= 0 and lands here, so it also goes to the parent.
				if (!interceptingVertical) {
					if (dX > 10 && dX > Math.abs(dY)) {
						requestDisallowInterceptTouchEvent(true);
					}
					 // 竖向滑动变大了，允许父控件拦截
					else if (Math.abs(dY) > Math.abs(dX) && Math.abs(dY) > 10) {
						interceptingVertical = true;
						requestDisallowInterceptTouchEvent(true);
						requestDisallowInterceptTouchEvent(false);
					}
					else if (dX < -10 && Math.abs(dX) > Math.abs(dY)) {
						requestDisallowInterceptTouchEvent(true);
						requestDisallowInterceptTouchEvent(false);
						return false;
					} else {
						requestDisallowInterceptTouchEvent(true);
					}
				}
			}
			// 其它中间页
			else {
				
				// Middle pages use a larger threshold: dX = 10 with dY = 60 lets the parents
				// intercept, while dY = 40 keeps the pager in control.
				if (Math.abs(dY) > Math.abs(dX) && Math.abs(dY) > 50) {
					requestDisallowInterceptTouchEvent(false);
				} else {
					requestDisallowInterceptTouchEvent(true);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			interceptingVertical = false;
			break;
		}
		return super.dispatchTouchEvent(event);
	}
}
