package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

/**
 * The answer to one follow of AttentionPresenter.addAttention.
 */
public class FollowsEvent extends BaseBean {
}
