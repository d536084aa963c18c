/*
 * Maps NowChatList entities to the NOW_CHAT_LIST table for greenDAO: static methods create and
 * drop the table, bindValues writes an entity's five fields into an insert or update statement,
 * and readKey and readEntity rebuild them from a cursor row. The positions must agree: the field
 * with property ordinal n sits in column n of the table, is bound at statement index n + 1 and is
 * read at cursor position offset + n. After an entity with no id is inserted, updateKeyAfterInsert
 * stores the new row id in it, and getKey and hasKey then report that id.
 */
package com.eldanex.live.sdk.room.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanex.live.sdk.room.green.NowChatList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NOW_CHAT_LIST".
*/
public class NowChatListDao extends AbstractDao<NowChatList, Long> {

    public static final String TABLENAME = "NOW_CHAT_LIST";

    public NowChatListDao(DaoConfig config) {
        super(config);
    }

    public NowChatListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table is already there, so
        // running it again is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOW_CHAT_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SELF_ID\" INTEGER NOT NULL ," + // 1: selfId
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"MSG_ID\" INTEGER NOT NULL ," + // 3: msgId
                "\"NUMBER\" INTEGER NOT NULL );"); // 4: number
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOW_CHAT_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NowChatList entity) {
        // Statements are reused from one entity to the next, so old bindings are cleared first;
        // otherwise a null id would leave the previous entity's id bound at position 1.
        stmt.clearBindings();

        // A null id leaves position 1 as NULL, and because _id is an INTEGER PRIMARY KEY, SQLite
        // then picks the row id itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSelfId());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindLong(4, entity.getMsgId());
        stmt.bindLong(5, entity.getNumber());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NowChatList entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSelfId());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindLong(4, entity.getMsgId());
        stmt.bindLong(5, entity.getNumber());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NowChatList readEntity(Cursor cursor, int offset) {
        // The columns start at offset, so with offset 3 the id is read from column 3 and number
        // from column 7.
        NowChatList entity = new NowChatList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // selfId
            cursor.getLong(offset + 2), // userId
            cursor.getLong(offset + 3), // msgId
            cursor.getInt(offset + 4) // number
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NowChatList entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSelfId(cursor.getLong(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setMsgId(cursor.getLong(offset + 3));
        entity.setNumber(cursor.getInt(offset + 4));
    }

    /**
     * Writes the row id that SQLite chose back into the entity, so a later update or delete can
     * find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(NowChatList entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NowChatList entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Unlike getKey, this expects a non-null entity.
     */
    @Override
    public boolean hasKey(NowChatList entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
