/*
 * Checks that PersonalActivity hosts a PersonalFragment in R.id.container. Before each test, setUp
 * initialises DatabaseManager with the test application and then starts a StandInSession, which
 * tearDown stops afterwards.
 */
package com.eldanex.live.ui.home;

import static org.junit.Assert.assertTrue;

import com.eldanex.live.SandboxLiveApplication;

import com.eldanex.live.StandInSession;
import com.eldanex.live.R;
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
 * The personal page on its own screen, without the app's title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class PersonalActivityTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        DatabaseManager.getInstance().init(RuntimeEnvironment.getApplication());
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void opensWithThePersonalPage() {
        // Robolectric's setup takes the screen through creation to a resumed, visible state before
        // the fragment is looked up.
        PersonalActivity screen = Robolectric.buildActivity(PersonalActivity.class).setup().get();

        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PersonalFragment);
    }
}
