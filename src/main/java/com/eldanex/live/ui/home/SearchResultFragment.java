package com.eldanex.live.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.adapter.UserListAdapter;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.model.UserDetail;
import com.eldanex.live.model.UserPageList;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.sdk.bean.FollowResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SearchActivity's results page: the users found for the "search_key" argument, a page at a time
 * (the first is page 0); SearchResultScrollListener asks for the next page at the end of the list.
 */
public class SearchResultFragment extends Fragment {
    LinearLayoutManager layoutManager;
    /**
     * The last page loaded, and the number of pages the server has for the key.
     */
    int currentPage;
    int totalCount;
    final ArrayList<UserDetail> results = new ArrayList<>();
    String searchKey;
    final HomeRequest searchRequester = new HomeRequest();
    private UserListAdapter adapter;
    private TextView statusText;

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.li_fragment_search_result, container, false);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.search_result_list);
        layoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(layoutManager);
        adapter = new UserListAdapter(results, String.valueOf(AccountSession.getUserId()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new SearchResultScrollListener(this));
        statusText = (TextView) view.findViewById(R.id.tv_search_fail);
        setSearchText(getArguments() != null ? getArguments().getString("search_key") : searchKey);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Starts over with the key: the list empties and its first page is asked for.
     */
    public void setSearchText(String text) {
        searchKey = text;
        currentPage = 0;
        totalCount = 0;
        results.clear();
        adapter.notifyDataSetChanged();
        statusText.setVisibility(View.GONE);
        searchRequester.searchResults(text, 0);
    }

    /**
     * Page 0 replaces the list, a later page is added to its end. With nothing found, or when the
     * search failed, the page says so.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearchResult(UserPageList page) {
        if (!page.isSuccess()) {
            statusText.setText(page.getCode() == -1 ? R.string.li_search_fail_net_error : R.string.li_search_fail_server);
            statusText.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        if (page.curPage == 0) {
            results.clear();
        }
        currentPage = page.curPage;
        totalCount = page.totalPage;
        results.addAll(page.users);
        adapter.notifyDataSetChanged();
        statusText.setText(R.string.li_search_empty);
        statusText.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A follow tapped on a row (UserViewHolder) toggles on the server; its answer gives the row's
     * icon the state that the server now holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(FollowResult follow) {
        if (follow.isSuccess()) {
            for (UserDetail user : results) {
                if (user.uid == follow.targetUid) {
                    user.isFollow = follow.result;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
