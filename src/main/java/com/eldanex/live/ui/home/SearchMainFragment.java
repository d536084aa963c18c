/*
 * Builds the history page from a ListView over the history list, which an ArrayAdapter reads. The
 * list is refilled on each resume from SearchActivity.loadSearchHistory. showHistory refreshes the
 * adapter and hides the whole history block when the list is empty. A keyword tap goes to the
 * OnSearchListener that the activity sets. The clear button's dialog hands its answer to
 * ClearHistoryDialogListener, which is given this fragment.
 */
package com.eldanex.live.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.lib.widget.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * SearchActivity's first page: the history of searches kept in search_history&lt;uid&gt;, newest
 * first. A tap on a keyword searches it again; the clear button asks, then deletes the history.
 */
public class SearchMainFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private OnSearchListener onSearchListener;
    private View historyLayout;
    private ArrayAdapter<String> historyAdapter;
    /**
     * historyAdapter holds this list itself, so it is changed in place and the adapter is then
     * notified.
     */
    private final ArrayList<String> history = new ArrayList<>();

    public void setOnSearchListener(OnSearchListener listener) {
        this.onSearchListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.li_fragment_search_main, container, false);
        historyLayout = view.findViewById(R.id.rl_search_history_container);
        view.findViewById(R.id.tv_search_clear).setOnClickListener(this);
        ListView historyList = (ListView) view.findViewById(R.id.recycler_search_history);
        historyAdapter = new ArrayAdapter<>(getActivity(), R.layout.li_adapter_search_history_item,
                R.id.li_tv_search_history_item, history);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(this);
        return view;
    }

    /**
     * Read again each time the page shows, so a search made on the other pages is listed.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArrayList<String> saved = ((SearchActivity) getActivity()).loadSearchHistory();
        history.clear();
        // A null load leaves the list empty and the block hidden.
        if (saved != null) {
            history.addAll(saved);
        }
        showHistory();
    }

    private void showHistory() {
        historyAdapter.notifyDataSetChanged();
        historyLayout.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Nothing is deleted here; the dialog's answer goes to ClearHistoryDialogListener.
        new AlertDialogBuilder(getActivity())
                .setMessage(getString(R.string.li_search_clear))
                .setPositiveButton(getString(R.string.msg_ok))
                .setNegativeButton(getString(R.string.msg_cancel))
                .setOnClickListener(new ClearHistoryDialogListener(this))
                .show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A keyword from the history is searched without being written to the history again.
        if (onSearchListener != null) {
            onSearchListener.onSearch(history.get(position), true);
        }
    }

    void clearHistory() {
        // The signed-in user's history file in the app's private files; uid 42, for example, gives
        // search_history42.
        File file = getActivity().getFileStreamPath("search_history" + AccountSession.getUserId());
        // A missing file counts as cleared; only a failed delete of an existing file stops here,
        // leaving the list as shown.
        if (file.exists() && !file.delete()) {
            ToastUtils.showToast(getActivity(), R.string.li_search_clean_fail);
            return;
        }
        // The list is emptied only after the file is gone, so the page does not show an empty
        // history that the next resume would bring back.
        history.clear();
        showHistory();
        ToastUtils.showToast(getActivity(), R.string.li_search_clean_success);
    }
}
