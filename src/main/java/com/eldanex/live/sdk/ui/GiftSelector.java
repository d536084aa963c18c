/*
 * Stores the chosen gift on GiftDialog and enables its send button only while a gift is selected.
 */
package com.eldanex.live.sdk.ui;

import com.eldanex.live.sdk.bean.GiftBean;

public class GiftSelector {
	final GiftDialog dialog;
	public GiftSelector(GiftDialog giftDialog) {
		dialog = giftDialog;
	}
 	 public void setSelectedGift(GiftBean gift) {
        dialog.selectedGift = gift;
        dialog.sendButton.setEnabled((dialog.selectedGift != null));
    }
}
