/*
 * Pairs an IM message with its sender's user info and an index. Instances come only from the
 * static create factory, since the constructor is private.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.sdk.room.im.MSG;

public class MessageEntry {

    public MSG message;

    public LiveUserInfo userInfo;//user info

    public int index;

    private MessageEntry(MSG message, LiveUserInfo userInfo, int index) {
        this.message = message;
        this.index = index;
        this.userInfo = userInfo;
    }

    public static MessageEntry create(MSG message, LiveUserInfo userInfo, int index) {
        return new MessageEntry(message, userInfo, index);
    }
}
