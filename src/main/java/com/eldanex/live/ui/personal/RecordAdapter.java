/*
 * Shows WithdrawRecord items in a RecyclerView. onCreateViewHolder inflates item_withdraw_record
 * into a RecordViewHolder, and onBindViewHolder passes the record at the same index to it. The
 * constructor stores the caller's list itself, not a copy, so later changes to that list are read
 * on the next bind or count.
 */
package com.eldanex.live.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.R;
import com.eldanex.live.model.WithdrawRecord;

import java.util.ArrayList;

class RecordAdapter extends RecyclerView.Adapter {

    private ArrayList<WithdrawRecord> records;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        // This cast holds only because createHolder is the one place holders come from, and it
        // always returns a RecordViewHolder.
        bindHolder((RecordViewHolder) viewHolder, index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return createHolder(viewGroup, type);
    }

    public RecordAdapter(ArrayList<WithdrawRecord> records) {
        this.records = records;
    }

    public RecordViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the row its layout params. RecyclerView
        // attaches the view itself.
        View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
        return new RecordViewHolder(root);
    }

    public void bindHolder(RecordViewHolder holder, int index) {
        WithdrawRecord record = records.get(index);
        holder.bind(record);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no binding happens and records.get is never reached.
        return records != null ? records.size() : 0;
    }
}
