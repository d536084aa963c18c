/*
 * Column metadata for LiveUserInfo, used to build queries such as DaoHelper's uid lookup. Each
 * Property's first argument is its ordinal. That ordinal matches the cursor offset read in
 * LiveUserInfoDao.readEntity and is one less than the bind index in bindValues.
 */
package com.eldanex.live.sdk.room.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity LiveUserInfo.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class LiveUserInfoDao$Properties {
    /**
     * Marked as the primary key and mapped to the "_id" column.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
    public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
    public final static Property SmallHeadImg = new Property(3, String.class, "smallHeadImg", false, "SMALL_HEAD_IMG");
    public final static Property Level = new Property(4, int.class, "level", false, "LEVEL");
    public final static Property IsFriend = new Property(5, int.class, "isFriend", false, "IS_FRIEND");
    public final static Property Sex = new Property(6, int.class, "sex", false, "SEX");
    public final static Property Age = new Property(7, int.class, "age", false, "AGE");
}
