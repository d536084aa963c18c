/*
 * Shows text through one shared Toast built on the application context, so a new message replaces
 * the current one instead of queuing. Before showing, a context check drops requests from a screen
 * that is not on top of ActivityStack. cancelToast hides the shared toast.
 */
package com.eldanex.live.lib.widget.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.Toast;

import com.eldanex.live.lib.StringResources;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.widget.app.ActivityStack;

public class ToastUtils {

	private static Toast toast;

	public static void showToast(Context context, CharSequence charSequence,
			boolean checkActivity) {
		if (context != null && !TextUtils.isEmpty(charSequence)) {
			if (checkActivity) {
				android.app.Activity activity = ActivityStack
						.getTopActivity();
				// An activity other than the top one is a ContextThemeWrapper whose base context
				// is not the top activity either, so it returns here. Contexts that are not theme
				// wrappers, such as the application, pass.
				if (activity != context && context instanceof ContextThemeWrapper) {
					context = ((ContextThemeWrapper) context).getBaseContext();
					if (context != activity)
						return;
				}
			}
			if (toast == null) {
				toast = Toast.makeText(context.getApplicationContext(),
						charSequence, Toast.LENGTH_SHORT);
			} else {
				toast.setText(charSequence);
				toast.setDuration(Toast.LENGTH_SHORT);
			}
			// Offsets the toast 40 dp vertically from the center. Because the Toast is shared,
			// this placement stays for later calls through the other overloads.
			toast.setGravity(Gravity.CENTER_VERTICAL,
					0, KeyboardUtils.dipToPx(context, 40.0F));
			toast.show();
		}
	}

	public static final void showToast(Context context, int id,
			boolean checkActivity) {
		if (context != null) {
			showToast(context, context.getText(id), checkActivity);
		}
	}

	public static void showToast(Context context,
			CharSequence charSequence) {
		if (context != null && !TextUtils.isEmpty(charSequence)) {
			android.app.Activity activity = ActivityStack.getTopActivity();
			// Same top-activity check as the checkActivity overload, applied on every call.
			if (activity != context && context instanceof ContextThemeWrapper) {
				context = ((ContextThemeWrapper) context).getBaseContext();
				if (context != activity)
					return;
			}
			if (toast == null) {
				toast = Toast.makeText(context.getApplicationContext(),
						charSequence, Toast.LENGTH_SHORT);
			} else {
				toast.setText(charSequence);
				toast.setDuration(Toast.LENGTH_SHORT);
			}
			toast.show();
		}
	}

	public static final void showToast(Context context, int id) {
		if (context != null)
			showToast(context, context.getText(id));
	}

	public static void show(Context context, CharSequence charSequence) {
		showToast(context, charSequence);
	}

	public static void show(Context context, int id) {
		showToast(context, id);
	}

	public static void cancelToast() {
		if (toast != null) {
			toast.cancel();
		}
	}

	public static void showNoNetworkToast(Context context) {
		showToast(context, StringResources.no_network, true);
	}
}
