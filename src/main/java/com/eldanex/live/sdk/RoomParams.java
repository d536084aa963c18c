/*
 * Carries room, viewer and anchor details plus a follow flag as public fields; toString prints all
 * nine.
 */
package com.eldanex.live.sdk;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, adding or removing a field changes the computed one, so
 * older serialized copies fail to load.
 */
public class RoomParams implements Serializable{
	public int roomId; //房间ID
	public String roomName;//房间名
	public long uid;//用户ID
	public String meck;
	public long anchorId;//主播ID
	public String anchorName;//主播name
	public String anchorHead;//主播头像
	public boolean isFollowed;//是否关注
	public String referKey;
	
	@Override
	public String toString() {
		return "RoomParams{" +
				"roomId=" + roomId +
				", roomName='" + roomName + '\'' +
				", uid=" + uid +
				", meck='" + meck + '\'' +
				", anchorId=" + anchorId +
				", anchorName='" + anchorName + '\'' +
				", anchorHead='" + anchorHead + '\'' +
				", isFollowed=" + isFollowed +
				", referKey='" + referKey + '\'' +
				'}';
	}
}
