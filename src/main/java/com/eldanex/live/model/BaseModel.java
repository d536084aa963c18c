package com.eldanex.live.model;

import com.eldanex.live.lib.model.BaseEntity;

/**
 * Empty subclass of BaseEntity; adds no fields or parsing of its own.
 */
public class BaseModel extends BaseEntity {
}
