/*
 * onResponse casts the payload to JSONObject and passes it to parseFields, which hands it with
 * this model to a new ApiResponseHandler; a non-object payload throws ClassCastException.
 */
package com.eldanex.live.model;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.request.ApiResponseHandler;

import org.json.JSONObject;

public class JsonModel extends BaseBean {

    @Override
    protected void onResponse(Object json) {
        parseFields((JSONObject) json);
    }

    protected void parseFields(JSONObject json) {
        ApiResponseHandler handler = new ApiResponseHandler(this);
        handler.handleResponse(json);
    }

}
