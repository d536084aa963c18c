/*
 * Holds the views of a guard detail panel. It inflates the guard_item_detail layout and exposes
 * most of its title, value and icon views as public fields for callers to fill. Only the anchor
 * avatar is bound here, through bindAnchorHead, and setVisible switches the inner root layout.
 * Rows four and five get default texts during inflation, which callers may overwrite.
 */
package com.eldanex.live.sdk.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.AnchorInfo;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;

public class GuardItemChangeView extends FrameLayout {


    private SimpleDraweeView guardHead;

    public TextView title1;
    public TextView value1;
    public ImageView icon1;
    public TextView title2;
    public TextView title3;
    public TextView value2;
    public ImageView icon2;
    public TextView value3;
    private SimpleDraweeView anchorHead;
    public Context context;
    private RelativeLayout rootLayout;
    public ImageView logo;
    public TextView title4;
    public TextView value4;
    public TextView title5;
    public TextView value5;


    public GuardItemChangeView(Context context) {
        super(context);
        initViews();
    }

    public GuardItemChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GuardItemChangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Changes the inflated root layout, not this FrameLayout. The outer view's own visibility
     * stays as it is while its content is shown, hidden or gone.
     */
    public void setVisible(int visible){
        rootLayout.setVisibility(visible);
    }

    private void initViews() {
        context = getContext();
        LayoutInflater.from(context).inflate(LayoutIds.guard_item_detail, this);
        rootLayout = (RelativeLayout) findViewById(IdRes.rlLayout);
        logo = (ImageView) findViewById(IdRes.ivLogo);
        title1 = (TextView) findViewById(IdRes.title1);
        value1 = (TextView) findViewById(IdRes.tv1);
        icon1 = (ImageView) findViewById(IdRes.iv1);
        title2 = (TextView) findViewById(IdRes.title2);
        value2 = (TextView) findViewById(IdRes.tv2);
        icon2 = (ImageView) findViewById(IdRes.iv2);
        title3 = (TextView) findViewById(IdRes.title3);
        value3 = (TextView) findViewById(IdRes.tv3);
        anchorHead = (SimpleDraweeView) findViewById(IdRes.ivAnchorHead);
        guardHead = (SimpleDraweeView) findViewById(IdRes.ivGuardHead);
        title4 = (TextView) findViewById(IdRes.title4);
        value4 = (TextView) findViewById(IdRes.tv4);
        title5 = (TextView) findViewById(IdRes.title5);
        value5 = (TextView) findViewById(IdRes.tv5);
        // Rows four and five get these default texts once, each with a zero count, until a caller
        // replaces them through the public fields.
        title4.setText("0倍加速升级");
        title5.setText("0经验值");
        value4.setText("0倍加速升级享受飞一般的升级体验");
        value5.setText("赠送0经验值");

    }


    public void bindAnchorHead(AnchorInfo anchorInfo) {
        // A null or empty URL is skipped, leaving the avatar unchanged; anchorInfo itself must not
        // be null because its field is read directly.
        if (!TextUtils.isEmpty(anchorInfo.headUrl)) {
            anchorHead.setImageURI(Uri.parse(anchorInfo.headUrl));
        }
    }


}
