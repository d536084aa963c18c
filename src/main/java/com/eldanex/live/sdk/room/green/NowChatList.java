/*
 * Plain holder of one conversation row: five public fields with matching getters and setters, a
 * full constructor and a no-argument one.
 */
package com.eldanex.live.sdk.room.green;

/**
 * Entity stored in NOW_CHAT_LIST through NowChatListDao: the conversation of selfId with userId,
 * its last message (msgId) and its unread count (number).
 */
public class NowChatList {
    /**
     * Boxed, unlike the other fields, so that it can hold null the way MSG.id does before an
     * insert.
     */
    public Long id;
    public long selfId;
    public long userId;
    /**
     * A primitive long, so a conversation created with the empty constructor holds 0 here rather
     * than null.
     */
    public long msgId;
    public int number;

    /**
     * Only assigns fields; nothing is checked or saved, so a row reaches the database only when a
     * DAO writes it.
     */
    public NowChatList(Long id, long selfId, long userId, long msgId, int number) {
        this.id = id;
        this.selfId = selfId;
        this.userId = userId;
        this.msgId = msgId;
        this.number = number;
    }

    public NowChatList() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSelfId() {
        return this.selfId;
    }

    public void setSelfId(long selfId) {
        this.selfId = selfId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getMsgId() {
        return this.msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
