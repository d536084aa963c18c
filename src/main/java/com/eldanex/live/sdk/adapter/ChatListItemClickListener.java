/*
 * Callback that receives the MessageEntry of a tapped conversation row.
 */
package com.eldanex.live.sdk.adapter;

import com.eldanex.live.sdk.bean.MessageEntry;

public interface ChatListItemClickListener {
    public void onItemClick(MessageEntry item);
}
