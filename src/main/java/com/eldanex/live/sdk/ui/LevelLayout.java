/*
 * A level badge whose background changes with the level band and whose text shows the number.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;

public class LevelLayout extends FrameLayout {
	
	private int level = 1;
	private RelativeLayout levelBackground;
	private TextView levelText;

	public LevelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutIds.li_layout_level, this);
		levelBackground = (RelativeLayout) findViewById(ViewIds.layout_level_bg);
		levelText = (TextView) findViewById(ViewIds.tv_level);
	}
	
	/**
	 * Set usr level
	 * 
	 * @param level
	 *            [1-100]
	 */
	public void setLevel(int level) {
		// Values outside 1–100 are ignored, leaving the badge and stored level as they were.
		if (level < 1 || level > 100) {
			return;
		}

		this.level = level;

		// Four bands of 25 levels pick the background. For example, 30 falls in 26–50 and gets the
		// normal background; every band sets the same number text.
		if (level >= 1 && level <= 25) {
			levelBackground.setBackgroundResource(DrawableIds.li_bg_level_lower);
			levelText.setText(level + "");
		}

		if (level >= 26 && level <= 50) {
			levelBackground.setBackgroundResource(DrawableIds.li_bg_level_normal);
			levelText.setText(level + "");
		}

		if (level >= 51 && level <= 75) {
			levelBackground.setBackgroundResource(DrawableIds.li_bg_level_middle);
			levelText.setText(level + "");
		}
		
		if(level>=76 && level<=100){
			levelBackground.setBackgroundResource(DrawableIds.li_bg_level_advance);
			levelText.setText(level + "");
		}

	}
	
}
