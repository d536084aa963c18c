/*
 * Gender picker for the profile screen. Tapping an image sets result code 1003 for girl or 1004
 * for boy and finishes. PersonalInfoModifyActivity maps these to gender 1 and 0.
 */
package com.eldanex.live.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.eldanex.live.R;
import com.eldanex.live.ui.LiveBaseFragmentActivity;

/**
 * 性别选择界面 用户信息界面里面的性别选择
 */
public class SexSelectActivity extends LiveBaseFragmentActivity implements View.OnClickListener {

	private ImageView girlView;
	private ImageView boyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_gender_select);
		setTitle("性别");
		showLeftButton(R.drawable.selector_titlebar_back_btn);
		girlView = (ImageView) findViewById(R.id.img_girl);
		boyView = (ImageView) findViewById(R.id.img_boy);
		girlView.setOnClickListener(this);
		boyView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_girl: // 女性
			// No data Intent is attached, so the result code alone carries the choice. Leaving
			// with back gives RESULT_CANCELED, which the caller ignores.
			setResult(1003);
			finish();
			break;
		case R.id.img_boy: // 男性
			setResult(1004);
			finish();
			break;
		}
	}
}
