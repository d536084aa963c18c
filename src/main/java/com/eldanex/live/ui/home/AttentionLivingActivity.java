/*
 * Hosts an AttentionLivingView as the entire content of a fragment activity and sets a fixed
 * screen title.
 */
package com.eldanex.live.ui.home;

import android.os.Bundle;

import com.eldanex.live.lib.widget.app.BaseFragmentActivity;

public class AttentionLivingActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new AttentionLivingView(this));
        setTitle("正在直播的好友");
    }
}
