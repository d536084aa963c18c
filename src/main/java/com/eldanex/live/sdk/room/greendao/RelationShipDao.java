/*
 * Maps RelationShip entities, a pair of user ids with an optional row id, to the RELATION_SHIP
 * table for greenDAO. The three fields keep one order throughout: property ordinal n is column n
 * of the table, statement index n + 1 when binding and cursor position offset + n when reading. An
 * entity inserted with a null id gets the SQLite row id through updateKeyAfterInsert, and getKey
 * then returns it.
 */
package com.eldanex.live.sdk.room.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanex.live.sdk.room.green.RelationShip;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RELATION_SHIP".
*/
public class RelationShipDao extends AbstractDao<RelationShip, Long> {

    public static final String TABLENAME = "RELATION_SHIP";

    public RelationShipDao(DaoConfig config) {
        super(config);
    }

    public RelationShipDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RELATION_SHIP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SELF_ID\" INTEGER NOT NULL ," + // 1: selfId
                "\"USER_ID\" INTEGER NOT NULL );"); // 2: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELATION_SHIP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RelationShip entity) {
        // Clearing first matters because the statement may still hold the id of the entity bound
        // before this one.
        stmt.clearBindings();

        // Leaving index 1 unbound when id is null inserts NULL into the INTEGER PRIMARY KEY
        // column, and SQLite fills that with a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSelfId());
        stmt.bindLong(3, entity.getUserId());
    }

    /**
     * This binds the same values in the same positions as the overload above, for a raw Android
     * statement, and the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RelationShip entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSelfId());
        stmt.bindLong(3, entity.getUserId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RelationShip readEntity(Cursor cursor, int offset) {
        RelationShip entity = new RelationShip( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // selfId
            cursor.getLong(offset + 2) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RelationShip entity, int offset) {
        // Refills an existing entity in place instead of creating a new one; with offset 0, userId
        // comes from column 2.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSelfId(cursor.getLong(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(RelationShip entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RelationShip entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RelationShip entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
