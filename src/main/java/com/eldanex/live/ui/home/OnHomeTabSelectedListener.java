/*
 * Callback for switching home tabs by index. AttentionLayout's more button passes 2.
 */
package com.eldanex.live.ui.home;

/**
 * home主页面中切换tab
 */
public interface OnHomeTabSelectedListener {
    void onTabSelected(int position);
}
