/*
 * Holds a single public boolean enabled flag set by the constructor.
 */
package com.eldanex.live.sdk.model;

public class Toggle {

    public boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }
}
