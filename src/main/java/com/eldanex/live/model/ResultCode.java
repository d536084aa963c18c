package com.eldanex.live.model;

import com.eldanex.live.lib.model.BaseEntity;

/**
 * Holds one int code set by the constructor; it does no parsing.
 */
public class ResultCode extends BaseEntity {
    public int code;

    public ResultCode(int value) {
        code = value;
    }
}
