/*
 * Inflates screens by the ids their code uses, whether raw numbers or the LayoutIds and ViewIds
 * constants. Each view found must have the type the screen casts it to. It also checks that a raw
 * drawable number maps back to the expected entry name, and that a drawable looked up only by name
 * exists.
 */
package com.eldanex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenLayoutsTest {

    @Test
    public void screensFindTheViewsTheyCastUnderTheNumbersTheyCarry() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(app);
        Resources res = app.getResources();

        // GuideActivity: setContentView(2130903082), dots 2130837808/2130837809
        View guide = inflater.inflate(2130903082, null);
        assertTrue(guide.findViewById(R.id.vp_guide) instanceof ViewPager);
        assertTrue(guide.findViewById(R.id.dot_3) instanceof ImageView);
        // getResourceEntryName maps the number back to its name, so a shifted number fails here
        // rather than silently showing another image.
        assertEquals("guide_dot_selected", res.getResourceEntryName(2130837809));

        // PrivateChatDialog: LayoutIds and ViewIds
        View chat = inflater.inflate(LayoutIds.li_dialog_room_chat, null);
        // getId on the inflated view checks that the layout's own top-level view, not one of its
        // children, carries ViewIds.root.
        assertEquals(ViewIds.root, chat.getId());
        assertTrue(chat.findViewById(ViewIds.input) instanceof EditText);
        assertTrue(chat.findViewById(ViewIds.send) instanceof TextView);
        assertTrue(chat.findViewById(ViewIds.recycler) instanceof RecyclerView);

        // GiftNumberView looks its digit images up by name
        assertTrue(res.getIdentifier("gift_show_10", "drawable", app.getPackageName()) != 0);
    }
}
