/*
 * Holds one chat message, filled from a JSON object either by the JSON constructor or by
 * parse/parseJson. Both paths map the boolean isFollower to followerType 2 when true and 1
 * otherwise. parseJson also reads content and strips a leading "nickname:" prefix; the constructor
 * reads type instead of content.
 */
package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

public class ChatMessage extends com.eldanex.live.lib.bean.BaseBean {
	public String senderUid;
	public String uuid;
	public String content;
	public String head;
	public String nickname;
	public int type = -1;

	/**
	 * 标识聊天者类型, 1普通用户 2关注者
	 */
	public int followerType = -1;

	@Override
	public void parse(Object msg) {
		parseJson((JSONObject) msg);
	}

	public ChatMessage() {
		super();
	}

	/**
	 * Content is not read here, so content stays null for objects built by this constructor.
	 */
	public ChatMessage(JSONObject jsonbj) {
		this.senderUid = getString(jsonbj, "senderUid");
		this.followerType = getBoolean(jsonbj, "isFollower") ? 2 : 1;
		this.nickname = getString(jsonbj, "nickname");
		this.head = getString(jsonbj, "head");
		this.uuid = getString(jsonbj, "uuid");
		this.type = getInt(jsonbj, "type");
	}

	@Override
	public void parseJson(JSONObject jsonbj) {
		this.content = getString(jsonbj, "content");
		this.senderUid = getString(jsonbj, "senderUid");
		this.followerType = getBoolean(jsonbj, "isFollower") ? 2 : 1;
		this.nickname = getString(jsonbj, "nickname");
		this.head = getString(jsonbj, "head");
		this.uuid = getString(jsonbj, "uuid");
		// Example: with nickname "Ann", content "Ann:hi" becomes "hi", while "Bob:hi" is kept
		// unchanged.
		if (content.startsWith(nickname + ":")) {
			content = content.substring(nickname.length() + 1);
		}
	}

}
