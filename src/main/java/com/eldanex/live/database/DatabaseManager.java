/*
 * Lazily created singleton that always hands out a DatabaseManagerImpl; callers call init with a
 * Context first, then getDao.
 */
package com.eldanex.live.database;

import android.content.Context;

public abstract class DatabaseManager {
	private static DatabaseManager instance;

	public static DatabaseManager getInstance() {
		if (instance == null) {

			instance = new DatabaseManagerImpl();

		}

		return instance;
	}

	public abstract void init(Context context);

	public abstract BaseDao getDao(TableName databaseTableName);

}
