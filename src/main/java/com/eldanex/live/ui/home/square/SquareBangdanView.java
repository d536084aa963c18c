/*
 * Compound view for one ranking entry. It inflates its own layout into itself and offers setters
 * for the rank badge, the avatar size and the name spacing. It also holds the RichUserInfo it
 * displays, which SquareHeaderView reads back when the entry is clicked.
 */
package com.eldanex.live.ui.home.square;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.sdk.bean.RichUserInfo;
import com.eldanex.live.sdk.ui.LevelLayout;

public class SquareBangdanView extends RelativeLayout {

    private ImageView rankImage;
    private SimpleDraweeView avatar;
    private TextView nameView;
    private LevelLayout levelView;

    public SquareBangdanView(Context context) {
        super(context);
        initViews();
    }

    public SquareBangdanView(Context context, AttributeSet AttributeSet) {
        super(context, AttributeSet);
        initViews();
    }

    public SquareBangdanView(Context context, AttributeSet AttributeSet, int defStyle) {
        super(context, AttributeSet, defStyle);
        initViews();
    }

    /**
     * Called from every constructor, so the child views exist whichever constructor the inflater
     * or code uses.
     */
    private void initViews() {
        inflate(getContext(), R.layout.include_bangdan_rclc, this);
        rankImage = (ImageView) findViewById(R.id.rclc_bangdan_image);
        avatar = (SimpleDraweeView) findViewById(R.id.rclc_header_avatar);
        nameView = (TextView) findViewById(R.id.rclc_header_name);
        levelView = (LevelLayout) findViewById(R.id.rclc_header_level);
    }

    public void setAvatarSize(int width, int height) {
        // Assumes the avatar carries RelativeLayout params; the new size takes effect once
        // setLayoutParams requests a layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) avatar.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        avatar.setLayoutParams(layoutParams);
    }

    public void setHeaderNameMargin(int margin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
        layoutParams.topMargin = margin;
        nameView.setLayoutParams(layoutParams);
    }

    public void setRankImageRes(int resourceId) {
        rankImage.setImageResource(resourceId);
    }

    private RichUserInfo userInfo;

    public RichUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The stored info is replaced even with null, after which getUserInfo returns null. A null
     * leaves the avatar, name and level showing whatever was set before.
     */
    public void setUserInfo(RichUserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo != null) {
            avatar.setImageURI(Uri.parse(userInfo.avatarUrl));
            nameView.setText(userInfo.nickname);
            levelView.setLevel(userInfo.level);
        }
    }

}
