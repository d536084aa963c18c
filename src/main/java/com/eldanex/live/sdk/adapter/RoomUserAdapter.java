/*
 * Shows room user avatars, one row per UserInfoResponse. Each row's RoomUserInfo is looked up in a
 * shared map keyed by the response's startTime value. When the map has no entry yet, the adapter
 * asks RoomRequest for it and binds null, which shows no avatar.
 */
package com.eldanex.live.sdk.adapter;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.bean.RoomUserInfo;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.RoomManager;
import com.eldanex.live.sdk.room.responses.UserInfoResponse;

import java.util.ArrayList;

public class RoomUserAdapter extends RecyclerView.Adapter<RoomUserViewHolder> {

    /**
     * The shared map is kept by reference, so entries added elsewhere are picked up on the next
     * bind.
     */
    private ArrayMap<Long, RoomUserInfo> userMap;
    private ArrayList<UserInfoResponse> items;
    private RoomRequest userBadgeHelper;
    RoomManager roomInfo;

    public RoomUserAdapter(ArrayList<UserInfoResponse> items, ArrayMap<Long, RoomUserInfo> userMap, RoomManager roomInfo) {
        this.roomInfo = roomInfo;
        this.items = items;
        this.userMap = userMap;
        userBadgeHelper = new RoomRequest();
    }

    @Override
    public RoomUserViewHolder onCreateViewHolder(ViewGroup group, int i) {
        View root = LayoutInflater.from(group.getContext()).inflate(LayoutIds.li_room_user_item, group, false);
        RoomUserViewHolder viewHolder = new RoomUserViewHolder(this, root);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RoomUserViewHolder holder, int i) {
        UserInfoResponse response = items.get(i);
        RoomUserInfo info = userMap.get(response.startTime);
        if (info == null) {
            // Each bind that misses the map sends another request, and the holder is still bound
            // with null.
            userBadgeHelper.requestUserInfo(response.startTime);
        }
        holder.bindUser(info);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
}
