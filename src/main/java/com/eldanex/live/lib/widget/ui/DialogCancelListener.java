package com.eldanex.live.lib.widget.ui;

import android.content.DialogInterface;

/**
 * Told when a dialog built by AlertDialogBuilder is cancelled (back key or a touch outside).
 */
public interface DialogCancelListener extends DialogInterface.OnCancelListener {
}
