/*
 * Tests RecommendActivity's one-tap follow of recommended anchors against a StandInSession seeded
 * in setUp. setUp clears EventBusHelper's bus and initialises DatabaseManager. It then logs in a
 * viewer and six anchors, reports each anchor live through micClient, and has the viewer follow
 * the first two. Finally it sets LiveSdkManager's uid, openid and webToken to the viewer's, so the
 * screen's requests act as that viewer. Both tests tap recommend_add_button_layout: the first
 * checks the server's follow list, the second the cards and the added count on screen.
 */
package com.eldanex.live.ui.home;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.eldanex.live.SandboxLiveApplication;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.StandInSession;
import com.eldanex.live.R;
import com.eldanex.live.database.DatabaseManager;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.LiveSdkManager;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The six recommended anchors, against the API stand-in with six anchors live, two of them
 * followed already; following them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class RecommendActivityTest {

    private StandInSession session;
    /**
     * These are the uids of all six anchors; they are compared as a set with the server's follow
     * list.
     */
    private final Set<Long> anchors = new HashSet<Long>();

    @Before
    public void setUp() throws Exception {
        // the app's one bus: an earlier test's delivers to the main thread of its own
        Field bus = EventBusHelper.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(EventBusHelper.getInstance(), null);
        DatabaseManager.getInstance().init(RuntimeEnvironment.getApplication());
        session = new StandInSession();
        JSONObject me = session.login("viewer");
        for (int i = 0; i < 6; i++) {
            JSONObject anchor = session.login("anchor" + i);
            // The "up" action with rid 0 reports the anchor live under the name "live " plus its
            // index; place is left empty.
            session.call("/cgi/report/micClient", "webToken", anchor.getString("webToken"), "action", "up",
                    "rid", "0", "livename", "live " + i, "place", "");
            anchors.add(anchor.getLong("uid"));
            // Only anchor0 and anchor1 are followed in advance, so the tap must add the other
            // four.
            if (i < 2) {
                session.call("/cgi/user/follow", "webToken", me.getString("webToken"), "targetUid", anchor.getString("uid"));
            }
        }
        // The viewer is set in LiveSdkManager only after all the seeding calls, and the screen's
        // requests then carry the viewer's token.
        LiveSdkManager.getInstance().setUid(me.getLong("uid"));
        LiveSdkManager.getInstance().setOpenId("viewer");
        LiveSdkManager.getInstance().setWebToken(me.getString("webToken"));
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theCheckedAnchorsAreFollowed() throws Exception {
        final RecommendActivity screen = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        // The sixth card's nickname filling in shows that the recommendation answer has arrived.
        waitFor(() -> ((TextView) screen.findViewById(R.id.anchor_nickname_6)).getText().length() > 0);

        // the buttons take taps once the cards have come in and show their names
        waitFor(() -> screen.findViewById(R.id.anchor_info_layout_1).getVisibility() == android.view.View.VISIBLE);
        screen.findViewById(R.id.recommend_add_button_layout).performClick();

        final Set<Long> followed = new HashSet<Long>();
        // The follow list is polled with page 0 and size 100, which is enough for six, until it
        // holds six ids. The set is cleared on each poll so that ids from an earlier, partial
        // answer never stay in it.
        waitFor(() -> {
            JSONArray list = session.call("/cgi/user/followList", "webToken", LiveSdkManager.getInstance().getWebToken(),
                    "page", "0", "size", "100").getJSONArray("list");
            followed.clear();
            for (int i = 0; i < list.length(); i++) {
                followed.add(list.getJSONObject(i).getLong("id"));
            }
            return followed.size() == 6;
        });
        // Equal sets mean the followed users are exactly the six anchors: the two earlier follows
        // plus the four the tap added.
        assertEquals(anchors, followed);
    }

    @Test
    public void withFourAnchorsLiveTheOtherCardsAreHiddenAndNotCounted() throws Exception {
        // two of the six go off the air, as their clients report it
        for (int i = 4; i < 6; i++) {
            // The "down" action reports anchor4 and anchor5 off the air, leaving four live.
            session.call("/cgi/report/micClient", "webToken", session.login("anchor" + i).getString("webToken"), "action", "down");
        }
        final RecommendActivity screen = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.anchor_info_layout_1).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_4).getVisibility());
        // Cards 5 and 6 only need to be not visible, so GONE and INVISIBLE both pass.
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.card_5).getVisibility());
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.card_6).getVisibility());

        screen.findViewById(R.id.recommend_add_button_layout).performClick();

        final TextView added = (TextView) screen.findViewById(R.id.add_number_text);
        waitFor(() -> added.getText().length() > 0);
        // "+4" matches the four cards shown, even though two of those anchors were followed
        // already.
        assertEquals("+4", added.getText().toString());
    }
}
