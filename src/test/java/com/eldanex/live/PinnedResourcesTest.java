/*
 * Checks that the splash layout, its logo view and the app name string keep fixed numeric ids. The
 * sdk and player R classes and StringResources must give those same numbers, and inflating and
 * reading by the raw literals must still work.
 */
package com.eldanex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.eldanex.live.lib.StringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourcesTest {

    @Test
    public void splashLayoutInflatesWithItsFirstCommitIds() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0x7f03003b, R.layout.li_activity_splash);
        assertEquals(0x7f0b00f9, R.id.iv_splash_logo);
        // The sdk's R has to carry the app's number for the logo, so either constant finds the
        // same view.
        assertEquals(R.id.iv_splash_logo, com.eldanex.live.sdk.R.id.iv_splash_logo);
        assertEquals(StringResources.app_name, R.string.app_name);
        assertEquals(com.eldanex.player.R.string.app_name, R.string.app_name);

        // Inflating by the literal rather than the constant shows the number itself still names
        // this layout in the built resources.
        View root = LayoutInflater.from(app).inflate(0x7f03003b, null);
        assertEquals(0x7f0b00f8, root.getId());
        assertTrue(root.findViewById(0x7f0b00f9) instanceof ImageView);
        assertEquals("Live", app.getString(0x7f050058));
    }
}
