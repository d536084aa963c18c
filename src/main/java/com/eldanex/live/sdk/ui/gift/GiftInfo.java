/*
 * Plain holder for a gift's sender, receiver and type; type starts as an empty string.
 */
package com.eldanex.live.sdk.ui.gift;

/** 礼物模型
 * 
 * 
 */
public class GiftInfo {
	public String sender;
	public String receiver;
	public String type;

	public GiftInfo() {
		super();
		this.type = "";
	}
}
