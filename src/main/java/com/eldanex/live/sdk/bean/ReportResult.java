/*
 * Reply to a user report. It adds no fields and only runs the base parser on the cast JSONObject.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

public class ReportResult extends BaseBean  {

    @Override
    public void parse(Object t) {
        parseJson((JSONObject) t);
    }

    @Override
    public void parseJson(JSONObject dJson) {
        super.parseJson(dJson);
    }
}
