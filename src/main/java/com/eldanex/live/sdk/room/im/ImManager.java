package com.eldanex.live.sdk.room.im;

import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.request.MessageRequest;

/**
 * Fetches the private messages that came in while the user was away; ChatManager stores the
 * answer (ChatMessageList).
 */
public class ImManager {
    public static final ImManager instance = new ImManager();

    private final MessageRequest request = new MessageRequest();

    private ImManager() {
    }

    /**
     * Asks for the offline messages once a user is signed in.
     */
    public void start() {
        if (LiveSdkManager.getInstance().getUid() != 0) {
            request.getOfflineMessages();
        }
    }
}
