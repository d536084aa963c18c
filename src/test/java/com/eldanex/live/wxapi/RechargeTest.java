package com.eldanex.live.wxapi;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.StandInSession;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.ui.personal.PersonalScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Recharge: WXPayEntryActivity creates an order at the stand-in and pays it through WeChat, whose
 * stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class RechargeTest {

    private StandInSession session;
    private long uid;

    @Before
    public void signIn() throws Exception {
        // the app's one bus: an earlier test's delivers to the main thread of its own
        Field bus = EventBusHelper.class.getDeclaredField("bus");
        // The field is private, hence setAccessible before it is cleared.
        bus.setAccessible(true);
        bus.set(EventBusHelper.getInstance(), null);
        session = new StandInSession();
        // The returned user id is sent with the verify call at the end of the second test.
        uid = session.signIn("me");
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void theBalanceShowsWhenItsAnswerComesBeforeTheWindow() throws Exception {
        // Only create runs, so the balance answer can arrive before the window is shown; waitFor
        // polls until the text reads 1000.
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        TextView balance = pay.findViewById(R.id.my_account);
        waitFor(() -> "1000".equals(balance.getText().toString()));
    }

    @Test
    public void aRechargeOrderIsCreatedAndStaysUnpaid() throws Exception {
        ActivityController<WXPayEntryActivity> controller = PersonalScreensTest.open(WXPayEntryActivity.class, null);
        WXPayEntryActivity pay = controller.get();
        RecyclerView amounts = pay.findViewById(R.id.recyclerView);
        // A RecyclerView lays out no children until measured and laid out; this 480 by 800 pass
        // gives it a child at index 0 to click.
        amounts.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        amounts.layout(0, 0, 480, 800);
        amounts.getChildAt(0).performClick();

        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent wechat = shadowOf(pay).getNextStartedActivity();
        // Hands the WeChat intent back to the same activity as a new intent, so the pay result
        // reaches it.
        controller.newIntent(wechat);

        assertEquals(pay.getString(R.string.pay_wx_err_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals("-1", AccountSession.getAccount().payState);
        assertEquals(101, session.call("/pay/wechat/android/verify", "user_id", "" + uid, "order_no", pay.orderNo).getInt("code"));
    }
}
