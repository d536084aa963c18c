/*
 * Holds a single public String text set by the constructor.
 */
package com.eldanex.live.sdk.model;

public class Text {

    public String text;

    public Text(String text) {
        this.text = text;
    }
}
