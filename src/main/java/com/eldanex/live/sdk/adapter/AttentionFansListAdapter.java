/*
 * Shows a list of users in a RecyclerView, one row per UserBean, with avatar, name, gender icon,
 * level, signature and a follow toggle. setAnchorList replaces the rows. onCreateViewHolder
 * inflates a row, and AttentionViewHolder finds its views. onBindViewHolder fills those views and
 * stores the user's uid as the name view's tag. A tap on a row comes back through
 * openPersonalPage, which reads that tag. A tap on the toggle goes through
 * AttentionToggleClickListener to the AttentionActionListener given at construction.
 */
package com.eldanex.live.sdk.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.bean.UserBean;
import com.eldanex.live.sdk.ui.PersonalMainActivity;

import java.util.ArrayList;

public class AttentionFansListAdapter extends RecyclerView.Adapter<AttentionViewHolder> {

    /**
     * The adapter owns this list, and setAnchorList copies into it, so later edits to the caller's
     * list do not change the rows.
     */
    private ArrayList<UserBean> anchors = new ArrayList<UserBean>();
    protected Context context;
    protected AttentionActionListener listener;

    public AttentionFansListAdapter(Context context, AttentionActionListener listener) {
        this.listener = listener;
        this.context = context;
    }

    public void setAnchorList(ArrayList<UserBean> anchorList) {
        Logger.log("AttentionFansListAdapter", "CLASS AttentionFansListAdapter,FUNC setAnchorList(),anchorList.size():" + anchorList.size());
        this.anchors.clear();
        this.anchors.addAll(anchorList);
        notifyDataSetChanged();
    }

    @Override
    public AttentionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.li_item_attention_fans_list, parent, false);
        AttentionViewHolder holder = new AttentionViewHolder(this, convertView);

        return holder;
    }

    @Override
    public void onBindViewHolder(AttentionViewHolder holder, int position) {
        UserBean anchor = anchors.get(position);
        Uri uri = Uri.parse(anchor.head);
        holder.headView.setImageURI(uri);
        holder.nameView.setText(anchor.name);
        // A null or empty name falls back to a string resource, replacing the text set just above.
        if (TextUtils.isEmpty(anchor.name)) {
            holder.nameView.setText(StringIds.sdk_username_null);
        }
        // A gender equal to the literal picks the boy icon, and any other value picks the girl
        // icon.
        holder.sexView.setImageResource(anchor.gender.equals("男") ? DrawableIds.li_icon_attention_boy
                : DrawableIds.li_icon_attention_girl);

        // openPersonalPage reads this tag back to know which user to open.
        holder.nameView.setTag(anchor.uid);
        holder.signView.setText(anchor.description);
        holder.levelView.setLevel(anchor.level);
        if (TextUtils.isEmpty(anchor.description)) {
            holder.signView.setText(StringIds.sdk_sign_null);
        }
        holder.followToggle.setChecked(anchor.isFollow);
        // A new listener is made on each bind, because a recycled holder shows a different user
        // each time.
        holder.followToggle.setOnClickListener(new AttentionToggleClickListener(this, holder, anchor));
    }

    @Override
    public int getItemCount() {
        return anchors.size();
    }

    public void openPersonalPage(TextView nameView) {
        // This unboxes the uid stored by onBindViewHolder, so the row must have been bound first.
        long userId = (long) nameView.getTag();
        Intent intent = new Intent(context, PersonalMainActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }
}
