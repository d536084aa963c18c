package com.eldanex.live.sdk.ui;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.eldanex.live.SandboxLiveApplication;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.StandInSession;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.view.GuardItemViewSubView;

import org.junit.After;
import org.junit.Before;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The guard page of an anchor (GuardListActivity) and the room's guard list it opens
 * (GuardRoomActivity), against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class GuardScreensTest {

    private StandInSession session;
    private long anchor;
    /**
     * fan is the user signed into the session, so the page acts as fan and session.webToken
     * belongs to fan.
     */
    private long fan;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
        // The anchor only needs a uid. fan is signed in last, and the test checks that user's
        // order and balance.
        anchor = session.login("anchor").getLong("uid");
        fan = session.signIn("fan");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private GuardListActivity openGuardPage() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The page is opened with isAnchor false, for the anchor id and name set here.
        intent.putExtra("isAnchor", false);
        intent.putExtra("user_name", "Anchor");
        intent.putExtra("anchor_id", anchor);
        intent.putExtra("anchor_head", "http://img.example/9.jpg");
        final GuardListActivity page = Robolectric.buildActivity(GuardListActivity.class, intent).setup().get();
        // The page is ready once the coin text reads 1000 and the silver item holds its data. A
        // click before that would act on a page still loading.
        waitFor(() -> "1000".equals(((TextView) page.findViewById(IdRes.tv_guard_money)).getText().toString())
                && ((GuardItemViewSubView) page.findViewById(IdRes.guard_item_silver)).getGuardItem() != null);
        return page;
    }

    /** The guards of the anchor on the stand-in. */
    private JSONArray guards() throws Exception {
        return session.call("/cgi/guard/list", "aid", String.valueOf(anchor)).getJSONArray("list");
    }

    @Test
    public void theGuardPageShowsTheAnchorsPackagesAndTheCoins() throws Exception {
        GuardListActivity page = openGuardPage();

        assertEquals("白银守护", ((GuardItemViewSubView) page.findViewById(IdRes.guard_item_silver)).getGuardItem().title);
        // The diamond package costs 1000, the same as the balance shown.
        assertEquals(1000, ((GuardItemViewSubView) page.findViewById(IdRes.guard_item_diamond)).getGuardItem().price);
    }

    @Test
    public void openingTheChosenGuardOrdersItAndClosesThePage() throws Exception {
        GuardListActivity page = openGuardPage();

        page.findViewById(IdRes.tvOpen).performClick();
        ((ButtonHolderDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();

        waitFor(() -> page.isFinishing());
        assertEquals(fan, guards().getJSONObject(0).getLong("uid"));
        assertEquals(3, guards().getJSONObject(0).getInt("level"));
        assertEquals(0, session.call("/cgi/user/money", "webToken", session.webToken).getLong("bean"));
    }

    @Test
    public void allGuardsOpensTheRoomsGuardListWhichListsThem() throws Exception {
        for (String name : new String[] { "ann", "bob" }) {
            String token = session.login(name).getString("webToken");
            session.call("/cgi/guard/buy", "aid", String.valueOf(anchor), "level", "1", "webToken", token);
        }
        GuardListActivity page = openGuardPage();
        // With guards present, the list layout is visible and the empty layout is gone.
        waitFor(() -> page.findViewById(IdRes.guard_list_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(IdRes.guard_empty_layout).getVisibility());

        page.findViewById(IdRes.tvAllGuard).performClick();
        // Robolectric records the start for result, with request code 1, instead of launching it.
        // The screen is then built by hand from the same intent.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(GuardRoomActivity.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<GuardRoomActivity> controller = Robolectric.buildActivity(GuardRoomActivity.class, started.intent).setup();
        GuardRoomActivity guards = controller.get();
        final RecyclerView list = (RecyclerView) guards.findViewById(IdRes.rv_contributionlist);
        // The adapter fills after a request, so the test waits for the two guards bought above.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The title carries the user_name given to the guard page, which shows the extra is
        // forwarded into the started intent.
        assertEquals("Anchor的守护", ((TextView) guards.findViewById(com.eldanex.live.R.id.title_text)).getText().toString());

        // The left title button closes the screen with RESULT_OK, which is the result returned for
        // request code 1.
        guards.onLeftBtnClick(null);
        assertEquals(Activity.RESULT_OK, shadowOf(guards).getResultCode());
    }
}
