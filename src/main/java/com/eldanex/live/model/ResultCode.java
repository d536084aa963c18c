/*
 * Wraps one int code set through the constructor.
 */
package com.eldanex.live.model;

import com.eldanex.live.lib.bean.BaseBean;

public class ResultCode extends BaseBean {
    public int code;

    public ResultCode(int value) {
        code = value;
    }
}
