/*
 * Shows the gifts of one GiftCategory in a RecyclerView and keeps at most one item view
 * highlighted as selected. Each holder's root view gets an OnGiftClickListener, and binding points
 * that listener at the current GiftBean, so a click reports the gift the cell now shows to the
 * callback set by setOnGiftClickCallBack. The highlighted view is tracked in selectedItem, while
 * each GiftBean carries its own selected flag. Binding reconciles the two because RecyclerView
 * reuses item views for other positions.
 */
package com.eldanex.live.sdk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.GiftBean;
import com.eldanex.live.sdk.bean.GiftCategory;

public class GiftAdapter extends RecyclerView.Adapter {
    private GiftCategory giftData;

    OnGiftClickCallback giftClickCallBack;
    Context context;

    public GiftAdapter(Context context, GiftCategory giftData) {
        this.context = context;
        this.giftData = giftData;
        currentHolder = null;
    }


    private GiftViewHolder currentHolder;

    /**
     * Root view of the highlighted cell, or null. It refers to a view, not a position, so a
     * recycled view can still be referenced after it has moved on to another gift.
     */
    private View selectedItem = null;

    /**
     * Unhighlights the previous view first, so only one cell shows the selected background and the
     * experience text in place of its name.
     */
    public void setSelectedItem(View itemView) {
        Logger.log("GiftAdapter", "CLASS GiftAdapter,FUNC setSelectedItem() Run...");

        if (selectedItem != null) {
            selectedItem.findViewById(ViewIds.gift_backgroud).setBackgroundResource(DrawableIds.li_bg_gift_unselected_radius_color);
            selectedItem.findViewById(ViewIds.txtName).setVisibility(View.VISIBLE);
            selectedItem.findViewById(ViewIds.txtExp).setVisibility(View.GONE);
        }

        itemView.findViewById(ViewIds.gift_backgroud).setBackgroundResource(DrawableIds.li_bg_gift_selected_radius_color);
        itemView.findViewById(ViewIds.txtName).setVisibility(View.GONE);
        itemView.findViewById(ViewIds.txtExp).setVisibility(View.VISIBLE);

        selectedItem = itemView;
    }

    /**
     * Resets both the highlighted view and every GiftBean.selected flag, then rebinds all rows so
     * no reused view keeps a highlight.
     */
    public void clearSelection() {

        if (selectedItem != null) {
            selectedItem.findViewById(ViewIds.gift_backgroud).setBackgroundResource(DrawableIds.li_bg_gift_unselected_radius_color);

            selectedItem.findViewById(ViewIds.txtName).setVisibility(View.VISIBLE);
            selectedItem.findViewById(ViewIds.txtExp).setVisibility(View.GONE);

            selectedItem = null;
        }
        if (giftData != null) {
            for (GiftBean gb : giftData.gifts) {
                gb.selected = false;
            }
            // refresh the whole list
            notifyDataSetChanged();
        }
    }

    // bind callback of the list adapter
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGiftViewHolder((GiftViewHolder) holder, position);
    }

    // create callback of the list adapter
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGiftViewHolder(parent, viewType);
    }

    public GiftViewHolder createGiftViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            LayoutIds.li_gift_item, parent, false);
        final GiftViewHolder holder = new GiftViewHolder(this, view);
        // Click listener
        view.setOnClickListener(holder.clickListener);
        return holder;
    }

    public void bindGiftViewHolder(GiftViewHolder holder, int position) {
        GiftBean gift = giftData.gifts.get(position);
        holder.bind(gift);
        // giftId and the listener's gift are updated on every bind, since this holder may have
        // shown a different gift before.
        holder.giftId = gift.baseGoodId;
        holder.clickListener.gift = gift;
        // A gift flagged selected takes the highlight here, moving it off any other view. A reused
        // view that was highlighted for an earlier gift is put back to the unselected look, and
        // the reference is dropped.
        if (gift.selected) {
            setSelectedItem(holder.itemView);
        } else if (holder.itemView == selectedItem) {
            selectedItem.findViewById(ViewIds.gift_backgroud).setBackgroundResource(DrawableIds.li_bg_gift_unselected_radius_color);
            selectedItem.findViewById(ViewIds.txtName).setVisibility(View.VISIBLE);
            selectedItem.findViewById(ViewIds.txtExp).setVisibility(View.GONE);
            selectedItem = null;
        }
    }

    // item count
    @Override
    public int getItemCount() {
        return giftData.gifts.size();
    }


    public void setOnGiftClickCallBack(OnGiftClickCallback listner) {
        this.giftClickCallBack = listner;
    }

}
