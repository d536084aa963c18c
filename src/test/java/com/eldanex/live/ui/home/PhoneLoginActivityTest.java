/*
 * Tests PhoneLoginActivity's login with a phone number and a texted code. Each test starts a
 * StandInSession after initialising DatabaseManager and then builds a fresh screen. askForCode
 * types PHONE, taps the code button and polls the session's api until it holds a code for that
 * number. The tests then read that code back with textedCode, or deliberately enter a different
 * one. A malformed number is tried separately and must be refused on the screen alone.
 */
package com.eldanex.live.ui.home;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldanex.live.SandboxLiveApplication;
import android.view.View;
import android.widget.EditText;

import com.eldanex.live.StandInSession;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.database.DatabaseManager;
import com.eldanex.live.sdk.LiveSdkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Login with a phone number and the code texted to it, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class PhoneLoginActivityTest {

    /**
     * This is the single number all code requests here are made for, and textedCode is looked up
     * by it.
     */
    private static final String PHONE = "13800138000";

    private StandInSession session;
    private PhoneLoginActivity screen;

    @Before
    public void setUp() throws Exception {
        DatabaseManager.getInstance().init(RuntimeEnvironment.getApplication());
        session = new StandInSession();
        screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * The text is set directly on the field, without key events.
     */
    private void enter(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private void askForCode() throws Exception {
        enter(R.id.phone_number_input, PHONE);
        screen.findViewById(R.id.get_permission_code).performClick();
        // The code button is already disabled right after the tap, before any code arrives.
        assertFalse(screen.findViewById(R.id.get_permission_code).isEnabled());
        // The poll runs until the session's api has a code stored for PHONE.
        waitFor(() -> session.api.textedCode(PHONE) != null);
    }

    @Test
    public void aPhoneLoginLogsInAndCloses() throws Exception {
        askForCode();
        // The code typed is exactly the one the session's api holds.
        enter(R.id.password_input, session.api.textedCode(PHONE));

        screen.findViewById(R.id.login).performClick();

        waitFor(() -> screen.isFinishing());
        assertTrue(AccountSession.getUserId() > 0);
        assertEquals("user" + AccountSession.getUserId(), AccountSession.getAccountName());
        assertFalse(AccountSession.getAccountToken().isEmpty());
        assertTrue(LiveSdkManager.getInstance().isLoggedIn());
        // Once the login succeeds, the api holds no code for PHONE any more.
        assertEquals(null, session.api.textedCode(PHONE));
    }

    @Test
    public void aWrongCodeShowsTheCodeErrorAndStays() throws Exception {
        askForCode();
        String code = session.api.textedCode(PHONE);
        // The entered code is sure to differ from the real one: "0001" when the real code is
        // "0000", otherwise "0000".
        enter(R.id.password_input, code.equals("0000") ? "0001" : "0000");

        screen.findViewById(R.id.login).performClick();

        // The error view shows only after the server answers, so it is polled for.
        waitFor(() -> screen.findViewById(R.id.error_password).getVisibility() == View.VISIBLE);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aNumberThatIsNoPhoneIsRefusedBeforeAnyRequest() throws Exception {
        enter(R.id.phone_number_input, "12345");

        screen.findViewById(R.id.get_permission_code).performClick();

        // This check runs right after the click with no wait, so the refusal happens on the screen
        // itself.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.error_phone).getVisibility());
        // The button stays enabled, so no code request was started.
        assertTrue(screen.findViewById(R.id.get_permission_code).isEnabled());
    }
}
