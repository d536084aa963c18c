package com.eldanex.live.sdk.ui;

import static com.eldanex.live.ApiDouble.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldanex.live.SandboxLiveApplication;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.eldanex.live.ApiDouble;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.bean.ControlBean;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The room's administrators: the list the room hands over, and taking one off it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class RoomControlActivityTest {

    private ApiDouble api;

    @Before
    public void setUp() throws Exception {
        api = new ApiDouble();
        api.answers.put("/cgi/admin/setControl", "{\"code\":0,\"msg\":\"\",\"result\":1}");
        api.answers.put("/cgi/admin/list", "{\"code\":0,\"msg\":\"\",\"list\":[{\"uid\":32,\"nickname\":\"Cy\",\"head\":\"\"}]}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void anAdministratorTakenOffLeavesTheListAndTheServerIsTold() throws Exception {
        ArrayList<ControlBean> admins = new ArrayList<ControlBean>();
        admins.add(new ControlBean(new JSONObject("{\"uid\":31,\"nickname\":\"Al\",\"head\":\"\"}")));
        admins.add(new ControlBean(new JSONObject("{\"uid\":32,\"nickname\":\"Cy\",\"head\":\"\"}")));
        Bundle extras = new Bundle();
        extras.putSerializable("controlList", admins);
        extras.putLong("roomid", 9L);
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtras(extras);
        RoomControlActivity screen = Robolectric.buildActivity(RoomControlActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(IdRes.recycler_view);
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(0).findViewById(IdRes.control_item_remove).performClick();

        assertEquals(1, list.getAdapter().getItemCount());
        waitFor(() -> api.received.containsKey("/cgi/admin/list"));
        String removal = api.received.get("/cgi/admin/setControl");
        assertTrue(removal, removal.contains("roomId=9") && removal.contains("targetUid=31") && removal.contains("type=1"));
        assertEquals("取消管理员成功！", ShadowToast.getTextOfLatestToast());
    }
}
