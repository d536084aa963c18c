package com.eldanex.live.sdk.room.im;

import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.orm.SugarRecord;

/**
 * One private-chat message, a Sugar record (table MSG). sender and receiver are stored as the ids
 * of their LiveUserInfo rows, so both must be saved first.
 */
public class MSG extends SugarRecord {
    public LiveUserInfo sender;
    public LiveUserInfo receiver;
    public String content;
    /**
     * When it was sent or received, in milliseconds.
     */
    public long date;

    public MSG() {
    }

    public MSG(LiveUserInfo sender, LiveUserInfo receiver, String content, long date) {
        this.sender = sender;
        this.receiver = receiver;
        this.content = content;
        this.date = date;
    }
}
