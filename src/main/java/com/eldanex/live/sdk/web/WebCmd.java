/*
 * Parsed link command: a numeric code plus parameters keyed by number.
 */
package com.eldanex.live.sdk.web;

import android.util.SparseArray;

public class WebCmd{
	public int cmd;
	public SparseArray<String> params;
}
