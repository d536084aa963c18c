/*
 * Maps LiveUserInfo objects to rows of LIVE_USER_INFO for greenDAO. Static methods create and drop
 * the table, and the two bindValues overloads write an entity into a statement. readKey and the
 * two readEntity methods build entities from cursor columns, and updateKeyAfterInsert stores the
 * new row id back into the entity. All of them use the same column order: id, uid, userName,
 * smallHeadImg, level, isFriend, sex, age, at cursor offsets 0 to 7 and bind indexes 1 to 8.
 */
package com.eldanex.live.sdk.room.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanex.live.sdk.room.green.LiveUserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LIVE_USER_INFO".
*/
public class LiveUserInfoDao extends AbstractDao<LiveUserInfo, Long> {

    public static final String TABLENAME = "LIVE_USER_INFO";

    public LiveUserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LiveUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so an insert with no id bound gets one
        // assigned. UNIQUE on UID makes a second row with the same uid fail, which
        // DaoHelper.saveEntry reports as -1.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" INTEGER NOT NULL UNIQUE ," + // 1: uid
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"SMALL_HEAD_IMG\" TEXT," + // 3: smallHeadImg
                "\"LEVEL\" INTEGER NOT NULL ," + // 4: level
                "\"IS_FRIEND\" INTEGER NOT NULL ," + // 5: isFriend
                "\"SEX\" INTEGER NOT NULL ," + // 6: sex
                "\"AGE\" INTEGER NOT NULL );"); // 7: age
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_USER_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveUserInfo entity) {
        // Prepared statements are reused, so clearing first stops a value bound for an earlier
        // entity from staying in place where this entity has a null id or string.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1 while Property ordinals start at 0, so id goes to 1 and age
            // to 8.
            stmt.bindLong(1, id);
        }
        // uid and the int fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getUid());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String smallHeadImg = entity.getSmallHeadImg();
        if (smallHeadImg != null) {
            stmt.bindString(4, smallHeadImg);
        }
        stmt.bindLong(5, entity.getLevel());
        stmt.bindLong(6, entity.getIsFriend());
        stmt.bindLong(7, entity.getSex());
        stmt.bindLong(8, entity.getAge());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveUserInfo entity) {
        // Binds exactly as the DatabaseStatement overload above does, but for a raw Android
        // statement; the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String smallHeadImg = entity.getSmallHeadImg();
        if (smallHeadImg != null) {
            stmt.bindString(4, smallHeadImg);
        }
        stmt.bindLong(5, entity.getLevel());
        stmt.bindLong(6, entity.getIsFriend());
        stmt.bindLong(7, entity.getSex());
        stmt.bindLong(8, entity.getAge());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query; a NULL
        // _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LiveUserInfo readEntity(Cursor cursor, int offset) {
        LiveUserInfo entity = new LiveUserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // smallHeadImg
            cursor.getInt(offset + 4), // level
            cursor.getInt(offset + 5), // isFriend
            cursor.getInt(offset + 6), // sex
            cursor.getInt(offset + 7) // age
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveUserInfo entity, int offset) {
        // The conditional expression has type Long, so this calls setId(Long), and a NULL column
        // leaves the id null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSmallHeadImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLevel(cursor.getInt(offset + 4));
        entity.setIsFriend(cursor.getInt(offset + 5));
        entity.setSex(cursor.getInt(offset + 6));
        entity.setAge(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LiveUserInfo entity, long rowId) {
        // Receives the rowid from the insert, which becomes both the entity's id and its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LiveUserInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LiveUserInfo entity) {
        // An entity that has never been inserted or loaded reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update(), which DaoHelper.updateEntry relies on to write changes
        // to existing rows.
        return true;
    }
    
}
