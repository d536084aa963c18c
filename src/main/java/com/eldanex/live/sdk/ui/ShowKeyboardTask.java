/*
 * Posted 200 ms after the dialog is shown. It focuses the room-name field, stores the input method
 * manager on the dialog for hiding later, and opens the soft keyboard.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {

    final CreateRoomDialog dialog;

    ShowKeyboardTask(CreateRoomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.roomNameEdit.setFocusable(true);
        dialog.roomNameEdit.setFocusableInTouchMode(true);
        dialog.roomNameEdit.requestFocus();
        dialog.inputMethodManager = (InputMethodManager) dialog.roomNameEdit.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        dialog.inputMethodManager.showSoftInput(dialog.roomNameEdit, 0);
    }
}
