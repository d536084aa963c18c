/*
 * Holds the avatar, name and fan-count views for one room list row; only the avatar reacts to
 * taps, and a tap opens that user's room through UIUtils.sendUserRequest.
 */
package com.eldanex.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.model.UserInfo;
import com.eldanex.live.utils.UIUtils;

/**
 * Holder
 */
public class RoomItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    SimpleDraweeView avatarView;
    TextView nameText;
    TextView fansText;

    public RoomItemHolder(View v) {
        super(v);
        avatarView = (SimpleDraweeView) v.findViewById(R.id.avatar_view);
        nameText = (TextView) v.findViewById(R.id.name_text);
        fansText = (TextView) v.findViewById(R.id.fans_text);
        avatarView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The UserInfo must be set as the avatar view's own tag by the code that binds this
        // holder, because any other tag or no tag makes the tap do nothing.
        Object userTag = v.getTag();
        if (userTag instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) userTag;
            UIUtils.sendUserRequest(v.getContext(), userInfo.rid, userInfo.uid, userInfo.name,
                    userInfo.bigHeadImg, false, "");
        }
    }
}
