package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the old WeChat SDK's PayResp: WeChat's answer to a PayReq.
 */
public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return PayReq.TYPE;
    }
}
