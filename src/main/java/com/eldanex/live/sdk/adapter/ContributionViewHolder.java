/*
 * Holds and fills one contribution ranking row: avatar, nickname, amount, rank number, rank-change
 * icon, gender icon and level. For the adapter's header view it looks up no child views and
 * attaches no click listener. Its fields therefore stay null, and bindContribution must not be
 * called on it.
 */
package com.eldanex.live.sdk.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.RankItem;
import com.eldanex.live.sdk.ui.LevelLayout;

public class ContributionViewHolder extends RecyclerView.ViewHolder {
    final ContributionListAdapter adapter;
    private SimpleDraweeView avatarView;
    TextView nameView;
    private TextView amountView;
    private ImageView stateView;
    private TextView rankView;
    private LevelLayout levelView;
    private ImageView sexView;

    public ContributionViewHolder(ContributionListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // An identity comparison with the adapter's header instance decides whether this holder is
        // a data row.
        if (itemView != adapter.headerView) {
            this.avatarView = (SimpleDraweeView) itemView.findViewById(ViewIds.sdv_contribution_list_head);
            this.nameView = (TextView) itemView.findViewById(ViewIds.tv_contribution_item_name);
            this.amountView = (TextView) itemView.findViewById(ViewIds.tv_contribution_item_amount);
            this.stateView = (ImageView) itemView.findViewById(ViewIds.iv_contribution_item_state);
            this.rankView = (TextView) itemView.findViewById(ViewIds.tv_contribution_item_num);
            this.levelView = (LevelLayout) itemView.findViewById(ViewIds.iv_contribution_item_level);
            this.sexView = (ImageView) itemView.findViewById(ViewIds.iv_contribution_item_sex);

            itemView.setOnClickListener(new ContributionItemClickListener(this, adapter));
        }
    }

    public void bindContribution(RankItem item, int position) {
        Uri uri = Uri.parse(item.headImgSmall);
        avatarView.setImageURI(uri);
        nameView.setText(item.nick);
        if (TextUtils.isEmpty(item.nick)) {
            nameView.setText(StringIds.sdk_username_null);
        }
        // ContributionItemClickListener reads this id back when the row is tapped.
        nameView.setTag(item.userId);
        // The amount is shown with a fixed text suffix appended.
        amountView.setText(item.amount + "聚豆");
        // The rank number starts at 4, so data position 0 shows 4 and position 2 shows 6.
        rankView.setText("" + (position + 4));
        // A value of 1 shows the up icon, 0 the level icon and -1 the down icon. Any other value
        // leaves the image from an earlier binding in place.
        switch (item.upOrDown) {
            case 1:
                stateView.setImageResource(DrawableIds.li_icon_contribution_level_up);
                break;
            case 0:
                stateView.setImageResource(DrawableIds.li_icon_contribution_level_ping);
                break;
            case -1:
                stateView.setImageResource(DrawableIds.li_icon_contribution_level_down);
                break;
        }
        // A gender of 0 shows the boy icon, and any other value shows the girl icon.
        if (item.gender == 0) {
            sexView.setImageResource(DrawableIds.li_icon_attention_boy);
        } else {
            sexView.setImageResource(DrawableIds.li_icon_attention_girl);
        }
        levelView.setLevel(item.level);
    }
}
