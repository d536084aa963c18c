/*
 * Dialog listener for PersonalDiamondActivity: a positive-button press calls
 * activity.startWechatAuth(), and every other button value falls through and does nothing.
 */
package com.eldanex.live.ui.personal;

import android.content.DialogInterface;

class DiamondDialogClickListener implements DialogInterface.OnClickListener {

	final PersonalDiamondActivity activity;

	DiamondDialogClickListener(PersonalDiamondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			activity.startWechatAuth();
			break;
		}
	}

}
