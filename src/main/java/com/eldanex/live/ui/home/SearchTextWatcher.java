package com.eldanex.live.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * The search box's watcher: the search button is clickable only while the box holds text, typed
 * text opens the prompts for it, and emptying the box leaves the prompts for the main page.
 */
class SearchTextWatcher implements TextWatcher {

    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String key = s.toString().trim();
        activity.searchButton.setClickable(!TextUtils.isEmpty(key));
        if (!TextUtils.isEmpty(key)) {
            activity.showImagineFragment(key);
        } else if (activity.imagineShown) {
            activity.onBackPressed();
        }
    }
}
