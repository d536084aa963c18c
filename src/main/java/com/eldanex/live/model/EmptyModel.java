/*
 * Casts its input to JSONObject, then ignores it: parseJson is empty, so inherited parsing never
 * runs.
 */
package com.eldanex.live.model;

import org.json.JSONObject;

public class EmptyModel extends JsonModel {

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
    }
}
