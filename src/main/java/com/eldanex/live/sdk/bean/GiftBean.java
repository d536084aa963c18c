package com.eldanex.live.sdk.bean;

/**
 * One gift of the catalog (/cgi/gift/list), with the name of its category.
 */
public class GiftBean {
	public int cid;
	public String categoryName;
	public String goodId;
	public String baseGoodId;
	public String name;
	public int price;
	public String desc;
	public String url;
	public String imageUrl;
	public String unit;
	public int type;
	public int exp;
	/** State kept by the gift dialog and the room; the catalog does not fill these. */
	public boolean selected;
	public int continueType;
	public int count;
}
