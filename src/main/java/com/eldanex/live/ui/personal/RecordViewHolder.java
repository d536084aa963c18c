/*
 * Finds the row's three TextViews once, when the holder is created, and refills them from a
 * WithdrawRecord on each bind.
 */
package com.eldanex.live.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.model.WithdrawRecord;
import com.eldanex.live.model.WithdrawRecordPage;

public class RecordViewHolder extends RecyclerView.ViewHolder {

    private TextView titleText;

    private TextView subtitleText;

    private TextView amountText;

    public RecordViewHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
        subtitleText = (TextView) itemView.findViewById(R.id.tv_subtitle);
        amountText = (TextView) itemView.findViewById(R.id.tv_amount);
    }

    public void bind(WithdrawRecord record) {
        // The title shows rmbAmt and the subtitle shows createTime. The view named for the amount
        // gets the state label from WithdrawRecordPage.getStateText.
        titleText.setText(record.rmbAmt);
        subtitleText.setText(record.createTime);
        amountText.setText(WithdrawRecordPage.getStateText(record.state));
    }
}
