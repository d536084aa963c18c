/*
 * Holds the amount and price views of one recharge row, and turns a tap anywhere on the row into a
 * call to the adapter's listener with the IntRange stored in the price view's tag.
 */
package com.eldanex.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.model.IntRange;

/**
 * 充值项Item holder
 */
public class RechargeHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    final RechargeAdapter adapter;
    TextView amountText;
    TextView priceText;
    private View rootView;

    public RechargeHolder(RechargeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.rootView = itemView;
        amountText = (TextView) itemView.findViewById(R.id.dialog_recharge_number);
        priceText = (TextView) itemView.findViewById(R.id.dialog_recharge_price);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        // A tap does nothing until the row has been bound and a listener has been set.
        if(priceText != null && priceText.getTag() != null && adapter.listener != null){
            IntRange range = (IntRange) priceText.getTag();
            adapter.listener.onRechargeItemClick(range);
        }
    }
}
