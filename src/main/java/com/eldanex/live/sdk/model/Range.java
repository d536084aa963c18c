/*
 * Holds public int start and end fields, both zero until assigned.
 */
package com.eldanex.live.sdk.model;

public class Range {

    public int start;
    public int end;

}
