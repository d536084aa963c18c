/*
 * Only afterTextChanged acts; the other two callbacks are required by TextWatcher and left empty.
 */
package com.eldanex.live.ui.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The code field's clear button shows while the field holds text.
 */
class PasswordTextWatcher implements TextWatcher {

    final PhoneLoginActivity activity;

    PasswordTextWatcher(PhoneLoginActivity activity) {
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
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift as the
        // button appears or goes.
        activity.clearPasswordButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
