/*
 * Holds the single text view of a dialog text row and forwards taps on it, with the string in its
 * tag, to the adapter's listener.
 */
package com.eldanex.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.R;

/**
 * Item
 */
public class TextItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView textView;
    final TextItemAdapter adapter;

    public TextItemHolder(TextItemAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        textView = (TextView) v.findViewById(R.id.dialog_text_item);
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Object textTag = v.getTag();
        if (textTag instanceof String) {
            // The listener is called without a null check, so it must be set before any tap.
            adapter.listener.onItemClick((String) textTag);
        }
    }
}
