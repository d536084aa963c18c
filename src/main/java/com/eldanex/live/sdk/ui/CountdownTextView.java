/*
 * Large white text view that counts down through CountdownTicker and is removed from its parent
 * when the count ends.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class CountdownTextView extends TextView {
    public CountdownTextView(final Context context) {
        super(context);
        setTextSize(32);
        setTextColor(Color.WHITE);
    }

    public void startCountdown() {
        new CountdownTicker(this, 4000L, 1000L).start();
    }
}
