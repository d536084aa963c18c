/*
 * Plain holder for a single count value.
 */
package com.eldanex.live.sdk.bean;

public class CountBean {

	public CountBean() {
		super();
	}

	public int count;
}
