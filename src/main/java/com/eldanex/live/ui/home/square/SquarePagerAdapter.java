/*
 * Pager adapter for the followed-anchors banner. Each anchor gets a page with avatar, name, level
 * and an enter button. One extra page always comes last, with a button that opens
 * RecommendActivity. The adapter is the click listener for both kinds of button and tells them
 * apart by view id. For the enter button, it reads the anchor back from the button's tag, logs a
 * tracking event and opens the room.
 */
package com.eldanex.live.ui.home.square;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.bean.AnchorItem;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.ui.LevelLayout;
import com.eldanex.live.ui.home.RecommendActivity;
import com.eldanex.live.utils.DialogUtil;
import com.eldanex.live.utils.StatisticsTracker;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SquarePagerAdapter extends PagerAdapter implements View.OnClickListener {

    private List<AnchorItem> items;
    protected StatisticsTracker stats = new StatisticsTracker();

    public SquarePagerAdapter(List<AnchorItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list still yields the final page, so the count is 1; otherwise it is anchors plus
        // one, for example 3 anchors give 4 pages.
        if (items == null)
            return 1;
        else
            return items.size() + 1;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // The last position is always the extra page, so items is never read there, even when the
        // list is null.
        if (position == getCount() - 1) {
            view = View.inflate(container.getContext(), R.layout.item_square_guanzhu_no, null);
            view.findViewById(R.id.square_btn_go_to_recommend).setOnClickListener(this);
        } else {
            view = View.inflate(container.getContext(), R.layout.item_square_guanzhu_yes, null);
            AnchorItem info = items.get(position);
            SimpleDraweeView avatar = (SimpleDraweeView) view.findViewById(R.id.square_header_avatar);
            // Without a URL the avatar keeps the image set by its layout.
            if (!TextUtils.isEmpty(info.avatarUrl)) {
                avatar.setImageURI(Uri.parse(info.avatarUrl));
            }
            TextView nameView = (TextView) view.findViewById(R.id.square_header_name);
            // A null or empty nickname falls back to a fixed display name.
            if (TextUtils.isEmpty(info.nickname)) {
                nameView.setText("范爷");
            } else {
                nameView.setText(info.nickname);
            }
            LevelLayout levelView = (LevelLayout) view.findViewById(R.id.square_header_level);
            levelView.setLevel(info.level);
            View enterBtn = (View) view.findViewById(R.id.square_header_enter);
            // The tag carries the anchor to onClick, which lets one listener serve every page.
            enterBtn.setTag(info);
            enterBtn.setOnClickListener(this);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are not reused: a destroyed page is removed and built again by instantiateItem
        // when it is needed.
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.square_header_enter:
            AnchorItem anchorInfo = (AnchorItem) v.getTag();
            if (anchorInfo != null) {
                JSONObject jsonObject = new JSONObject();
                // If toJson throws, the empty object created above is tracked instead; if only the
                // put fails, the toJson result is kept without listLocation.
                try {
                    jsonObject = stats.toJson(anchorInfo);
                    // A location of -1 is logged as 0; any other value, such as 4, is logged as it
                    // is.
                    jsonObject.put("listLocation", anchorInfo.location == -1 ? 0 : anchorInfo.location);
                } catch (JSONException e) {
                    Logger.error("SquarePagerAdapter", "jsonObject", e);
                }
                stats.track("enterAttentionRoom", 1, jsonObject, null, 0);
                // The room opens even when building the tracking JSON failed.
                DialogUtil.openRoom(v.getContext(), anchorInfo.liveType, anchorInfo.id,
                                    anchorInfo.nickname, anchorInfo.roomId, true,
                                    anchorInfo.status, anchorInfo.source, anchorInfo.extra);
            }
            break;
        case R.id.square_btn_go_to_recommend:
            stats.track("clickFocusButtonOfAttentionPage", 1, null, null, null, 2);
            Intent intent = new Intent(v.getContext(), RecommendActivity.class);
            v.getContext().startActivity(intent);
            break;
        default:
            break;
        }
    }
}
