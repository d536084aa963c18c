/*
 * An intro pager of three pages: two full-screen images, then an inflated page that holds a start
 * button. Selecting a page lights the matching one of three dots. The start button opens
 * MainActivity and finishes this activity, so Back does not return here.
 */
package com.eldanex.live.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.LayoutParams;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.eldanex.live.R;
import com.eldanex.live.adapter.GuideVPAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导启动页
 */
public class GuideActivity extends Activity implements OnPageChangeListener,
		View.OnClickListener {

	/**
	 * ViewPager用来展示需要切换的页面
	 */
	private ViewPager viewPager;

	/**
	 * 用来展示底部导航小点
	 */
	private ImageView dot1, dot2, dot3;

	/**
	 * 底部导航小点集合
	 */
	private List<ImageView> dotViews;

	/**
	 * 页面集合
	 */

	private List<View> pageViews;

	private Button startButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903082);
		viewPager = (ViewPager) findViewById(R.id.vp_guide);

		// 获取底部导航的点
		dot1 = (ImageView) findViewById(R.id.dot_1);
		dot2 = (ImageView) findViewById(R.id.dot_2);
		dot3 = (ImageView) findViewById(R.id.dot_3);
		// Both image pages share this one LayoutParams, which fills the pager in both directions.
		LayoutParams mParams = new LayoutParams();
		mParams.width = LayoutParams.MATCH_PARENT;
		mParams.height = LayoutParams.MATCH_PARENT;

		pageViews = new ArrayList<View>();

		ImageView imageView = new ImageView(this);
		imageView.setLayoutParams(mParams);
		// FIT_XY stretches the image to fill the view without keeping its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(2130837836);
		pageViews.add(imageView);

		imageView = new ImageView(this);
		imageView.setLayoutParams(mParams);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(2130837837);
		pageViews.add(imageView);

		// With a null parent, the layout_ attributes on the inflated root are not applied.
		View v = LayoutInflater.from(this).inflate(2130903146,
				null);
		startButton = (Button) v.findViewById(R.id.start_button);
		startButton.setOnClickListener(this);

		pageViews.add(v);
		viewPager.setAdapter(new GuideVPAdapter(pageViews, this));
		// The dots are listed in page order, so the position from onPageSelected picks the
		// matching dot.
		dotViews = new ArrayList<ImageView>();
		dotViews.add(dot1);
		dotViews.add(dot2);
		dotViews.add(dot3);
		// updateDots runs only on page changes, so the dots for the first page come from the
		// layout as inflated.
		viewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		updateDots(arg0);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	/**
	 * Every dot is reset to the unselected drawable, then the current one is set. current must be
	 * 0 to 2.
	 */
	private void updateDots(int current) {
		for (ImageView dot : dotViews) {
			dot.setImageResource(2130837808);
		}
		dotViews.get(current).setImageResource(2130837809);
	}

	@Override
	public void onClick(View v) {
		// Only the start button has this listener, so any click here means start.
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
