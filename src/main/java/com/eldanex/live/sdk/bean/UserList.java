/*
 * Parses the users of one room: once BaseBean.parseJson has run, every entry of the "list" array
 * is turned into a UserBean from that entry's object. roomId is set only by the constructor, never
 * from the reply.
 */
package com.eldanex.live.sdk.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserList extends com.eldanex.live.lib.bean.BaseBean {

	public List<UserBean> items = new ArrayList<UserBean>();

	public long roomId;

	public UserList(long roomId) {
		super();
		this.roomId = roomId;
	}

	@Override
	public void parse(Object msg) {
		parseJson((JSONObject) msg);
	}

	@Override
	public void parseJson(JSONObject jsonbj) {
		try {
			super.parseJson(jsonbj);
			// Without "list", or with a null object, items stays untouched; entries are added to
			// the end, so parsing twice duplicates them.
			if (jsonbj != null && jsonbj.has("list")) {
				JSONArray jsonArray = jsonbj.getJSONArray("list");
				int i, nlen = jsonArray.length();
				for (i = 0; i < nlen; i++) {
					UserBean user = new UserBean(jsonArray.getJSONObject(i));
					items.add(user);
				}
			}
		} catch (Throwable e) {
			// A failing entry throws through here unchecked, leaving the users parsed before it in
			// items.
			throw sneakyThrow(e);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
