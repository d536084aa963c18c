/*
 * Value object for showing one received gift: sender, gift, count and time. Two beans are equal
 * when both userId and giftId match, so List lookups such as indexOf or contains match on sender
 * and gift alone.
 */
package com.eldanex.live.sdk.bean;

/**
 * 礼物展示信息
 *
 */
public class GiftShowBean {

	// 头像
    public String userHead;
    // 用户名
    public String userName;
	// 用户ID
    public String userId;
	// 礼物数量
    public int giftNumber;
	// 礼物名称
    public String giftName;
	// 礼物图片

    public String giftImage;

	// 礼物时间

    public long giftTime;

	// 礼物Id
    public String giftId;


	public GiftShowBean() {

	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof GiftShowBean) {
			// This bean's userId and giftId must be non-null when comparing with another
			// GiftShowBean; the other bean's may be null.
			return userId.equals(((GiftShowBean) o).userId) && giftId.equals(((GiftShowBean) o).giftId) ;
		}
		// For any argument that is not a GiftShowBean this is Object identity, which is false
		// here.
		return super.equals(o);
	}

	@Override
	public String toString() {
		// userId and giftId are left out of the text.
		return "GiftShowBean{" +
				"userHead='" + userHead + '\'' +
				", userName='" + userName + '\'' +
				", giftName='" + giftName + '\'' +
				", giftImage='" + giftImage + '\'' +
				", giftNumber=" + giftNumber +
				", giftTime=" + giftTime +
				'}';
	}

}
