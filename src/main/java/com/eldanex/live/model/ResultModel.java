/*
 * Adds a boolean state to BaseModel.
 */
package com.eldanex.live.model;

import org.json.JSONObject;

public class ResultModel extends BaseModel {

    public boolean state;

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        // Read after the inherited parsing, taking its value from the "result" key.
        state = getBoolean(json, "result");
    }

}
