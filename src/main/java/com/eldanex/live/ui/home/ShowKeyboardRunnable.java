/*
 * Shows the soft keyboard on the search field of SearchActivity, but only while its mainShown flag
 * is set.
 */
package com.eldanex.live.ui.home;

class ShowKeyboardRunnable implements Runnable {
    final SearchActivity activity;

    ShowKeyboardRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mainShown) {
            activity.searchEditText.setFocusable(true);
            activity.searchEditText.setFocusableInTouchMode(true);
            // The field must be focusable and focused before showSoftInput, because the input
            // method attaches to the focused view.
            activity.searchEditText.requestFocus();
            activity.inputMethodManager.showSoftInput(activity.searchEditText, 0);
        }
    }
}
