package com.eldanex.live.ui.personal;

import android.content.Context;

/**
 * The page of the guards that have ended.
 */
public class GuardianSecondPage extends GuardianFirstPage {

    public GuardianSecondPage(Context context, int index) {
        super(context, index);
    }
}
