/*
 * WeChat Pay order fields read from JSON as strings after the inherited parsing.
 */
package com.eldanex.live.model;

import org.json.JSONObject;

public class WxPayOrder extends JsonModel {

    /**
     * The empty defaults remain only until parseJson assigns getString's results.
     */
    public String prepayId = "";
    public String orderNo = "";
    public String sign = "";
    public String timestamp = "";
    public String partnerId = "";
    public String packageValue = "";
    public String appId = "";
    public String nonceStr = "";


    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }
    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        prepayId=getString(json, "prepayid");
        orderNo=getString(json,"order_no");
        sign=getString(json,"sign");
        timestamp=getString(json,"timestamp");
        nonceStr=getString(json,"noncestr");
        partnerId=getString(json,"partnerid");
        // Stored in packageValue because package is a reserved word in Java and can't name a
        // field.
        packageValue=getString(json,"package");
        appId=getString(json,"appid");
    }
}
