/*
 * Bundles a parent ViewGroup, an index and a data object for one page. All fields are mutable.
 */
package com.eldanex.live.lib.widget.ui;

import android.view.ViewGroup;

/**
 * 分页ui实体.
 *
 */
class PageItem {

    ViewGroup parent;
    int index;
    Object data;

    public PageItem(ViewGroup parent, int index, Object obj) {
        this.parent = parent;
        this.index = index;
        data = obj;
    }

}
