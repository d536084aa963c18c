package com.eldanex.live.ui.home.richlist;

import android.content.Context;

/**
 * The rich list of this week.
 */
public class SecondPageFragment extends FirstPageFragment {

    public SecondPageFragment(Context context) {
        super(context, "week");
    }
}
