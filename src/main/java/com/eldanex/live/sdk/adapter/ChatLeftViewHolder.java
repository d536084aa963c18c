/*
 * Holder for left-layout chat rows, which adds nothing to its base class.
 */
package com.eldanex.live.sdk.adapter;

import android.view.View;

public class ChatLeftViewHolder extends ChatMessageViewHolder {
    public ChatLeftViewHolder(View itemView) {
        super(itemView);
    }
}
