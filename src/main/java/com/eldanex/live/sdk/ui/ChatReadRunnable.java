/*
 * Runnable that marks the private chat with the dialog's user as read through ChatManager, keyed
 * by that user's uid.
 */
package com.eldanex.live.sdk.ui;

import com.eldanex.live.sdk.room.im.ChatManager;

class ChatReadRunnable implements Runnable {
    final PrivateChatDialog dialog;

    ChatReadRunnable(PrivateChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ChatManager.getInstance().markAsRead(dialog.userInfo.uid);
    }
}
