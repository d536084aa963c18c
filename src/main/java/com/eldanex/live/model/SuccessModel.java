/*
 * Casts input to JSONObject and passes it to inherited parseJson; adds no fields.
 */
package com.eldanex.live.model;

import org.json.JSONObject;

public class SuccessModel extends JsonModel {

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
    }
}
