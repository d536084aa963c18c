/*
 * Shows a rich-list ranking in a RecyclerView inside a FrameLayout. Each attach registers on the
 * event bus and sends a GET to the rank endpoint with this page's type. The RichListData answer
 * refills the user list, but only when its tag equals this page's type, so a page for another type
 * does not take it. Detaching unregisters.
 */
package com.eldanex.live.ui.home.richlist;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eldanex.live.R;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.request.base.BaseRequest;
import com.eldanex.live.sdk.bean.RichListData;
import com.eldanex.live.sdk.bean.RichUserInfo;
import com.eldanex.live.sdk.ui.PersonalMainActivity;
import com.eldanex.live.ui.home.square.SquareBangdanView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The rich list of all time: loaded each time the page is attached, richest first, the top three
 * with their badges. A tap opens the user's home page.
 */
public class FirstPageFragment extends FrameLayout {

    /**
     * The rank type, sent as the type parameter and matched against each answer's tag; the public
     * constructor uses all.
     */
    private final String type;
    private final List<RichUserInfo> users = new ArrayList<RichUserInfo>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RichUserAdapter();

    public FirstPageFragment(Context context) {
        this(context, "all");
    }

    /**
     * Package-private: classes in this package can build a page for another ranking type.
     */
    FirstPageFragment(Context context, String type) {
        super(context);
        this.type = type;
        RecyclerView listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.getInstance().register(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        // The RichListData is built with the type, which is what onEventRichList checks getTag
        // against.
        new BaseRequest().doGet("http://api.example/cgi/rank/rich", params, null, new RichListData(type));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRichList(RichListData data) {
        // An answer for another type, or a failed one, leaves the list untouched.
        if (type.equals(data.getTag()) && data.isSuccess()) {
            users.clear();
            users.addAll(data.users);
            adapter.notifyDataSetChanged();
        }
    }

    private class RichUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        /**
         * Badges for the first three rows, indexed by row position.
         */
        private final int[] badges = { R.drawable.bangdan_tag_1, R.drawable.bangdan_tag_2, R.drawable.bangdan_tag_3 };

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SquareBangdanView view = new SquareBangdanView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // One listener, the adapter, serves every row; the user is found from the clicked view
            // itself.
            view.setOnClickListener(this);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SquareBangdanView view = (SquareBangdanView) holder.itemView;
            // Positions 0, 1 and 2 get the first, second and third badge; from position 3 on, 0 is
            // passed in place of a badge.
            view.setRankImageRes(position < badges.length ? badges[position] : 0);
            view.setUserInfo(users.get(position));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), PersonalMainActivity.class);
            // The user comes from the view's currently bound info, so a recycled row opens whoever
            // it shows now.
            intent.putExtra("userId", ((SquareBangdanView) v).getUserInfo().userId);
            getContext().startActivity(intent);
        }
    }
}
