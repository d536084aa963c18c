package com.eldanex.live.sdk.ui;

import static com.eldanex.live.ApiDouble.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.eldanex.live.SandboxLiveApplication;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.ApiDouble;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.view.GuardItemViewSubView;

import org.junit.After;
import org.junit.Before;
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
 * (GuardRoomActivity), against a server answering the guard services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class GuardScreensTest {

    private ApiDouble api;

    @Before
    public void setUp() throws Exception {
        api = new ApiDouble();
        api.answers.put("/cgi/guard/info", "{\"code\":0,\"msg\":\"\",\"list\":["
                + "{\"level\":1,\"title\":\"白银守护\",\"duration\":\"30天\",\"price\":100},"
                + "{\"level\":2,\"title\":\"黄金守护\",\"duration\":\"30天\",\"price\":500},"
                + "{\"level\":3,\"title\":\"钻石守护\",\"duration\":\"30天\",\"price\":1000}],\"sdkList\":[]}");
        api.answers.put("/cgi/guard/list", "{\"code\":0,\"msg\":\"\",\"list\":["
                + "{\"uid\":21,\"nickname\":\"Ann\",\"headUrl\":\"http://img.example/21.jpg\",\"level\":3,\"expireTime\":1900000000},"
                + "{\"uid\":22,\"nickname\":\"Bob\",\"headUrl\":\"http://img.example/22.jpg\",\"level\":1,\"expireTime\":0}]}");
        api.answers.put("/cgi/user/money", "{\"code\":0,\"msg\":\"\",\"bean\":2000}");
        api.answers.put("/cgi/guard/buy", "{\"code\":0,\"msg\":\"\"}");
        LiveSdkManager.getInstance().setUid(7);
        LiveSdkManager.getInstance().setLoggedIn(true);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private GuardListActivity openGuardPage() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.putExtra("isAnchor", false);
        intent.putExtra("user_name", "Anchor");
        intent.putExtra("anchor_id", 9L);
        intent.putExtra("anchor_head", "http://img.example/9.jpg");
        final GuardListActivity page = Robolectric.buildActivity(GuardListActivity.class, intent).setup().get();
        waitFor(() -> "2000".equals(((TextView) page.findViewById(IdRes.tv_guard_money)).getText().toString())
                && page.findViewById(IdRes.guard_list_layout).getVisibility() == View.VISIBLE
                && ((GuardItemViewSubView) page.findViewById(IdRes.guard_item_silver)).getGuardItem() != null);
        return page;
    }

    @Test
    public void theGuardPageShowsTheAnchorsPackagesGuardsAndDiamonds() throws Exception {
        GuardListActivity page = openGuardPage();

        assertEquals("白银守护", ((GuardItemViewSubView) page.findViewById(IdRes.guard_item_silver)).getGuardItem().title);
        assertEquals(1000, ((GuardItemViewSubView) page.findViewById(IdRes.guard_item_diamond)).getGuardItem().price);
        assertEquals(View.GONE, page.findViewById(IdRes.guard_empty_layout).getVisibility());
        assertTrue(api.received.get("/cgi/guard/info").contains("aid=9"));
        assertTrue(api.received.get("/cgi/guard/list").contains("aid=9"));
    }

    @Test
    public void openingTheChosenGuardOrdersItAndClosesThePage() throws Exception {
        GuardListActivity page = openGuardPage();

        page.findViewById(IdRes.tvOpen).performClick();
        ((ButtonHolderDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();

        waitFor(() -> page.isFinishing());
        String order = api.received.get("/cgi/guard/buy");
        assertTrue(order, order.contains("aid=9") && order.contains("level=3"));
    }

    @Test
    public void allGuardsOpensTheRoomsGuardListWhichListsThem() throws Exception {
        GuardListActivity page = openGuardPage();

        page.findViewById(IdRes.tvAllGuard).performClick();
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(GuardRoomActivity.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<GuardRoomActivity> controller = Robolectric.buildActivity(GuardRoomActivity.class, started.intent).setup();
        GuardRoomActivity guards = controller.get();
        final RecyclerView list = (RecyclerView) guards.findViewById(IdRes.rv_contributionlist);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Anchor的守护", ((TextView) guards.findViewById(com.eldanex.live.R.id.title_text)).getText().toString());

        guards.onLeftBtnClick(null);
        assertEquals(Activity.RESULT_OK, shadowOf(guards).getResultCode());
    }
}
