/*
 * Row object for MSGDao. readEntity builds new rows with the full constructor, the setters refill
 * an entity that already exists, and the getters feed bindValues.
 */
package com.eldanex.live.sdk.room.green;

/**
 * Entity stored in MSG through MSGDao: one message from senderID to receiverID. id is null until
 * an insert assigns it.
 */
public class MSG {
    /**
     * Boxed so that null can mean not yet stored: bindValues then leaves _id unbound, and
     * updateKeyAfterInsert writes back the row id the insert produced.
     */
    public Long id;
    public long senderID;
    public long receiverID;
    /**
     * content is the only nullable column besides the key; senderID, receiverID and date are
     * primitives stored NOT NULL, and they are 0 after the empty constructor.
     */
    public String content;
    public long date;

    public MSG(Long id, long senderID, long receiverID, String content, long date) {
        this.id = id;
        this.senderID = senderID;
        this.receiverID = receiverID;
        this.content = content;
        this.date = date;
    }

    public MSG() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSenderID() {
        return this.senderID;
    }

    public void setSenderID(long senderID) {
        this.senderID = senderID;
    }

    public long getReceiverID() {
        return this.receiverID;
    }

    public void setReceiverID(long receiverID) {
        this.receiverID = receiverID;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
