/*
 * Declares one callback that receives a Fragment once it is ready.
 */
package com.eldanex.live.ui;

import android.support.v4.app.Fragment;

public interface FragmentListener {
    void onFragmentReady(Fragment newFragment);
}
