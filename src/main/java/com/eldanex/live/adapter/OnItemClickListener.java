/*
 * Callback through which a text list holder reports the clicked item's string.
 */
package com.eldanex.live.adapter;

public interface OnItemClickListener {
    void onItemClick(String text);
}
