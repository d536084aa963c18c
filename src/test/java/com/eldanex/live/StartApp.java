package com.eldanex.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.eldanex.live.ui.home.GuideActivity;
import com.eldanex.live.ui.home.LoginActivity;
import com.eldanex.live.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * The start (README): starts the stand-in servers on this machine with three anchors live, then
 * launches the app (LiveApplication) in Robolectric from its launcher and goes through the screens
 * it reaches as a first-time user would, printing each screen with the texts it shows: the
 * splash, the login (QQ through its stand-in), the guide on first boot, then the main screen with
 * the stand-in's hot list. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		AppDriver driver = new AppDriver();
		try {
			driver.anchor("anchor-a", "Ada", "Morning songs");
			driver.anchor("anchor-b", "Bo", "Cooking live");
			driver.anchor("anchor-c", "Cy", "City walk");

			Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Activity screen = driver.start(launcher);
			while (!(screen instanceof MainActivity)) {
				show(screen);
				if (screen instanceof LoginActivity) {
					AppDriver.find(screen.getWindow().getDecorView(), Button.class).performClick();
				} else if (screen instanceof GuideActivity) {
					// through its pages to the last one, whose button starts the app
					ViewPager pages = (ViewPager) screen.findViewById(R.id.vp_guide);
					for (int page = 1; page < pages.getAdapter().getCount(); page++) {
						pages.setCurrentItem(page, false);
						Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
						show(screen);
					}
					screen.findViewById(R.id.start_button).performClick();
				}
				screen = driver.start(AppDriver.nextStarted());
			}
			final Activity main = screen;
			ApiCalls.waitFor(() -> AppDriver.texts(main).contains("Ada"));
			show(main);
		} finally {
			driver.stop();
		}
	}

	private static void show(Activity screen) {
		List<String> texts = AppDriver.texts(screen);
		System.out.println("[" + screen.getClass().getSimpleName() + "] " + String.join(" | ", texts));
	}
}
