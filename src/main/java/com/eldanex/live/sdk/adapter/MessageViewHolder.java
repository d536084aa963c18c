/*
 * Renders one chat line. bind builds a SpannableString of the sender name plus the content, colors
 * the two parts by message type, then shows the name prefix in nameText and the whole text in
 * messageText. nameText is transparent but clickable, and its clicks go to
 * MessageNameClickListener, which reads the Long tag bind stores on messageText. The built
 * SpannableString is written back into the ChatMessage.
 */
package com.eldanex.live.sdk.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.ViewIds;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    final MessageAdapter adapter;
    public TextView nameText;
    public TextView messageText;
    public SimpleDraweeView messageImage;

    public MessageViewHolder(MessageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        messageText = (TextView) itemView.findViewById(ViewIds.tv_message);
        nameText = (TextView) itemView.findViewById(ViewIds.tv_name);
        messageImage = (SimpleDraweeView) itemView.findViewById(ViewIds.sdv_message);
        // Alpha 0 hides the name view, which still receives clicks.
        nameText.setAlpha(0);
        nameText.setOnClickListener(new MessageNameClickListener(this, adapter));

    }


    public void bind(ChatMessage message) {

        // A null message leaves every view as the previous bind set it.
        if (message != null) {
            int nameLength = 0;

            messageText.setTag(message.messageId);
            // Types 0, 1 and 3 differ only in span colors, shadow offset and image. Type 1 uses
            // one color for name and content, with a shadow offset by 2,2. Types 0 and 3 color
            // name and content differently, with an unshifted shadow. Only type 3 shows and loads
            // messageImage. Any other type leaves nameLength at 0 and keeps the spannableContent
            // already on the message.
            switch (message.type) {
                case 1:{
                    String name = message.senderName + ": ";
                    // Example: senderName "Ann" and content "hi" give "Ann: hi", with nameLength 5
                    // and msgLength 2, so the spans cover 0–5 and 5–7.
                    nameLength = name.length();
                    int msgLength = message.content.length();
                    message.spannableContent = new SpannableString(name + message.content);

                    message.spannableContent.setSpan(new ForegroundColorSpan(0xff76a8eb),  0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    message.spannableContent.setSpan(new ForegroundColorSpan(0xff76a8eb),  nameLength, nameLength+ msgLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    messageText.setShadowLayer(2, 2, 2,  Color.rgb(15, 15, 15));
                    messageImage.setVisibility(View.GONE);
                }
                    break;
                case 0:{
                    String name = message.senderName + ": ";
                    nameLength = name.length();
                    int msgLength = message.content.length();
                    message.spannableContent = new SpannableString(name + message.content);

                    message.spannableContent.setSpan(new ForegroundColorSpan(0xff33d3f0),  0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    message.spannableContent.setSpan(new ForegroundColorSpan(0xffffffff),  nameLength, nameLength+ msgLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    messageText.setShadowLayer(2, 0, 0,  Color.rgb(15, 15, 15));
                    messageImage.setVisibility(View.GONE);
                }
                    break;
                case 3: {

                    String name = message.senderName + ": ";
                    nameLength = name.length();
                    int msgLength = message.content.length();
                    message.spannableContent = new SpannableString(name + message.content);

                    message.spannableContent.setSpan(new ForegroundColorSpan(0xff33d3f0),  0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    message.spannableContent.setSpan(new ForegroundColorSpan(0xfffff729),  nameLength, nameLength+ msgLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    messageImage.setVisibility(View.VISIBLE);
                    messageImage.setImageURI(Uri.parse(message.imageUrl));
                    messageText.setShadowLayer(2, 0, 0,  Color.rgb(15, 15, 15));

                }
                    break;
            }
            // nameText gets only the name prefix, e.g. "Ann: ", with its colored span kept.
            nameText.setText(message.spannableContent.subSequence(0, nameLength));
            messageText.setText(message.spannableContent);

        }
    }

}
