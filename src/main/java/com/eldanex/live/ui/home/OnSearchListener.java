/*
 * Declares the callback that delivers search text and whether it came from history.
 */
package com.eldanex.live.ui.home;

interface OnSearchListener {
    void onSearch(String searchText, boolean fromHistory);
}
