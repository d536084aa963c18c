/*
 * Opens DebugActivity on a plain Application. It checks that the screen shows six modules and that
 * two switches write the static flags DebugSettings.enabled and AttentionPresenter.debugMode.
 */
package com.eldanex.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;

import com.eldanex.live.R;
import com.eldanex.live.lib.config.debug.DebugSettings;
import com.eldanex.live.sdk.presenter.AttentionPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The debug screen: its modules, and the switches that set the debug flags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugActivityTest {

    @Test
    public void theSwitchesSetTheDebugFlags() {
        // Both flags are static, so they are reset first to make each click's effect visible.
        DebugSettings.enabled = false;
        AttentionPresenter.debugMode = false;
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The container holds one child per module.
        assertEquals(6, ((LinearLayout) screen.findViewById(R.id.linear_container)).getChildCount());

        // toggle_two drives DebugSettings.enabled and toggle_three drives
        // AttentionPresenter.debugMode.
        screen.findViewById(R.id.toggle_two).performClick();
        screen.findViewById(R.id.toggle_three).performClick();
        assertTrue(DebugSettings.enabled);
        assertTrue(AttentionPresenter.debugMode);

        // A second click on toggle_two flips its flag back, so the switch toggles rather than only
        // setting.
        screen.findViewById(R.id.toggle_two).performClick();
        assertFalse(DebugSettings.enabled);
    }
}
