package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.bean.BaseBean;

/**
 * The answer to opening a guard, /cgi/guard/buy: code 0 when it is open, 401 when the diamonds
 * do not cover the price.
 */
public class GuardBuyResultEvent extends BaseBean {
}
