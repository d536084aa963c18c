package com.eldanex.live.ui.home;

import static com.eldanex.live.ApiDouble.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldanex.live.SandboxLiveApplication;
import android.view.View;
import android.widget.EditText;

import com.eldanex.live.ApiDouble;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.database.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Login with a phone number and the code sent to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class PhoneLoginActivityTest {

    private ApiDouble api;
    private PhoneLoginActivity screen;

    @Before
    public void setUp() throws Exception {
        DatabaseManager.getInstance().init(RuntimeEnvironment.getApplication());
        api = new ApiDouble();
        api.answers.put("/cgi/login/sendCode", "{\"code\":0,\"msg\":\"\"}");
        screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private void enter(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void aPhoneLoginLogsInAndCloses() throws Exception {
        api.answers.put("/cgi/login/phone", "{\"code\":0,\"msg\":\"\",\"userId\":88,\"token\":\"t88\","
                + "\"sessionKey\":\"s88\",\"nickname\":\"Pat\",\"level\":3,\"avatarUrl\":\"http://img.example/88.jpg\"}");
        enter(R.id.phone_number_input, "13800138000");
        screen.findViewById(R.id.get_permission_code).performClick();
        assertFalse(screen.findViewById(R.id.get_permission_code).isEnabled());
        enter(R.id.password_input, "1234");

        screen.findViewById(R.id.login).performClick();

        waitFor(() -> screen.isFinishing());
        assertEquals(88, AccountSession.getUserId());
        assertEquals("Pat", AccountSession.getAccountName());
        assertEquals("t88", AccountSession.getAccountToken());
        assertTrue(api.received.get("/cgi/login/sendCode").contains("phone=13800138000"));
        String login = api.received.get("/cgi/login/phone");
        assertTrue(login, login.contains("phone=13800138000") && login.contains("code=1234"));
    }

    @Test
    public void aWrongCodeShowsTheCodeErrorAndStays() throws Exception {
        api.answers.put("/cgi/login/phone", "{\"code\":101,\"msg\":\"\"}");
        enter(R.id.phone_number_input, "13800138000");
        enter(R.id.password_input, "9999");

        screen.findViewById(R.id.login).performClick();

        waitFor(() -> screen.findViewById(R.id.error_password).getVisibility() == View.VISIBLE);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aNumberThatIsNoPhoneIsRefusedBeforeAnyRequest() {
        enter(R.id.phone_number_input, "12345");

        screen.findViewById(R.id.get_permission_code).performClick();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.error_phone).getVisibility());
        assertTrue(screen.findViewById(R.id.get_permission_code).isEnabled());
        assertFalse(api.received.containsKey("/cgi/login/sendCode"));
    }
}
