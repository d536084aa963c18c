package com.eldanex.live.sdk.bean;

/**
 * The sender of a gift, as room.green.LiveUserInfo.clone copies it.
 */
public class GiftMessage {
    public long uid;
    public String userName;
    public String smallHeadImg;
    public int level;
    public int age;
    /**
     * 0 for a man.
     */
    public int sex;
}
