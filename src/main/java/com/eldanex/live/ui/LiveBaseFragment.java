package com.eldanex.live.ui;

import android.support.v4.app.Fragment;

/**
 * Base of the app's support fragments (the home tabs through LifeControlFragment).
 */
public class LiveBaseFragment extends Fragment {
}
