/*
 * Holder for right-layout chat rows, which adds nothing to its base class.
 */
package com.eldanex.live.sdk.adapter;

import android.view.View;

public class ChatRightViewHolder extends ChatMessageViewHolder {
    public ChatRightViewHolder(View itemView) {
        super(itemView);
    }
}
