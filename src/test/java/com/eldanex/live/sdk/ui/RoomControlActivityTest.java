package com.eldanex.live.sdk.ui;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;

import com.eldanex.live.SandboxLiveApplication;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.eldanex.live.StandInSession;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.bean.ControlBean;

import java.util.ArrayList;

import org.json.JSONArray;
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
 * The room's administrators: the list the room hands over, and taking one off it, against the
 * API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class RoomControlActivityTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private JSONArray admins(long roomId) throws Exception {
        // Reads the room's current administrators from the response's list array, fetched anew on
        // every call.
        return session.call("/cgi/admin/list", "roomId", String.valueOf(roomId)).getJSONArray("list");
    }

    /** The screen for the room's administrators, made by its anchor (anchorToken) of al and cy. */
    private RoomControlActivity openWithTwoAdmins(long room, String anchorToken) throws Exception {
        // Both users are made administrators with the given token, one setControl call each, al
        // first and cy second; the type value is passed as it stands.
        for (String openId : new String[] { "al", "cy" }) {
            session.call("/cgi/admin/setControl", "roomId", String.valueOf(room), "targetUid",
                    String.valueOf(session.login(openId).getLong("uid")), "type", "0", "webToken", anchorToken);
        }
        ArrayList<ControlBean> list = new ArrayList<ControlBean>();
        // The list is fetched again for the loop bound and for each row, so it must not change
        // while the loop runs.
        for (int i = 0; i < admins(room).length(); i++) {
            list.add(new ControlBean(admins(room).getJSONObject(i)));
        }
        Bundle extras = new Bundle();
        // The screen takes its rows from the controlList extra and its room from roomid, not from
        // the server.
        extras.putSerializable("controlList", list);
        extras.putLong("roomid", room);
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtras(extras);
        RoomControlActivity screen = Robolectric.buildActivity(RoomControlActivity.class, intent).setup().get();
        final RecyclerView shown = (RecyclerView) screen.findViewById(IdRes.recycler_view);
        // Both rows must be laid out before a child can be clicked.
        waitFor(() -> shown.getChildCount() == 2);
        // The removal starts here for both tests, so each test only observes its outcome; the
        // first test expects cy to remain, so row 0 is al.
        shown.getChildAt(0).findViewById(IdRes.control_item_remove).performClick();
        return screen;
    }

    @Test
    public void anAdministratorTakenOffLeavesTheListAndTheServer() throws Exception {
        // The app is signed in as the anchor whose room this is, and that anchor's web token adds
        // the administrators.
        long room = session.signIn("anchor");
        RecyclerView shown = (RecyclerView) openWithTwoAdmins(room, session.webToken).findViewById(IdRes.recycler_view);

        // The test waits for the success toast before reading counts. Worked case: two rows minus
        // al leave one row, and the server's single entry carries cy's uid.
        waitFor(() -> "取消管理员成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals(1, admins(room).length());
        assertEquals(session.login("cy").getLong("uid"), admins(room).getJSONObject(0).getLong("uid"));
    }

    @Test
    public void aRemovalInAnotherAnchorsRoomIsRefusedAndKeepsTheRow() throws Exception {
        // Another anchor's uid serves as the room id, and its own token adds the two
        // administrators, so the setup succeeds. The app is then signed in as a different anchor,
        // and the server refuses that anchor's removal.
        JSONObject other = session.login("other anchor");
        session.signIn("anchor");
        RecyclerView shown = (RecyclerView) openWithTwoAdmins(other.getLong("uid"), other.getString("webToken"))
                .findViewById(IdRes.recycler_view);

        // After the failure toast, both the row and the server entry remain: two rows and two
        // entries.
        waitFor(() -> "取消失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, shown.getAdapter().getItemCount());
        assertEquals(2, admins(other.getLong("uid")).length());
    }
}
