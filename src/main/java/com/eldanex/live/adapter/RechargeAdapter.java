/*
 * Binds IntRange recharge options to rows inflated from item_recharge, and the rows send taps to
 * the listener set here. Each row shows the item's max followed by 钻石 and its min after a ￥ sign;
 * for example, min 6 and max 60 show as ￥6 and 60钻石.
 */
package com.eldanex.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.R;
import com.eldanex.live.model.IntRange;

import java.util.ArrayList;

/**
 * 充值方式列表
 */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeHolder> {
    /**
     * Package-private so RechargeHolder can call it on click; while it is null, taps are ignored.
     */
    OnRechargeItemListener listener;
    /**
     * 全部列表项
     */
    private ArrayList<IntRange> items;

    public RechargeAdapter(ArrayList<IntRange> items) {
        this.items = items;
    }

    public void setOnRechargeItemListener(OnRechargeItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RechargeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        RechargeHolder holder = new RechargeHolder(this, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RechargeHolder holder, int position) {
        IntRange item = items.get(position);
        holder.amountText.setText(item.max +"钻石");
        holder.priceText.setText("￥"+item.min);
        // The tag carries the item to RechargeHolder.onClick, and rebinding a recycled row
        // replaces it.
        holder.priceText.setTag(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
