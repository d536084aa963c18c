/*
 * Plain chat record; MessageViewHolder.bind reads type, senderName, content and imageUrl, then
 * fills spannableContent.
 */
package com.eldanex.live.sdk.adapter;

import android.text.SpannableString;

public class ChatMessage {

    public int type;
    public int flag;
    public long messageId;
    public String senderName;
    public String imageUrl;
    public String content;
    public SpannableString spannableContent;
}
