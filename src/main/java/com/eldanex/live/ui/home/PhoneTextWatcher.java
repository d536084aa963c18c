/*
 * Works like the code field's watcher, on the phone field: only afterTextChanged acts, reading the
 * edited text's length.
 */
package com.eldanex.live.ui.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The phone field's clear button shows while the field holds text.
 */
class PhoneTextWatcher implements TextWatcher {

    final PhoneLoginActivity activity;

    PhoneTextWatcher(PhoneLoginActivity activity) {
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
        // Hidden with INVISIBLE, not GONE, so the button keeps its place and the row does not
        // reflow.
        activity.clearPhoneButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
