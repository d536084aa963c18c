/*
 * Checks that both pages of RichListActivity order givers by how much they gave. The test logs in
 * an anchor and two givers, and each giver sends gifts to the anchor through the session's api. It
 * then builds the screen, tells the two pages apart among the ViewPager's children by type, and
 * polls until both lists show two rows.
 */
package com.eldanex.live.ui.home.richlist;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;

import com.eldanex.live.SandboxLiveApplication;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.eldanex.live.StandInSession;
import com.eldanex.live.R;
import com.eldanex.live.ui.home.square.SquareBangdanView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rich list: all time on the first page, this week on the second, from the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class RichListActivityTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * The page's first child is taken as its list.
     */
    private static RecyclerView listOf(FirstPageFragment page) {
        return (RecyclerView) page.getChildAt(0);
    }

    @Test
    public void bothPagesShowTheRichestFirst() throws Exception {
        long anchor = session.login("anchor").getLong("uid");
        long rich = session.login("rich").getLong("uid");
        long richer = session.login("richer").getLong("uid");
        // a Rose is 1 coin, a Kiss 10
        session.api.giveGift(rich, anchor, 4670, 5);
        session.api.giveGift(richer, anchor, 4672, 3);

        RichListActivity screen = Robolectric.buildActivity(RichListActivity.class).setup().get();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
        FirstPageFragment allTime = null;
        FirstPageFragment week = null;
        // SecondPageFragment is tested first because it is also a FirstPageFragment; checked the
        // other way round, both pages would land in allTime.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof SecondPageFragment) {
                week = (SecondPageFragment) pager.getChildAt(i);
            } else if (pager.getChildAt(i) instanceof FirstPageFragment) {
                allTime = (FirstPageFragment) pager.getChildAt(i);
            }
        }
        final RecyclerView allList = listOf(allTime);
        final RecyclerView weekList = listOf(week);
        // Both lists must reach two children, one per giver.
        waitFor(() -> allList.getChildCount() == 2 && weekList.getChildCount() == 2);

        // richer heads the all-time list with 30 coins against 5.
        assertEquals(richer, ((SquareBangdanView) allList.getChildAt(0)).getUserInfo().userId);
        // On the week page, row 1 is rich, named "user" plus its uid.
        assertEquals("user" + rich, ((SquareBangdanView) weekList.getChildAt(1)).getUserInfo().nickname);
    }
}
