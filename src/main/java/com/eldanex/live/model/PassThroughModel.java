/*
 * parse casts its input to JSONObject and hands it unchanged to the inherited parseJson, adding no
 * fields of its own.
 */
package com.eldanex.live.model;

import org.json.JSONObject;

/**
 * @ClassName: PassThroughModel
 * @Description: 透传字段
 */
public class PassThroughModel extends JsonModel {

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
    }

}
