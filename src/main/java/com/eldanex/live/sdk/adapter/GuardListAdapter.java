/*
 * Fills a RecyclerView with one row per GuardBean. setGuardList swaps in a new list and redraws
 * every row. onCreateViewHolder inflates li_item_guard_list and each holder looks up its three
 * views once. onBindViewHolder then fills those views from the guard at that position, plus the
 * one anchor head URL shared by all rows. The anchor head is read only at bind time and
 * setAnchorHead does not notify, so rows already on screen keep their old image until they are
 * bound again.
 */
package com.eldanex.live.sdk.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.bean.GuardBean;
import com.eldanex.live.sdk.view.GuardHeadLayoutItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The guards of a room, each beside the head of the anchor it guards.
 */
public class GuardListAdapter extends RecyclerView.Adapter<GuardListAdapter.GuardViewHolder> {

    private final Context context;
    private final GuardCallback callback;
    /**
     * Starts empty, so getItemCount is 0 before any list arrives; setGuardList stores the
     * reference it is given, and a null list there would make getItemCount throw.
     */
    private List<GuardBean> guardList = new ArrayList<GuardBean>();
    private String anchorHead;

    public GuardListAdapter(Context context, GuardCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setAnchorHead(String anchorHead) {
        this.anchorHead = anchorHead;
    }

    public void setGuardList(List<GuardBean> guardList) {
        // The caller's list object is kept itself, so later changes to it show only after another
        // notify.
        this.guardList = guardList;
        notifyDataSetChanged();
    }

    @Override
    public GuardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuardViewHolder(LayoutInflater.from(context).inflate(LayoutIds.li_item_guard_list, parent, false));
    }

    @Override
    public void onBindViewHolder(GuardViewHolder holder, int position) {
        GuardBean guard = guardList.get(position);
        holder.headView.bindGuard(guard);
        holder.nameView.setText(guard.nickname);
        // Skipped when no anchor head is set, so no empty string is parsed into a URI.
        if (!TextUtils.isEmpty(anchorHead)) {
            holder.anchorHeadView.setImageURI(Uri.parse(anchorHead));
        }
    }

    @Override
    public int getItemCount() {
        return guardList.size();
    }

    static class GuardViewHolder extends RecyclerView.ViewHolder {
        final GuardHeadLayoutItemView headView;
        final TextView nameView;
        final SimpleDraweeView anchorHeadView;

        GuardViewHolder(View itemView) {
            super(itemView);
            // The casts assume the inflated layout holds views of these types under these ids;
            // otherwise the holder fails when it is created.
            headView = (GuardHeadLayoutItemView) itemView.findViewById(IdRes.guard_item_head);
            nameView = (TextView) itemView.findViewById(IdRes.guard_item_name);
            anchorHeadView = (SimpleDraweeView) itemView.findViewById(IdRes.guard_item_anchor_head);
        }
    }
}
