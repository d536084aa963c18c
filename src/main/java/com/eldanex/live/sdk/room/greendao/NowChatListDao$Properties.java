package com.eldanex.live.sdk.room.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity NowChatList.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class NowChatListDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property SelfId = new Property(1, long.class, "selfId", false, "SELF_ID");
    public final static Property UserId = new Property(2, long.class, "userId", false, "USER_ID");
    public final static Property MsgId = new Property(3, long.class, "msgId", false, "MSG_ID");
    public final static Property Number = new Property(4, int.class, "number", false, "NUMBER");
}
