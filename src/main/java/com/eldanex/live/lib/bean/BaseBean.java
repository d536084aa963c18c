package com.eldanex.live.lib.bean;

import com.eldanex.live.lib.network.http.entity.HttpError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of every JSON model that a request fills and then posts on the EventBus: the status of the
 * answer (code, message, error), a tag that the caller attaches, and the JSON readers that the
 * models use.
 */
public class BaseBean {

	private int code;

	private String message = "";

	private HttpError error;

	private Object tag;

	/**
	 * Called by the HTTP layer with the answer, a JSONObject.
	 */
	public void setResponse(Object json) {
		onResponse(json);
	}

	/**
	 * The answer carries its status beside the fields: {code, msg, ...}. A code other than 0 is an
	 * error; otherwise the whole object goes to parse.
	 */
	protected void onResponse(Object json) {
		JSONObject obj = (JSONObject) json;
		int status = obj.optInt("code");
		if (status != 0) {
			setErrorObject(HttpError.create(status, obj.optString("msg")));
		} else {
			message = obj.optString("msg");
			parse(obj);
		}
	}

	public void parse(Object data) {
		parseJson((JSONObject) data);
	}

	/**
	 * The common fields are read before parse; a model reads its own here.
	 */
	public void parseJson(JSONObject json) {
	}

	public void setErrorObject(HttpError error) {
		this.error = error;
		code = error.code;
		message = error.message;
	}

	public HttpError getError() {
		return error;
	}

	public boolean isSuccess() {
		return error == null;
	}

	public boolean isValid() {
		return isSuccess();
	}

	public int getCode() {
		return code;
	}

	public int getErrorCode() {
		return code;
	}

	public int getStatusCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getErrorMessage() {
		return message;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public Object getTag() {
		return tag;
	}

	public Object getData() {
		return tag;
	}

	/**
	 * The field as text, or null when the object or the field is missing.
	 */
	protected String getString(JSONObject json, String key) {
		return json == null || !json.has(key) ? null : json.optString(key);
	}

	protected int getInt(JSONObject json, String key) {
		return getInt(json, key, 0);
	}

	protected int getInt(JSONObject json, String key, int defaultValue) {
		return json == null ? defaultValue : json.optInt(key, defaultValue);
	}

	protected int getIntOrDefault(JSONObject json, String key, int defaultValue) {
		return getInt(json, key, defaultValue);
	}

	protected long getLong(JSONObject json, String key) {
		return json == null ? 0 : json.optLong(key);
	}

	protected boolean getBoolean(JSONObject json, String key) {
		return json != null && json.optBoolean(key);
	}

	protected JSONObject getJsonObject(JSONObject json, String key) {
		return json == null ? null : json.optJSONObject(key);
	}

	protected JSONObject getJSONObject(JSONObject json, String key) {
		return getJsonObject(json, key);
	}

	protected JSONArray getJsonArray(JSONObject json, String key) {
		return json == null ? null : json.optJSONArray(key);
	}

	protected JSONObject getJsonObject(JSONArray array, int index) {
		return array == null ? null : array.optJSONObject(index);
	}

	protected JSONObject getObjectAt(JSONArray array, int index) {
		return getJsonObject(array, index);
	}

	protected String getStringAt(JSONArray array, int index) {
		return array == null ? null : array.optString(index, null);
	}
}
