package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the old WeChat SDK's PayReq: a WeChat Pay order the app asks WeChat to pay.
 */
public class PayReq extends BaseReq {
    public static final int TYPE = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return TYPE;
    }
}
