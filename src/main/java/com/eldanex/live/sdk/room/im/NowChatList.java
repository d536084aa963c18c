package com.eldanex.live.sdk.room.im;

import com.orm.SugarRecord;

/**
 * One conversation of the user selfId with the user userId, a Sugar record (table NOW_CHAT_LIST):
 * its last message and how many messages came in since it was last read. Posted on the event bus
 * whenever it changes.
 */
public class NowChatList extends SugarRecord {
    public long selfId;
    public long userId;
    public MSG msg;
    public int number;

    public NowChatList() {
    }
}
