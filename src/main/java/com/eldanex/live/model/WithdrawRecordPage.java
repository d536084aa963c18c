/*
 * Parses one page of cash withdrawal history from a JSON object into paging fields, a summed
 * amount string and a list of WithdrawRecord items. getStateText maps a record's state code to its
 * display text.
 */
package com.eldanex.live.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class func: 现金提现记录
 */
public class WithdrawRecordPage extends JsonModel {
    public int pageNumber;    //分页page_number:查询的页
    public int pageSize;    //分页page_size:本页元素个数
    public boolean isLastPage;    //是否是最后一页
    public String sumRmbAmt;
    public ArrayList<WithdrawRecord> records;

    @Override
    public void parse(Object json) {
        // The JSON must be a JSONObject; any other type fails the cast.
        JSONObject jsonObject = (JSONObject) json;
        parseFields(jsonObject);
    }

    @Override
    public void parseFields(JSONObject jsonObject) {
        this.pageNumber = getInt(jsonObject, "page_number");
        this.pageSize = getInt(jsonObject, "page_size");
        this.isLastPage = getBoolean(jsonObject, "is_last_page");
        this.sumRmbAmt = getString(jsonObject, "sum_rmb_amt");
        JSONArray jsonArray = getJsonArray(jsonObject, "list");
        // Without a list array, records keeps its previous value, which is null on a fresh page.
        if (jsonArray != null) {
            int n = jsonArray.length();
            this.records = new ArrayList<WithdrawRecord>(n);
            for (int i = 0; i < n; i++) {
                JSONObject jsonItem = getJsonObject(jsonArray, i);
                WithdrawRecord item = new WithdrawRecord(jsonItem);
                records.add(item);
            }
        }
    }

    public static String getStateText(int state) {
        // The text starts as the success text, so codes outside 0 to 4 also read as success.
        String text = "提现成功";
        switch (state) {
            case 0:
                text = "待发送";
                break;
            case 1:
                text = "已发送待领取";
                break;
            case 2:
                text = "红包发送中";
                break;
            case 3:
                text = "提现成功";
                break;
            case 4:
                text = "提现失败";
                break;
        }
        return text;
    }
}
