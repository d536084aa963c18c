/*
 * Flattens a two-level gift catalogue into one list: the top "list" holds categories, each with a
 * "name" and its own "list" of gifts. Each gift becomes a GiftBean tagged with its category's
 * name, so the result keeps category order and then gift order within each category.
 */
package com.eldanex.live.sdk.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.eldanex.live.lib.util.Logger;

public class GiftList extends com.eldanex.live.lib.bean.BaseBean {
	public ArrayList<GiftBean> gifts = new ArrayList<GiftBean>();;
	@Override
	public void parse(Object msg) {
		parseJson((JSONObject) msg);
	}

	@Override
	public void parseJson(JSONObject object) {
		super.parseJson(object);
		Logger.verbose("GiftList", "CLASS GiftList,FUNC parse(),contentJson:"
				+ object);
		// BaseBean.parseJson and the log line run before this check, so both still see a null
		// object.
		if (object == null) {
			return;
		}
		if (object.has("list")) {
			try {
				JSONArray jsonArray = object.getJSONArray("list");
				getString(object, "cacheTime");
				// The old gifts are cleared only once a "list" key is present, so a reply without
				// it keeps the previous gifts.
				gifts.clear();
				if (jsonArray == null)
					return;
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object1 = jsonArray.getJSONObject(i);
					if (object1 == null)
						return;
					String categoryName = getString(object1, "name");
					JSONArray listArray = object1.getJSONArray("list");
					if (listArray == null)
						return;
					for (int j = 0; j < listArray.length(); j++) {
						JSONObject object2 = listArray.getJSONObject(j);
						if (object2 == null)
							continue;
						GiftBean chatMessage = new GiftBean();
						chatMessage.cid = getInt(object2, "cid");
						// Every gift in one inner list gets the same categoryName, taken from its
						// parent category object.
						chatMessage.categoryName = categoryName;
						chatMessage.goodId = getString(object2, "goodId");
						chatMessage.baseGoodId = getString(object2, "baseGoodId");
						chatMessage.name = getString(object2, "name");
						chatMessage.price = getInt(object2, "price");
						chatMessage.desc = getString(object2, "desc");
						chatMessage.url = getString(object2, "url");
						// url and imageUrl both receive the value of "url".
						chatMessage.imageUrl = getString(object2, "url");
						chatMessage.unit = getString(object2, "unit");
						chatMessage.type = getInt(object2, "type");
						// exp is written only when the key exists, so other gifts keep the field's
						// initial value.
						if (object2.has("exp")) {
							chatMessage.exp = getInt(object2, "exp");
						}
						gifts.add(chatMessage);
					}
				}
			} catch (Exception e) {
				// Parse errors are printed and swallowed, leaving gifts cleared and holding only
				// the entries added before the failure.
				e.printStackTrace();
			}
		}

	}


}
