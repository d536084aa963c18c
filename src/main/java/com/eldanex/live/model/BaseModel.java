package com.eldanex.live.model;

import com.eldanex.live.lib.bean.BaseBean;

/**
 * Empty subclass of BaseBean; adds no fields or parsing of its own.
 */
public class BaseModel extends BaseBean {
}
