/*
 * Groups the gifts of one type with a count; the static categories list is shared process-wide,
 * while each instance owns its final gifts list.
 */
package com.eldanex.live.sdk.bean;

import java.util.ArrayList;

public class GiftCategory {

	public static ArrayList<GiftCategory> categories = new ArrayList<GiftCategory>();

	public int count;

	public int type;

	public final ArrayList<GiftBean> gifts = new ArrayList<GiftBean>();
}
