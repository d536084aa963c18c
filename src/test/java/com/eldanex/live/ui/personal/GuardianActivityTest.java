package com.eldanex.live.ui.personal;

import static com.eldanex.live.ApiDouble.waitFor;
import static org.junit.Assert.assertTrue;

import com.eldanex.live.SandboxLiveApplication;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.eldanex.live.ApiDouble;
import com.eldanex.live.R;
import com.eldanex.live.sdk.LiveSdkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user's guards: those running on the first page, those ended on the second.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class GuardianActivityTest {

    private ApiDouble api;

    @Before
    public void setUp() throws Exception {
        api = new ApiDouble();
        api.answers.put("/cgi/guard/list", "{\"code\":0,\"msg\":\"\",\"list\":["
                + "{\"uid\":21,\"nickname\":\"Ann\",\"headUrl\":\"http://img.example/21.jpg\",\"level\":3,\"expireTime\":1900000000},"
                + "{\"uid\":22,\"nickname\":\"Bob\",\"headUrl\":\"http://img.example/22.jpg\",\"level\":1,\"expireTime\":0},"
                + "{\"uid\":23,\"nickname\":\"Cy\",\"headUrl\":\"http://img.example/23.jpg\",\"level\":2,\"expireTime\":1900000000}]}");
        LiveSdkManager.getInstance().setUid(9);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void runningAndEndedGuardsOnTheirPages() throws Exception {
        GuardianActivity screen = Robolectric.buildActivity(GuardianActivity.class).setup().get();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.container);
        RecyclerView running = null;
        RecyclerView ended = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            GuardianFirstPage page = (GuardianFirstPage) pager.getChildAt(i);
            if (page instanceof GuardianSecondPage) {
                ended = (RecyclerView) page.getChildAt(0);
            } else {
                running = (RecyclerView) page.getChildAt(0);
            }
        }
        final RecyclerView runningList = running;
        final RecyclerView endedList = ended;
        waitFor(() -> runningList.getAdapter().getItemCount() == 2 && endedList.getAdapter().getItemCount() == 1);

        assertTrue(api.received.get("/cgi/guard/list").contains("aid=9"));
    }
}
