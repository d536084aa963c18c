package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.ui.NumberDotView;
import com.eldanex.live.lib.util.DensityUtil;
import com.eldanex.live.sdk.model.Code;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间下方底部控件
 */
public class RoomBottomBar extends LinearLayout implements View.OnClickListener {

	private LinearLayout subMenuContainer;
	private LinearLayout buttonContainer;
	private Context context;
	private NumberDotView numberDot;

	/**
	 * Lays out two columns side by side with their bottoms aligned: the submenu column first, then
	 * the main button column 10dp to its right.
	 */
	public RoomBottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.BOTTOM);

		subMenuContainer = new LinearLayout(this.context);
		subMenuContainer.setOrientation(LinearLayout.VERTICAL);
		addView(subMenuContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		buttonContainer = new LinearLayout(this.context);
		buttonContainer.setOrientation(LinearLayout.VERTICAL);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.leftMargin = KeyboardUtils.dip2px(this.context, 10.0f);
		addView(buttonContainer, params);
	}

	/**
	 * Adds one ImageButton per node to the main column. A null list is ignored. Earlier buttons
	 * are kept, so a second call adds to the first set rather than replacing it.
	 */
	public void addButtons(ArrayList<TreeNode> btns) {
		if (btns == null) {
			return;
		}
		for (int i = 0; i < btns.size(); i++) {
			TreeNode cn = btns.get(i);
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// The first button sits flush; each later one gets a 10dp gap above it.
			if (i > 0) {
				params.topMargin = KeyboardUtils.dip2px(getContext(), 10.0f);
			}
			ImageButton btn = new ImageButton(getContext());
			btn.setLayoutParams(params);
			btn.setId(cn.x);
			btn.setBackgroundResource(cn.y);
			btn.setOnClickListener(this);
			// onClick reads the node back from this tag to choose between opening a submenu and
			// posting the id.
			btn.setTag(cn);
			// A node with x == 3 is wrapped in a frame that also holds a 14dp count badge at its
			// top right. numberDot keeps only the badge of the last such node.
			if (cn.x == 3) {
				FrameLayout fl = new FrameLayout(getContext());
				fl.setLayoutParams(params);
				this.buttonContainer.addView(fl);
				fl.addView(btn);

				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dpToPx(getContext(), 14), DensityUtil.dpToPx(getContext(), 14));
				lp.gravity = Gravity.RIGHT + Gravity.TOP;
				numberDot = new NumberDotView(getContext());
				fl.addView(numberDot, lp);
			} else {
				this.buttonContainer.addView(btn);
			}
		}
	}

	/**
	 * Does nothing until addButtons has created the badge.
	 */
	public void setChatWeiduNumber(int number) {
		if (numberDot != null) {
			numberDot.setText(number + "");
		}
	}

	/**
	 * The submenu counts as open exactly when its column has children; hideSubMenu empties it.
	 */
	public boolean isSubMenuShown() {
		return subMenuContainer.getChildCount() > 0;
	}

	private void showSubMenu(List<TreeNode> btns) {
		if (btns == null) {
			return;
		}

		// Three or fewer items get 40dp of bottom padding; four or more get none.
		subMenuContainer.setPadding(0, 0, 0, btns.size() <= 3 ? KeyboardUtils.dip2px(getContext(), 40.0f) : 0);

		for (int i = 0; i < btns.size(); i++) {
			TreeNode cn = btns.get(i);
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			if (i > 0) {
				params.topMargin = KeyboardUtils.dip2px(getContext(), 10.0f);
			}
			ImageButton btn = new ImageButton(getContext());
			btn.setLayoutParams(params);
			btn.setId(cn.x);
			btn.setBackgroundResource(cn.y);
			btn.setOnClickListener(this);
			btn.setTag(cn);

			subMenuContainer.addView(btn);
		}
	}

	public void hideSubMenu() {
		subMenuContainer.removeAllViews();
	}

	/**
	 * A node with children toggles its submenu and posts nothing. While a submenu is open,
	 * clicking any parent closes it rather than switching to that parent's items. Every other
	 * click first closes an open submenu, then posts a Code with the view id. This includes
	 * submenu items and views without a node tag.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		Object tag = v.getTag();
		if (tag instanceof TreeNode) {
			TreeNode node = (TreeNode) tag;
			if (node.children != null && node.children.size() > 0) {
				if (subMenuContainer.getChildCount() > 0) {
					hideSubMenu();
				} else {
					showSubMenu(node.children);
				}
				return;
			} else if (subMenuContainer.getChildCount() > 0) {
				hideSubMenu();
			}
		}
		EventBusHelper.getInstance().post(new Code(id));
	}

	/**
	 * Tests against only the visible part of this bar, in getGlobalVisibleRect coordinates, so x
	 * and y must use the same origin.
	 */
	public boolean isTouchInside(int x, int y) {
		Rect r = new Rect();
		this.getGlobalVisibleRect(r);
		return r.contains(x, y);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Logger.info("RoomBottomBar", "CLASS RoomBottomBar,FUNC onAttachedToWindow(),RUN...");
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Logger.info("RoomBottomBar", "CLASS RoomBottomBar,FUNC onDetachedFromWindow(),RUN...");
	}
	
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		Logger.info("RoomBottomBar", "CLASS RoomBottomBar,FUNC onVisibilityChanged(),"
				+ "visibility:"+visibility);
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		Logger.info("RoomBottomBar", "CLASS RoomBottomBar,FUNC onWindowVisibilityChanged(),"
				+ "visibility:"+visibility);
	}

}
