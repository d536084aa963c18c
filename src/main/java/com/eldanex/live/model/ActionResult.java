/*
 * Casts input to JSONObject and parses it as a ResultModel, setting state.
 */
package com.eldanex.live.model;

import org.json.JSONObject;

public class ActionResult extends ResultModel {

    @Override
    public void parse(Object json) {
        super.parseJson((JSONObject) json);
    }

}
