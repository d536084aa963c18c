/*
 * Holds one room user avatar row and handles its taps. bindUser stores the RoomUserInfo as the
 * row's tag and loads its small head image. onClick reads the tag back and opens
 * RoomUserInfoDialog for the current SDK user or RoomUserInfoDialog2 for anyone else, passing the
 * adapter's RoomManager to both.
 */
package com.eldanex.live.sdk.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.RoomUserInfo;
import com.eldanex.live.sdk.ui.RoomUserInfoDialog;
import com.eldanex.live.sdk.ui.RoomUserInfoDialog2;

public class RoomUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private View root;
    private SimpleDraweeView headView;
    final RoomUserAdapter adapter;

    public RoomUserViewHolder(RoomUserAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.root = itemView;
        headView = (SimpleDraweeView) itemView.findViewById(ViewIds.li_img_user_head);
        itemView.setOnClickListener(this);
    }

    public void bindUser(RoomUserInfo roomUserInfo) {
        // A null info is stored as well, so a row whose info has not arrived yet ignores taps.
        root.setTag(roomUserInfo);
        if (roomUserInfo != null) {
            headView.setImageURI(Uri.parse(roomUserInfo.headImgSmall));
        } else {
            // The image is cleared so a recycled row does not keep a previous user's avatar.
            headView.setImageURI((Uri) null);
        }
    }

    @Override
    public void onClick(View v) {
        if (!(v.getTag() instanceof RoomUserInfo)) {
            return;
        }
        RoomUserInfo info = (RoomUserInfo) v.getTag();
        if (info.uid == (LiveSdkManager.getInstance().getUid())) {
            RoomUserInfoDialog dialog = new RoomUserInfoDialog(v.getContext(), adapter.roomInfo);
            dialog.setRoomUserInfo(info);
            dialog.show();
        } else {
            RoomUserInfoDialog2 dialog = new RoomUserInfoDialog2(v.getContext(), adapter.roomInfo);
            dialog.setRoomUserInfo(info);
            dialog.show();
        }
    }
}
