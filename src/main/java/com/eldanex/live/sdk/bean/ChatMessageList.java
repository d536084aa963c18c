/*
 * Builds a list of chat messages from a JSON object whose values are each a JSON string for one
 * message. Each key's value is read as a string, parsed again into a JSONObject and handed to
 * ChatMessage.parseJson, in the order JSONObject.names() returns the keys.
 */
package com.eldanex.live.sdk.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatMessageList extends com.eldanex.live.lib.bean.BaseBean {
	public List<ChatMessage> messages = new ArrayList<ChatMessage>();

	@Override
	public void parse(Object msg) {
		parseJson((JSONObject) msg);
	}

	@Override
	public void parseJson(JSONObject jsonbj) {
		try {
			// names() gives null for an object with no keys, so an empty object leaves messages as
			// it was.
			JSONArray jsonArray = jsonbj.names();
			if (jsonArray != null) {
				int length = jsonArray.length();
				for (int i = 0; i < length; i++) {
					String key = getStringAt(jsonArray, i);
					String contentJson = getString(jsonbj, key);
					ChatMessage message = new ChatMessage();
					// Messages are appended and never cleared, so parsing twice into the same list
					// repeats entries.
					message.parseJson(new JSONObject(contentJson));
					messages.add(message);
				}
			}
		} catch (Throwable e) {
			// Any failure, including a JSONException from parsing a value again, propagates
			// unchecked and keeps the messages already added.
			throw sneakyThrow(e);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets the checked exception leave unchanged without a throws clause on
		// the caller.
		throw (T) thrown;
	}
}
