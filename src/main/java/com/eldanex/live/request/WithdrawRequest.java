/*
 * Sends the withdrawal and WeChat pay order calls, each as a GET with a parameter map and a bean
 * that parses the reply. The withdraw endpoints are keyed by "uid". The pay endpoints use
 * "user_id" plus the QQ openid and access token. All of these values are read from AccountSession
 * when the method runs, so with no session they go out as -1 and empty strings.
 */
package com.eldanex.live.request;

import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.request.base.BaseRequest;
import com.eldanex.live.model.EmptyModel;
import com.eldanex.live.model.PassThroughModel;
import com.eldanex.live.model.RechargeInfo;
import com.eldanex.live.model.RewardInfo;
import com.eldanex.live.model.SuccessModel;
import com.eldanex.live.model.WithdrawRecordPage;
import com.eldanex.live.model.WxPayOrder;

import java.util.HashMap;
import java.util.Map;

public class WithdrawRequest extends BaseRequest {

    /**
     * 绑定提现账号
     */
    public void bindAccount(String account) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(AccountSession.getUserId()));
        // The account string is sent under the key "code".
        params.put("code", account);
        get("http://order.streamapp.example/withdraw/bindingAcc", params, null, new EmptyModel());
    }

    /**
     * 提交提现申请
     */
    public void applyWithdraw() {
        Map<String, String> params = new HashMap<>();
        // Only the uid is sent; no amount or application id is passed.
        params.put("uid", String.valueOf(AccountSession.getUserId()));
        get("http://order.streamapp.example/withdraw/apply", params, null, new RewardInfo());
    }

    /**
     * 确认提现申请，打款
     */
    public void confirmWithdraw() {
        Map<String, String> params = new HashMap<>();
        // As with applyWithdraw, the uid is the only parameter.
        params.put("uid", String.valueOf(AccountSession.getUserId()));
        get("http://order.streamapp.example/withdraw/confirm", params, null, new SuccessModel());
    }

    /**
     * 数据列表，具体申请详情
     */
    public void getDetailList(int pageNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(AccountSession.getUserId()));
        // pageNumber goes out as page_number with no range check.
        params.put("page_number", String.valueOf(pageNumber));
        get("http://order.streamapp.example/withdraw/detailList", params, null, new WithdrawRecordPage());
    }

    /**
     * 获取余额
     */
    public void getBalance() {
        Map<String, String> params = new HashMap<>();
        // The balance is looked up by uid alone.
        params.put("uid", String.valueOf(AccountSession.getUserId()));
        get("http://order.streamapp.example/withdraw/getBalance", params, null, new RechargeInfo());
    }

    /**
     * 创建微信支付订单
     */
    public void createOrder(String pay_amount) {
        Map<String, String> params = new HashMap<>();
        params.put("openid", AccountSession.getOpenId());
        params.put("access_token", AccountSession.getAccessToken());
        params.put("user_id", AccountSession.getUserId() + "");
        // The amount string is sent as order_money exactly as the caller formatted it.
        params.put("order_money", pay_amount);
        get("http://order.streamapp.example/pay/wechat/android/create_order", params, null, new WxPayOrder());
    }

    public void verifyOrder(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("openid", AccountSession.getOpenId());
        params.put("access_token", AccountSession.getAccessToken());
        params.put("user_id", AccountSession.getUserId() + "");
        // Uses the same credential fields as createOrder, plus the order number passed in.
        params.put("order_no", orderNo);
        get("http://order.streamapp.example/pay/wechat/android/verify", params, null, new PassThroughModel());
    }
}
