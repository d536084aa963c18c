/*
 * Shows one row for each ControlBean of a room, with a head image, a nickname and a remove button.
 * setContextList swaps in a new list and redraws every row. Each bind gives the row's button a
 * listener that passes the room id and that row's uid to removeControl.
 */
package com.eldanex.live.sdk.ui;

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
import com.eldanex.live.sdk.bean.ControlBean;
import com.eldanex.live.sdk.proxy.RoomControlProxyImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The administrators of a room; a row's remove button asks the server to take that user off the
 * list. The callback (the screen) takes the row away once the server agrees (SetControlEvent).
 */
class ControlListAdapter extends RecyclerView.Adapter<ControlListAdapter.ControlViewHolder> {

    private final Context context;
    private final long roomId;
    private final RoomControlProxyImpl controlProxy = new RoomControlProxyImpl();
    /**
     * Starts empty, so getItemCount is 0 until the first setContextList call.
     */
    private List<ControlBean> controlList = new ArrayList<ControlBean>();

    ControlListAdapter(Context context, RoomControlCallback callback, long roomId) {
        this.context = context;
        this.roomId = roomId;
    }

    /**
     * Keeps the caller's list object itself, so getItemCount and binding read the list as it is at
     * the moment they run.
     */
    void setContextList(List<ControlBean> controlList) {
        this.controlList = controlList;
        notifyDataSetChanged();
    }

    @Override
    public ControlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ControlViewHolder(LayoutInflater.from(context).inflate(LayoutIds.li_item_room_control, parent, false));
    }

    @Override
    public void onBindViewHolder(ControlViewHolder holder, int position) {
        final ControlBean control = controlList.get(position);
        if (!TextUtils.isEmpty(control.head)) {
            holder.headView.setImageURI(Uri.parse(control.head));
        }
        holder.nameView.setText(control.nickname);
        // A new listener is set on every bind, so a recycled row removes the user it now shows
        // rather than an earlier one.
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlProxy.removeControl(roomId, control.uid);
            }
        });
    }

    @Override
    public int getItemCount() {
        return controlList.size();
    }

    /**
     * Looks up the three views once for each inflated row, so binding does not search the layout
     * again.
     */
    static class ControlViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView headView;
        final TextView nameView;
        final View removeButton;

        ControlViewHolder(View itemView) {
            super(itemView);
            headView = (SimpleDraweeView) itemView.findViewById(IdRes.control_item_head);
            nameView = (TextView) itemView.findViewById(IdRes.control_item_name);
            removeButton = itemView.findViewById(IdRes.control_item_remove);
        }
    }
}
