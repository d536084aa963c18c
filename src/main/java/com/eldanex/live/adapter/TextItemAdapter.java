/*
 * Shows a list of plain strings in rows inflated from item_text_in_dialog, and the holders report
 * taps to the listener set here. Each row's text view also carries its string as a tag, which
 * TextItemHolder passes to that listener.
 */
package com.eldanex.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.R;

import java.util.ArrayList;

public class TextItemAdapter extends RecyclerView.Adapter<TextItemHolder> {
    OnItemClickListener listener;
    /**
     * 全部列表项
     */
    private ArrayList<String> items;

    public TextItemAdapter(ArrayList<String> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TextItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_in_dialog, parent, false);
        TextItemHolder holder = new TextItemHolder(this, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(TextItemHolder holder, int position) {
        holder.textView.setText(items.get(position));
        // Rebinding replaces the tag, so a recycled row reports its new string.
        holder.textView.setTag(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return items != null ? items.size() : 0;
    }
}
