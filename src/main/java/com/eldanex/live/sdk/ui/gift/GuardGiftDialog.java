/*
 * Shows a confirm dialog for one guard package, titled with its title and giving its price in the
 * formatted message, and sends a buy request through GuardRequestHelper when the dialog's listener
 * fires. setGuardItem can swap the item between shows, and a click sends whichever item is held at
 * that moment, not the one shown when the dialog opened.
 */
package com.eldanex.live.sdk.ui.gift;

import android.content.Context;
import android.content.DialogInterface;

import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.bean.GuardItem;
import com.eldanex.live.sdk.request.GuardRequestHelper;

/**
 * Asks before a guard package is opened; the confirm button sends the order, whose answer comes as
 * a GuardBuyResultEvent.
 */
public class GuardGiftDialog implements DialogInterface.OnClickListener {

    private final Context context;
    private final GuardRequestHelper guardRequests = new GuardRequestHelper();
    private GuardItem guardItem;

    public GuardGiftDialog(Context context, GuardItem guardItem) {
        this.context = context;
        this.guardItem = guardItem;
    }

    public void setGuardItem(GuardItem guardItem) {
        this.guardItem = guardItem;
    }

    public void show() {
        new AlertDialogBuilder(context)
                .setTitle(guardItem.title)
                .setMessage(String.format(context.getString(StringIds.guard_tv5), guardItem.price))
                .setPositiveText(context.getString(StringIds.btn_ok))
                .setNegativeText(context.getString(StringIds.li_btn_cancel))
                .setPositiveListener(this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button in which is not checked, so this sends the order for any button that reaches
        // this listener.
        guardRequests.buyGuard(guardItem);
    }
}
