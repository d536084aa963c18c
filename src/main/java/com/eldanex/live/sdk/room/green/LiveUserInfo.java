/*
 * Entity stored in the LIVE_USER_INFO table through LiveUserInfoDao, holding one user's profile,
 * with sentinel defaults for fields never filled. Identity for equals and hashCode is the uid, not
 * the row id. clone copies profile fields from a GiftMessage into an existing instance.
 */
package com.eldanex.live.sdk.room.green;

import com.eldanex.live.sdk.bean.GiftMessage;

public class LiveUserInfo {
    public static final String ILLEGAL_VALUE_S = "illegal";
    public static final int ILLEGAL_VALUE = -1;

    public static final int NO_RELATION = -1;
    public static final int COMMON_RELATION = 1;
    public static final int FRIEND_RELATION = 2;

    public static final int BOY_SEX = 1;
    public static final int GIRL_SEX = 2;

    /**
     * Row id, null until the row is inserted; an unbound id lets SQLite pick the key.
     */
    public Long id;
    public long uid;
    /**
     * "illegal" and -1 mark a field that was never set; age starts at 0 instead.
     */
    public String userName = ILLEGAL_VALUE_S;
    public String smallHeadImg = ILLEGAL_VALUE_S;

    public int level = ILLEGAL_VALUE;
    public int isFriend = NO_RELATION;
    public int sex = ILLEGAL_VALUE;
    public int age = 0;

    public LiveUserInfo(Long id, long uid, String userName, String smallHeadImg,
            int level, int isFriend, int sex, int age) {
        this.id = id;
        this.uid = uid;
        this.userName = userName;
        this.smallHeadImg = smallHeadImg;
        this.level = level;
        this.isFriend = isFriend;
        this.sex = sex;
        this.age = age;
    }

    public LiveUserInfo() {
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof LiveUserInfo){
            LiveUserInfo lserInfo = (LiveUserInfo) o;
            // Two instances with the same uid are equal even when their row ids or other fields
            // differ. Other argument types, and null, fall to Object.equals and compare unequal.
            result = lserInfo.uid == uid;
        }else {
            result = super.equals(o);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit uid into an int the same way Long.hashCode does, which keeps it
        // consistent with equals. For example, uid 4294967297 gives 4294967297 ^ 1 = 4294967296,
        // which casts to 0.
        return (int) (uid ^ (uid >>> 32));
    }

    public String getStringIDValue(){
        // Before the row is inserted this yields the text "null", because the null Long goes to
        // String.valueOf(Object).
        return String.valueOf(getId());
    }

    public void clone(GiftMessage msg) {
        // id and isFriend are left untouched.
        uid = msg.uid;
        userName = msg.userName;
        smallHeadImg = msg.smallHeadImg;
        level = msg.level;
        age = msg.age;
        // Any sex value other than 0 maps to GIRL_SEX, so 0 becomes 1, and 1 or 5 become 2.
        sex = msg.sex == 0 ? BOY_SEX : GIRL_SEX;
    }


    @Override
    public String toString() {
        return "LiveUserInfo{" +
                "uid=" + uid +
                ", userName='" + userName + '\'' +
                ", smallHeadImg='" + smallHeadImg + '\'' +
                ", level=" + level +
                ", isFriend=" + isFriend +
                ", sex=" + sex +
                ", age=" + age +
                '}';
    }

    public Long getId() {
        return this.id;
    }

    /**
     * The primitive overload is chosen when a long is passed, as in
     * LiveUserInfoDao.updateKeyAfterInsert; the Long overload below accepts null.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSmallHeadImg() {
        return this.smallHeadImg;
    }

    public void setSmallHeadImg(String smallHeadImg) {
        this.smallHeadImg = smallHeadImg;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIsFriend() {
        return this.isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
