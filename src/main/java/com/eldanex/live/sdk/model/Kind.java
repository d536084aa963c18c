/*
 * Holds a single public int kind set by the constructor.
 */
package com.eldanex.live.sdk.model;

public class Kind {

    public int kind;

    public Kind(int kind) {
        this.kind = kind;
    }

}
