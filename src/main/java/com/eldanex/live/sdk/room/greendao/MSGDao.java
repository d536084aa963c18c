/*
 * Maps MSG objects to the MSG table for greenDAO's AbstractDao. createTable and dropTable issue
 * the DDL, and both bindValues overloads write an entity into statement slots 1 to 5. readKey and
 * the two readEntity methods read the same five columns back from offset. Every method follows the
 * column order of MSGDao$Properties, 0 id to 4 date, so a new column must take the same position
 * everywhere. After an insert, updateKeyAfterInsert puts the row id into the entity, which getKey
 * and hasKey then report.
 */
package com.eldanex.live.sdk.room.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanex.live.sdk.room.green.MSG;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MSG".
*/
public class MSGDao extends AbstractDao<MSG, Long> {

    public static final String TABLENAME = "MSG";

    public MSGDao(DaoConfig config) {
        super(config);
    }

    public MSGDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MSG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SENDER_ID\" INTEGER NOT NULL ," + // 1: senderID
                "\"RECEIVER_ID\" INTEGER NOT NULL ," + // 2: receiverID
                "\"CONTENT\" TEXT," + // 3: content
                "\"DATE\" INTEGER NOT NULL );"); // 4: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MSG entity) {
        // Cleared first because a statement can be reused: a null id or null content is not bound
        // below, and without the clear it would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSenderID());
        stmt.bindLong(3, entity.getReceiverID());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getDate());
    }

    /**
     * The same bindings for the platform SQLiteStatement; the two overloads must be changed
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MSG entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSenderID());
        stmt.bindLong(3, entity.getReceiverID());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the columns are read
        // at offset+0 to offset+4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MSG readEntity(Cursor cursor, int offset) {
        MSG entity = new MSG( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // senderID
            cursor.getLong(offset + 2), // receiverID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getLong(offset + 4) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MSG entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSenderID(cursor.getLong(offset + 1));
        entity.setReceiverID(cursor.getLong(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(MSG entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it makes getKey and hasKey report the
        // stored row for this object.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MSG entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MSG entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
