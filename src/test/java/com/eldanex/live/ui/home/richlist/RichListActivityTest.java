package com.eldanex.live.ui.home.richlist;

import static com.eldanex.live.ApiDouble.waitFor;
import static org.junit.Assert.assertEquals;

import com.eldanex.live.SandboxLiveApplication;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.eldanex.live.ApiDouble;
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
 * The rich list: all time on the first page, this week on the second.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class RichListActivityTest {

    private ApiDouble api;

    @Before
    public void setUp() throws Exception {
        api = new ApiDouble();
        api.answers.put("/cgi/rank/rich?type=all", "{\"code\":0,\"msg\":\"\",\"list\":["
                + "{\"userId\":1,\"nickname\":\"Rich\",\"avatarUrl\":\"http://img.example/1.jpg\",\"level\":30},"
                + "{\"userId\":2,\"nickname\":\"Richer\",\"avatarUrl\":\"http://img.example/2.jpg\",\"level\":20}]}");
        api.answers.put("/cgi/rank/rich?type=week", "{\"code\":0,\"msg\":\"\",\"list\":["
                + "{\"userId\":3,\"nickname\":\"Weekly\",\"avatarUrl\":\"http://img.example/3.jpg\",\"level\":5}]}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static RecyclerView listOf(FirstPageFragment page) {
        return (RecyclerView) page.getChildAt(0);
    }

    @Test
    public void bothPagesShowTheirRichList() throws Exception {
        RichListActivity screen = Robolectric.buildActivity(RichListActivity.class).setup().get();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
        FirstPageFragment allTime = null;
        FirstPageFragment week = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof SecondPageFragment) {
                week = (SecondPageFragment) pager.getChildAt(i);
            } else if (pager.getChildAt(i) instanceof FirstPageFragment) {
                allTime = (FirstPageFragment) pager.getChildAt(i);
            }
        }
        final RecyclerView allList = listOf(allTime);
        final RecyclerView weekList = listOf(week);
        waitFor(() -> allList.getChildCount() == 2 && weekList.getChildCount() == 1);

        assertEquals(1, ((SquareBangdanView) allList.getChildAt(0)).getUserInfo().userId);
        assertEquals("Weekly", ((SquareBangdanView) weekList.getChildAt(0)).getUserInfo().nickname);
    }
}
