package com.eldanex.live.sdk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.bean.RankItem;
import com.eldanex.live.sdk.ui.PersonalMainActivity;

import java.util.ArrayList;

public class AttentionFansListAdapter2 extends RecyclerView.Adapter {
    /**
     * Owned copy: setAnchorList copies entries in, so later changes to the caller's list do not
     * affect the rows.
     */
    private ArrayList<RankItem> fanList = new ArrayList<RankItem>();
    protected AttentionActionListener listener;
    protected Context context;

    // bind callback of the list adapter
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AttentionFansViewHolder) holder, position);
    }

    // create callback of the list adapter
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAttentionFansViewHolder(parent, viewType);
    }

    public AttentionFansListAdapter2(Context context, AttentionActionListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * 设置所有数据, 并刷新。
     */
    public void setAnchorList(ArrayList<RankItem> anchorList) {
        Logger.log("AttentionFansListAdapter","CLASS AttentionFansListAdapter,FUNC setAnchorList(),anchorList.size():"+anchorList.size());
        fanList.clear();
        fanList.addAll(anchorList);
        notifyDataSetChanged();
    }

    public AttentionFansViewHolder createAttentionFansViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.li_item_attention_fans_list, parent, false);
        return new AttentionFansViewHolder(this, view);
    }

    /**
     * The tag carries the user id that openPersonalPage reads back. A new checked listener on
     * every bind keeps a reused toggle reporting the row it currently shows; the toggle starts
     * unchecked, as on a new row, without telling the old listener.
     */
    public void bindViewHolder(AttentionFansViewHolder holder, int postions) {
        RankItem anchor = fanList.get(postions);
        holder.nameText.setText(anchor.nick);
        holder.nameText.setTag(anchor.userId);
        holder.levelLayout.setLevel(anchor.level);
        holder.followToggle.setOnCheckedChangeListener(null);
        holder.followToggle.setChecked(false);
        holder.followToggle.setOnCheckedChangeListener(new AttentionCheckedListener(this, anchor));
    }

    // item count
    @Override
    public int getItemCount() {
        return fanList.size();
    }

    /**
     * 打开某用户的个人信息页面。这是默认行为，子类可以根据情况实现不同的跳转方式。
     *
     * @param textView 传入用户id, 放在了tag里
     */
    public void openPersonalPage(TextView textView) {
        // Throws if the tag is null or not a Long; bindViewHolder stores anchor.userId there.
        long userId = (Long) textView.getTag();
        Intent intent = new Intent(context, PersonalMainActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }
}
