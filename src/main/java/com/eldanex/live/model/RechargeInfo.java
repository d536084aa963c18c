/*
 * Reads amount and rmb_amt as strings; parseJson doesn't call super, so inherited parsing is
 * skipped.
 */
package com.eldanex.live.model;

import org.json.JSONObject;

public class RechargeInfo extends JsonModel {
    public String rmbAmount;
    public String amount;

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
        amount = getString(json, "amount");
        rmbAmount = getString(json, "rmb_amt");
    }
}
