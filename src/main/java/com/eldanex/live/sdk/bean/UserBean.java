/*
 * One user entry from the follow and follower lists, built straight from a JSON element by the
 * second constructor. The no-arg constructor leaves the defaults in place.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.util.Logger;

import org.json.JSONObject;

public class UserBean  extends BaseBean{
	public long uid;
	public String name="";
	public int level;
	public String gender="男";
	public String head="";
	public String description="";
	public boolean isFollow=true;
	public UserBean() {
	}
	public UserBean(JSONObject jsonObject) {
		Logger.debug("JSONObject", "userBean:" + jsonObject.toString());
		uid = getLong(jsonObject, "id");	
		name = getString(jsonObject, "name");
		// The text "null" is blanked before trimming, so the check sees the untrimmed text.
		if (name.equals("null")) {
			name = "";
		}
		name = name.trim();
		level = getInt(jsonObject, "level");
		// Gender 1 gives 女; any other number gives 男.
		if (getInt(jsonObject, "gender")==1) {
			gender = "女";
		}else {
			gender = "男";
		}
		head = getString(jsonObject, "head");
		description = getString(jsonObject, "desc");
		description = description.trim();
		// Without an isfollow key, the default true is kept.
		if (jsonObject.has("isfollow")) {
			isFollow = getBoolean(jsonObject, "isfollow");
		}
	}
	
}
