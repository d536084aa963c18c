/*
 * Holds one withdrawal record parsed from JSON: an amount string, a creation time formatted for
 * display and a numeric state code.
 */
package com.eldanex.live.model;

import org.json.JSONObject;

import com.eldanex.live.lib.utils.DateUtils;
import com.eldanex.live.lib.util.JsonUtil;
import com.eldanex.live.lib.util.KeyboardUtils;

/**
 * 提现记录模型
 */
public class WithdrawRecord {
	public String rmbAmt;
	public String createTime;
	public int state; // 状态(0-待发送,1-已发送待领取,2-红包发送中,3-提现成功,4-提现失败)

	public WithdrawRecord(JSONObject jsonItem) {
		this.rmbAmt = JsonUtil.getString(jsonItem, "rmb_amt");
		this.createTime = JsonUtil.getString(jsonItem, "create_time");
		// The raw create_time text is replaced by its reformatted form and is not kept.
		this.createTime = DateUtils.formatDate(KeyboardUtils.parseDate(createTime));
		this.state = JsonUtil.getInt(jsonItem, "state");
	}
}
