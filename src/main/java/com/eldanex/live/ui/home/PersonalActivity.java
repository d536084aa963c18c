/*
 * Shows a PersonalFragment in a fragment activity that has no window title and tells its base
 * class not to use a title bar.
 */
package com.eldanex.live.ui.home;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.eldanex.live.R;
import com.eldanex.live.ui.LiveBaseFragmentActivity;

public class PersonalActivity extends LiveBaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView on the next line, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_personal);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out whatever fragment already sits in R.id.container, so a recreated
        // activity ends up with one new PersonalFragment rather than two stacked fragments.
        transaction.replace(R.id.container, new PersonalFragment());
        transaction.commit();
    }

    @Override
    protected boolean useTitleBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
