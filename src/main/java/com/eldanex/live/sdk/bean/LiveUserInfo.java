/*
 * User record persisted through Sugar ORM, with sentinel defaults (-1 or "illegal") marking fields
 * not yet filled. It is set directly through the constructors or copied from a RoomUserInfo via
 * clone. Identity for equals and hashCode is the uid alone, so two records with the same uid are
 * equal even when other fields differ.
 */
package com.eldanex.live.sdk.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

/**
 * 用户信息
 */
public class LiveUserInfo extends SugarRecord {
    public static final int ILLEGAL_VALUE = -1;
    public static final String ILLEGAL_VALUE_S = "illegal";
    public static final int NO_RELATION = -1;//未关联
    public static final int COMMON_RELATION = 1;
    public static final int FRIEND_RELATION = 2;//好友
    public static final int BOY_SEX = 1;
    public static final int GIRL_SEX = 2;

    /**
     * 用户id
     */
    @Unique
    public long uid = ILLEGAL_VALUE;

    /**
     * 用户昵称名
     */
    public String userName = ILLEGAL_VALUE_S;

    /**
     * 头像地址
     */
    public String smallHeadImg = ILLEGAL_VALUE_S;

    public int level = ILLEGAL_VALUE;
    /**
     * 与当前用户的关系
     */
    public int isFriend = NO_RELATION;

    /**
     * 性别
     * 1：男，2：女
     */
    public int sex = ILLEGAL_VALUE;

    /**
     * 年龄
     */
    public int age = 0;

    public LiveUserInfo() {
    }

    public LiveUserInfo(long uid, String userName) {
        this.uid = uid;
        this.userName = userName;
    }

    /**
     * Copies the room profile. Gender 0 maps to BOY_SEX (1) and any other value to GIRL_SEX (2),
     * so gender 1 stores sex 2; isFriend is left as it was.
     */
    public void clone(RoomUserInfo userInfo) {
        this.uid = userInfo.uid;
        this.userName = userInfo.nickName;
        this.smallHeadImg = userInfo.headImgSmall;
        this.level = userInfo.level;
        this.age = userInfo.age;
        this.sex = userInfo.gender == 0 ? BOY_SEX : GIRL_SEX;
    }

    public boolean allSame(LiveUserInfo model) {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // Arguments of any other type fall back to the SugarRecord equals.
        if (o instanceof LiveUserInfo) {
            return ((LiveUserInfo) o).uid == uid;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit uid into an int by XORing its halves: uid 4294967301 has high half 1
        // and low half 5, giving 4. Equal uids therefore give equal hashes, as equals requires.
        return (int) (uid ^ (uid >>> 32));
    }

    /**
     * Returns the ORM row id as text, not the uid.
     */
    public String getStringIDValue() {
        return String.valueOf(getId());
    }
}
