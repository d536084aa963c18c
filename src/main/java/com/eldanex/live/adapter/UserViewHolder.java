/*
 * Fills one user row from a UserDetail and handles its taps. bind sets the avatar, live badge,
 * name, gender and follow icons and the description, then stores the UserDetail as the row's tag.
 * onClick reads that tag back, so both the row and the follow icon act on the last bound user. A
 * row tap opens the user's live room or personal page, and a follow icon tap sends a follow
 * request through RoomRequest.
 */
package com.eldanex.live.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.model.UserDetail;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.ui.PersonalMainActivity;
import com.eldanex.live.utils.UIUtils;

public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final UserListAdapter adapter;
    View liveBadge;
    SimpleDraweeView avatar;
    TextView nameText;
    ImageView sexIcon;
    ImageView levelIcon;
    TextView signatureText;
    ImageView followIcon;

    public UserViewHolder(UserListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        avatar = (SimpleDraweeView) itemView.findViewById(R.id.image);
        liveBadge = itemView.findViewById(R.id.live_icon);
        nameText = (TextView) itemView.findViewById(R.id.name);
        sexIcon = (ImageView) itemView.findViewById(R.id.gender);
        levelIcon = (ImageView) itemView.findViewById(R.id.level);
        signatureText = (TextView) itemView.findViewById(R.id.description);
        followIcon = (ImageView) itemView.findViewById(R.id.fan_icon);
        // Both listeners point to this holder, and onClick tells the two apart by view id.
        itemView.setOnClickListener(this);
        followIcon.setOnClickListener(this);
    }

    public void bind(UserDetail userDetail) {
        avatar.setImageURI(Uri.parse(userDetail.headImgSmall));
        // The badge is removed from the layout, not just hidden, when the user is not on mic.
        liveBadge.setVisibility(userDetail.isMic ? View.VISIBLE : View.GONE);
        nameText.setText(userDetail.getDisplayName());
        // Gender "0" picks rank_icon2_03, and any other value, including null, picks
        // rank_icon2_01.
        sexIcon.setImageResource(("0").equals(userDetail.gender)? R.drawable.rank_icon2_03 : R.drawable.rank_icon2_01);
        signatureText.setText(userDetail.description);
        // The icon shows isFollow as it was at bind time. A tap on it sends a request, and
        // SearchResultFragment rebinds the row with the state that the answer gives.
        followIcon.setImageResource(userDetail.isFollow ? R.drawable.personal_main_cancel_sub : R.drawable.personal_main_add_sub);
        // Stored so that onClick acts on the user whose values this row now shows.
        itemView.setTag(userDetail);
    }

    @Override
    public void onClick(View v) {
        // The tag comes from itemView, not from v, because bind sets it only on itemView.
        Object tag = itemView.getTag();
        if(tag instanceof UserDetail){
            UserDetail userDetail = (UserDetail) tag;
            switch (v.getId()){
                case R.id.item:
                    // Only a user on mic with a positive room id goes to the room; for example,
                    // isMic true with rid 0 opens the personal page instead.
                    if(userDetail.isMic && userDetail.rid > 0){
                        UIUtils.sendUserRequest(v.getContext(), userDetail.rid, userDetail.uid, userDetail.nickname,
                                userDetail.headImgSmall, userDetail.isFollow, "Search");
                    }else{
                        Intent intent = new Intent(v.getContext(), PersonalMainActivity.class);
                        intent.putExtra("userId", userDetail.uid);
                        v.getContext().startActivity(intent);
                    }
                    break;
                case R.id.fan_icon:
                    // A fresh RoomRequest is built for each tap, and only the uid is passed to it.
                    RoomRequest roomRequest = new RoomRequest();
                    roomRequest.follow(userDetail.uid);
                    break;
            }
        }
    }
}
