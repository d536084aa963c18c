/*
 * Dialog button listener for clearing search history. The negative button dismisses the dialog,
 * the positive one calls the fragment's clearHistory, and any other button is ignored.
 */
package com.eldanex.live.ui.home;

import android.content.DialogInterface;

class ClearHistoryDialogListener implements DialogInterface.OnClickListener {

	final SearchMainFragment fragment;

	ClearHistoryDialogListener(SearchMainFragment searchMainFragment){
		this.fragment = searchMainFragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_NEGATIVE:
			if (dialog != null) {
				dialog.dismiss();
			}
			break;
		case DialogInterface.BUTTON_POSITIVE:
			fragment.clearHistory();
			break;
		default:
			break;
		}

	}
}
