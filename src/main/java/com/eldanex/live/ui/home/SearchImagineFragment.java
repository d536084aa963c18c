package com.eldanex.live.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.eldanex.live.R;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.model.NicknameList;
import com.eldanex.live.request.HomeRequest;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SearchActivity's prompts page: the names that the server proposes for the key in the "search_key"
 * argument, the key highlighted in each. A tap on a name searches it.
 */
public class SearchImagineFragment extends Fragment implements AdapterView.OnItemClickListener {
    private OnSearchListener onSearchListener;
    /**
     * The key that the prompts were asked for, highlighted in each of them.
     */
    String lastMatch;
    /**
     * The highlight colour; the server may name another with the prompts.
     */
    private int matchColor = 0xFFF92E3F;
    private final ArrayList<String> keywords = new ArrayList<>();
    private SearchImagineAdapter adapter;
    private final HomeRequest request = new HomeRequest();

    public static SearchImagineFragment newInstance() {
        return new SearchImagineFragment();
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.onSearchListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.li_fragment_search_imagine, container, false);
        ListView list = (ListView) view.findViewById(R.id.list_search_imagine);
        adapter = new SearchImagineAdapter(this, keywords);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        autoPrompt(getArguments() != null ? getArguments().getString("search_key") : null);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    void autoPrompt(String key) {
        lastMatch = key;
        if (!TextUtils.isEmpty(key)) {
            request.autoPrompt(key);
        }
    }

    /**
     * Only the prompts for the key shown now are listed; an answer for an older key is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAutoPrompt(NicknameList result) {
        if (!result.isSuccess() || !TextUtils.equals(result.source, lastMatch)) {
            return;
        }
        if (!TextUtils.isEmpty(result.color)) {
            try {
                matchColor = Color.parseColor(result.color);
            } catch (IllegalArgumentException e) {
                // not a colour: the default stays
            }
        }
        keywords.clear();
        keywords.addAll(result.nicknames);
        adapter.notifyDataSetChanged();
    }

    /**
     * The name with each place where the key stands in it, whatever its case, in the highlight
     * colour.
     */
    CharSequence highlightMatches(String key, String match) {
        SpannableString text = new SpannableString(key);
        if (!TextUtils.isEmpty(match)) {
            String lowerKey = key.toLowerCase(Locale.ROOT);
            String lowerMatch = match.toLowerCase(Locale.ROOT);
            for (int i = lowerKey.indexOf(lowerMatch); i >= 0; i = lowerKey.indexOf(lowerMatch, i + lowerMatch.length())) {
                text.setSpan(new ForegroundColorSpan(matchColor), i, i + lowerMatch.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onSearchListener != null) {
            onSearchListener.onSearch(keywords.get(position), false);
        }
    }
}
