package com.eldanex.live.database;

/**
 * These are keys for DatabaseManager.getDao. Only ACCOUNT maps to a DAO in DatabaseManagerImpl,
 * and the others return null.
 */
public enum TableName {
	/* 用户账号信息管理表 */
	ACCOUNT,

	/* 缓存表 */
	CACHE,

	/* 房间访问历史表 */
	ROOM_HISTORY,

	/* 搜索历史表 */
	SEARCH_HISTORY,

	/* 礼物列表 */

	GIFT_LIST,

	/* 消息盒子，消息提醒 */
	NOTICE_TYPE,

	NOTICE_CATE,

	MESSAGE,

	ROOM_CATEGORY,

	NOVICE_TASK

}
