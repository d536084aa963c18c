/*
 * Opens the local database named live at schema version 2 and defines its tables. onCreate makes
 * ten tables when the database is first created. onUpgrade only handles a move from version 1,
 * where it rebuilds the account table. DatabaseManagerImpl creates this helper in init and asks it
 * for a writable database each time a dao is built.
 */
package com.eldanex.live.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LiveDatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "live";
	/**
	 * A database stored at a lower version gets onUpgrade with its old number on the next open,
	 * and onUpgrade acts only when that number is 1.
	 */
	private static final int DATABASE_VERSION = 2;

	public LiveDatabaseHelper(Context context) {
		// A null cursor factory selects the default cursors.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	/**
	 * SQLiteOpenHelper calls this only when the database file has no schema yet.
	 */
	public void onCreate(SQLiteDatabase db) {
		// All ten statements share one try block, so a failing statement stops the tables after it
		// from being made, and the error is swallowed. The unique keys are cache on uid and url,
		// notice_type on type, and notice_cate on type and noticeId. visitTime in room_history has
		// no declared type.
		try {
			// User account table define
			db.execSQL("create table if not exists account"
					+ "(_id 					integer primary key autoincrement,"
					+ "uid 				integer,"
					+ "password 				varchar(20),"
					+ "nickname 			varchar(20),"
					+ "authtoken 				varchar(20),"
					+ "meck 					varchar(20),"
					+ "guagua_authtoken 		varchar(20),"
					+ "province 				varchar(20),"
					+ "face 					varchar(20),"
					+ "updatetime 			varchar(20));");

			// Cache table define
			db.execSQL("create table if not exists cache"
					+ "(_id 					integer primary key autoincrement,"
					+ "uid 					integer not null,"
					+ "url 					text not null,"
					+ "data					text not null,"
					+ "time 					text not null,"
					+ "	unique(uid,url));");
            // Room history
            db.execSQL("create table if not exists room_history" +
                    "(_id 					integer primary key autoincrement," +
                    "roomId 				integer," +
                    "roomName 				text," +
                    "roomIcon 				text," +
                    "level 					text," +
                    "anchorName 			text," +
                    "anchorFace 			text," +
                    "anchorId 				text," +
                    "visitTime 				not null);");
			// Search history
			db.execSQL("create table if not exists search_history"
					+ "(_id 					integer primary key autoincrement,"
					+ "searchInfo 			text not null,"
					+ "searchTime 			text not null);");

			// 礼物列表
			db.execSQL("create table if not exists gift_list"
					+ "(_id 					integer primary key autoincrement,"
					+ "giftId 				integer," + "base_good_id 			integer," + "typeId 				integer not null,"
					+ "typeName 				text," + "giftPrice 				float," + "exchangePrice 			float,"
					+ "giftDesc 				text," + "giftSrc 				text," + "greateGiftUrl 			text,"
					+ "greateGiftAnimalEnable integer," + "giftVersion 			text," + "giftViewSrc 			text,"
					+ "giftName 				text," + "unit 					text);");

			// 消息
			db.execSQL("create table if not exists notice_type"
					+ "(_id 					integer primary key autoincrement,"
					+ "type 					integer unique," + "typeName 				text," + "content 				text,"
					+ "timestamp 				text," + "noticeCount 			integer," + "showOrder 				integer,"
					+ "icon 					text);");

			// *消息内容
			db.execSQL("create table if not exists notice_cate"
					+ "(_id 					integer primary key autoincrement," + "type 					integer," + "noticeId 				integer,"
					+ "guaguaId 				integer," + "content 				text," + "img 					text," + "timestamp 				text,"
					+ "actType 				integer," + "param 					text," + "unique(type,noticeId));");
			// 消息详情表
			db.execSQL("create table if not exists message"
					+ "(_id 					integer primary key autoincrement,"
					+ "messageId 				text," + "messageTitle 			text ," + "messageDate 			text,"
					+ "messageContent 		text," + "messageImgUrl 			text," + "messageContentUrl 		text,"
					+ "messageState 			text," + "uid 					text," + "messageDescr 			text,"
					+ "messageType            text);");
			// 房间类别
			db.execSQL("create table if not exists room_category"
					+ "(_id 					integer primary key autoincrement,"
					+ "category_id 			integer," + "category_name 			varchar(30)," + "category_picid 		integer,"
					+ "category_picurl 		varchar(100));");
			// 新手任务列表
			db.execSQL("create table if not exists novice_task"
					+ "(_id 					integer primary key autoincrement,"
					+ "task_id 				integer," + "task_name 				varchar(50)," + "open_id 				varchar(100),"
					+ "count 					integer," + "finish 				integer," + "complete 				integer,"
					+ "task_icon 				text," + "goods_id 				integer," + "award_number 			integer,"
					+ "description 			text," + "task_desc 				text);");

		} catch (Exception e) {

		}
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Versions other than 1 change nothing here; for example, a move from 2 to 3 does nothing.
		switch (oldVersion) {
		case 1:
			// Dropping the table discards the stored account row, and the new table starts empty.
			db.execSQL("drop table if exists account");
			// Uses the same column set as onCreate, and the two must stay matching so that
			// upgraded and fresh databases agree.
			db.execSQL("create table if not exists account"
					+ "(_id 					integer primary key autoincrement,"
					+ "uid 				integer,"
					+ "password 				varchar(20),"
					+ "nickname 			varchar(20),"
					+ "authtoken 				varchar(20),"
					+ "meck 					varchar(20),"
					+ "guagua_authtoken 		varchar(20),"
					+ "province 				varchar(20),"
					+ "face 					varchar(20),"
					+ "updatetime 			varchar(20));");

			// Only the account table is touched, and the other tables are left as they were.
			break;
		}

	}
}
