/*
 * Parses a JSONObject as ResultModel, taking state from "result".
 */
package com.eldanex.live.model;

import org.json.JSONObject;

public class OperationResult extends ResultModel {

    @Override
    public void parse(Object json) {
        super.parseJson((JSONObject) json);
    }

}
