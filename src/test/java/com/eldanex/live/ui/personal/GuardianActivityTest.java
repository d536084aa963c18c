/*
 * Checks that GuardianActivity lists the signed-in anchor's running guards. Two other users each
 * buy a level 2 guard on the anchor through /cgi/guard/buy. The screen's ViewPager children are
 * then sorted by type into the running and ended pages, and the running list is polled until it
 * holds both guards.
 */
package com.eldanex.live.ui.personal;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;

import com.eldanex.live.SandboxLiveApplication;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.eldanex.live.StandInSession;
import com.eldanex.live.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user's guards: those running on the first page, those ended on the second (the stand-in
 * lets no guard end within a test, so the second stays empty).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class GuardianActivityTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theGuardsOfTheUserOnTheRunningPage() throws Exception {
        // signIn returns the signed-in user's uid, and the guards below are bought on it through
        // "aid".
        long me = session.signIn("anchor");
        for (String name : new String[] { "ann", "bob" }) {
            String token = session.login(name).getString("webToken");
            session.call("/cgi/guard/buy", "aid", String.valueOf(me), "level", "2", "webToken", token);
        }

        GuardianActivity screen = Robolectric.buildActivity(GuardianActivity.class).setup().get();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.container);
        RecyclerView running = null;
        RecyclerView ended = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each child is handled as a GuardianFirstPage. GuardianSecondPage is tested first
            // because it is a GuardianFirstPage too, so only the second page lands in ended.
            GuardianFirstPage page = (GuardianFirstPage) pager.getChildAt(i);
            if (page instanceof GuardianSecondPage) {
                ended = (RecyclerView) page.getChildAt(0);
            } else {
                running = (RecyclerView) page.getChildAt(0);
            }
        }
        // The list is copied into a final local so the lambda below can read it.
        final RecyclerView runningList = running;
        waitFor(() -> runningList.getAdapter().getItemCount() == 2);
        // The ended list is read without waiting, right after the running list has filled.
        assertEquals(0, ended.getAdapter().getItemCount());
    }
}
