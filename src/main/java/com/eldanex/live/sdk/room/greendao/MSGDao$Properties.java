package com.eldanex.live.sdk.room.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity MSG.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class MSGDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property SenderID = new Property(1, long.class, "senderID", false, "SENDER_ID");
    public final static Property ReceiverID = new Property(2, long.class, "receiverID", false, "RECEIVER_ID");
    public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    public final static Property Date = new Property(4, long.class, "date", false, "DATE");
}
