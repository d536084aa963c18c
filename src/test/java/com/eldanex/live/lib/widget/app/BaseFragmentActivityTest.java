/*
 * Builds a minimal BaseFragmentActivity subclass through Robolectric. It checks that the base
 * class's title bar shows the title set after the content, and that the bar's left button finishes
 * the activity.
 */
package com.eldanex.live.lib.widget.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldanex.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentActivityTest {

    /** A screen as the app's screens are: content set, then its title. */
    public static class TitledActivity extends BaseFragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
            setTitle("黑名单");
        }
    }

    @Test
    public void titleBarShowsTheTitleAndItsLeftButtonFinishesTheScreen() {
        // setup() runs create, start and resume, so onCreate has run and the title bar views exist
        // before they are looked up.
        TitledActivity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();

        TextView title = (TextView) activity.findViewById(R.id.title_text);
        assertEquals("黑名单", title.getText().toString());
        // Checked before the click, so the later isFinishing result can only come from the left
        // button.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.title_button_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
