/*
 * Holds a single public int code set by the constructor.
 */
package com.eldanex.live.sdk.model;

public class Code {

    public int code;

    public Code(int code) {
        this.code = code;
    }
}
