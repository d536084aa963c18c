/*
 * Creates the database helper once in init and builds table access objects from it on request.
 */
package com.eldanex.live.database;

import android.content.Context;

public class DatabaseManagerImpl extends DatabaseManager {
	private LiveDatabaseHelper helper;

	@Override
	public void init(Context context) {
		if (helper == null) {
			helper = new LiveDatabaseHelper(context);
		}
	}

	@Override
	public BaseDao getDao(TableName databaseTableName) {
		// Needs init to have run first; each call builds a new dao, and any name but ACCOUNT gets
		// null.
		BaseDao dao = null;
		switch (databaseTableName) {
		case ACCOUNT:
			dao = new AccountDao(helper.getWritableDatabase());
			break;
		default:
			break;
		}
		return dao;
	}

}
