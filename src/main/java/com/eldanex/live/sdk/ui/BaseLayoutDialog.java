/*
 * Abstract styled dialog that inflates the subclass's layout in its constructor; clicks do nothing
 * unless overridden.
 */
package com.eldanex.live.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.eldanex.live.sdk.R;

/**
 * Dialog基类
 * 
 */
public abstract class BaseLayoutDialog extends Dialog implements View.OnClickListener {

	public BaseLayoutDialog(Context context) {
		super(context, R.style.li_common_dialog);
		// getLayoutId runs inside the superclass constructor, before subclass fields are set, so
		// it must not read them.
		setContentView(getLayoutId());
	}

	/**
	 * 获取布局文件id
	 * @return
	 */
	public abstract int getLayoutId();

	@Override
	public void onClick(View v) {

	}
	
}
