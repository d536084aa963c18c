/*
 * Base for table access objects: holds the SQLiteDatabase given at construction and passes SQL
 * statements and queries straight to it.
 */
package com.eldanex.live.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao {
	private SQLiteDatabase database;

	protected BaseDao(SQLiteDatabase database) {
		this.database = database;
	}

	protected void execSql(String sql, Object[] bindArgs) {
		database.execSQL(sql, bindArgs);
	}

	protected Cursor rawQuery(String sql, String[] selectionArgs) {
		return database.rawQuery(sql, selectionArgs);
	}

}
