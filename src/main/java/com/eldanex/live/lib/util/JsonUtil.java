package com.eldanex.live.lib.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one field of a JSON object, giving the type's empty value (0, "", false, null) when the
 * object or the field is missing or of another type.
 */
public final class JsonUtil {

	private JsonUtil() {
	}

	public static int getInt(JSONObject obj, String key) {
		return obj == null ? 0 : obj.optInt(key);
	}

	public static String getString(JSONObject obj, String key) {
		return obj == null || obj.isNull(key) ? "" : obj.optString(key);
	}

	public static boolean getBoolean(JSONObject obj, String key) {
		return obj != null && obj.optBoolean(key);
	}

	public static JSONObject getJsonObject(JSONObject obj, String key) {
		return obj == null ? null : obj.optJSONObject(key);
	}

	public static JSONArray getJsonArray(JSONObject obj, String key) {
		return obj == null ? null : obj.optJSONArray(key);
	}
}
