package com.eldanex.live.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.eldanex.live.ApiCalls;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.StandInSession;
import com.eldanex.live.sdk.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The contribution list of an anchor, as MainActivity opens it for the room's top bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class ContributionListActivityTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        RoomActivityTest.freshProcess();
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theListShowsTheRankingOfTheAnchorsGivers() throws Exception {
        // Each login returns a user whose uid is used both as a gift party and in the expected
        // names.
        long anchor = RoomActivityTest.login("anchor").uid;
        long big = RoomActivityTest.login("big").uid;
        long small = RoomActivityTest.login("small").uid;
        // gifts sent in the anchor's room: a Kiss is 10 coins, a Rose 1
        session.api.giveGift(small, anchor, 4670, 5);
        // big's 3 gifts at 10 coins make 30, and small's 5 at 1 coin make 5, so big ranks above
        // small.
        session.api.giveGift(big, anchor, 4672, 3);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContributionListActivity.class);
        // UID selects whose list is shown, here the anchor's.
        intent.putExtra("UID", anchor);
        intent.putExtra("TYPE", 1);
        ContributionListActivity activity = Robolectric.buildActivity(ContributionListActivity.class, intent).setup().get();

        // First place is read from tv_contribution_header_name2 and second place from
        // tv_contribution_header_name1.
        final TextView first = (TextView) activity.findViewById(ViewIds.tv_contribution_header_name2);
        TextView second = (TextView) activity.findViewById(ViewIds.tv_contribution_header_name1);
        // first is final so the lambda can read it. The wait ends once any name has been set.
        ApiCalls.waitFor(() -> first.getText().length() > 0);
        // The expected name is "user" followed by the giver's uid.
        assertEquals("user" + big, first.getText().toString());
        // startsWith lets the bean text carry more after the 30 coins.
        assertTrue(((TextView) activity.findViewById(ViewIds.tv_contribution_header_bean2)).getText().toString().startsWith("30"));
        assertEquals("user" + small, second.getText().toString());
    }
}
