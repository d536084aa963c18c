/*
 * Base activity that keeps itself in ActivityStack from onCreate until onDestroy, reports resume
 * and pause to PageStatistics, and builds a custom title bar by default. The title bar needs two
 * steps in order: onCreate requests the custom title features, then each setContentView call
 * installs the title layout and looks up the title view, both buttons and the title text. Until
 * setContentView runs, or when useTitleBar returns false, those fields stay null, which is why the
 * title helpers check for null.
 */
package com.eldanex.live.lib.widget.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.eldanex.live.lib.IdResources;
import com.eldanex.live.lib.LayoutResources;
import com.eldanex.live.lib.manager.FinishHandler;
import com.eldanex.live.lib.statistics.PageStatistics;
import com.eldanex.live.lib.widget.ui.TitleView;
import com.eldanex.live.lib.widget.util.ToastUtils;

public abstract class BaseFragmentActivity extends FragmentActivity {
	protected Activity activity;
	protected TitleView titleView;
	protected ImageButton leftButton;
	protected ImageButton rightButton;
	protected TextView titleText;
	protected boolean started = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		ActivityStack.addActivity(activity);
		if (useTitleBar()) {
			// The window feature has to be requested before any content is set, so subclasses call
			// setContentView only after super.onCreate.
			activity.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE | Window.FEATURE_LEFT_ICON
					| Window.FEATURE_RIGHT_ICON);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// started is true between onStart and onStop, while the screen is visible; isStarted
		// exposes it.
		started = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		PageStatistics.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The shared toast is cancelled so a message shown here does not stay over the next
		// screen.
		ToastUtils.cancelToast();
		PageStatistics.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		started = false;
	}

	@Override
	protected void onDestroy() {
		ActivityStack.removeActivity(activity);
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		super.finish();
		// FinishHandler is notified after every finish, including those from the left button and
		// the back key.
		FinishHandler.getInstance().onFinish();
	}
	
	/**
	 * 默认使用自定标题栏（请在setContentView前调用）
	 * 
	 * @return false表示不用
	 */
	protected boolean useTitleBar() {
		return true;
	}

	public void onLeftBtnClick(View v) {
		finish();
	}

	public void onRightBtnClick(View v) {
	    ToastUtils.showToast(this, "right", true);
	}

	@Override
	public void setTitle(int resId) {
		if (titleText != null)
			titleText.setText(resId);
	}

	@Override
	public void setTitle(CharSequence title) {
		if (titleText != null)
			titleText.setText(title);
	}

	protected ImageButton showRightButton(int iconResId) {
		if (rightButton != null) {
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setImageResource(iconResId);
			return rightButton;
		}
		return null;
	}

	protected ImageButton showLeftButton(int iconResId) {
		if (leftButton != null) {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setImageResource(iconResId);
			return leftButton;
		}
		return null;
	}

	protected void hideLeftButton() {
		if (leftButton != null) {
			leftButton.setVisibility(View.GONE);
		}
	}

	
	@Override
	public void setContentView(int resId) {
		super.setContentView(resId);
		if (useTitleBar()) {
			activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					LayoutResources.li_title_view);
			titleView = (TitleView) findViewById(IdResources.navigatebar);
			leftButton = (ImageButton) findViewById(IdResources.title_button_left);
			rightButton = (ImageButton) findViewById(IdResources.title_button_right);
			titleText = (TextView) findViewById(IdResources.title_text);
		}
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		if (useTitleBar()) {
			activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					LayoutResources.li_title_view);
			titleView = (TitleView) findViewById(IdResources.navigatebar);
			leftButton = (ImageButton) findViewById(IdResources.title_button_left);
			rightButton = (ImageButton) findViewById(IdResources.title_button_right);
			titleText = (TextView) findViewById(IdResources.title_text);
		}
	}

	@Override
	public void onBackPressed() {
		// The back key goes through onLeftBtnClick, so a subclass overriding that method changes
		// both.
		onLeftBtnClick(null);
	}

	protected boolean isStarted() {
		return started;
	}

	@Override
	public void unregisterReceiver(BroadcastReceiver receiver) {
		try {
			// Any exception, such as the one for a receiver that was not registered, is dropped.
			super.unregisterReceiver(receiver);
		} catch (Exception e) {
		}
	}
}
