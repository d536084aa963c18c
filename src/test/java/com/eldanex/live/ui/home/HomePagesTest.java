package com.eldanex.live.ui.home;

import android.graphics.Rect;
import com.eldanex.live.lib.util.KeyboardUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldanex.live.ApiCalls;
import com.eldanex.live.AppDriver;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.util.PrefsUtil;
import com.eldanex.live.lib.widget.ui.PullToRefreshView;
import com.eldanex.live.lib.widget.ui.PullToRefreshViewTest;
import com.eldanex.live.model.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * The home tab's three pages (follows, hot, new) against the API stand-in holding twelve live
 * anchors, eleven of them followed: each lists the first ten and, scrolled to its end, the rest;
 * pulled to refresh, the hot list does so again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class HomePagesTest {
	private AppDriver driver;
	/**
	 * Names of all live anchors, expected on the hot and new pages.
	 */
	private final Set<String> live = new HashSet<>();
	/**
	 * Names of the followed anchors, expected on the follows page.
	 */
	private final Set<String> followed = new HashSet<>();

	@Before
	public void startServers() throws Exception {
		driver = new AppDriver();
		// The first_boot preference is written before the app starts, so the main screen finds it
		// set.
		PrefsUtil.putInt(RuntimeEnvironment.getApplication(), "jufan", "first_boot", 1);
	}

	@After
	public void stopServers() {
		driver.stop();
	}

	@Test
	public void eachPageListsWhatTheServerHoldsAndPagesOn() throws Exception {
		Intent next = driver.signIn();
		// Twelve anchors go live, named Host 1 to Host 12, and the first eleven are followed. The
		// follows page therefore expects 10 and then 11, while hot and new expect 10 and then 12.
		for (int i = 1; i <= 12; i++) {
			String name = "Host " + i;
			long uid = driver.anchor("anchor-" + i, name, "Show " + i);
			live.add(name);
			if (i <= 11) {
				driver.call("/cgi/user/follow", "openid", AccountSession.getOpenId(), "accesstoken",
						AccountSession.getAccessToken(), "targetUid", String.valueOf(uid));
				followed.add(name);
			}
		}
		Activity main = driver.start(next);
		View decor = main.getWindow().getDecorView();
		HomeTabBaseLayout hot = AppDriver.find(decor, HomeHotLayout.class);
		pagesOn(AppDriver.find(decor, AttentionLayout.class), followed);
		pagesOn(hot, live);
		pagesOn(AppDriver.find(decor, HomeGridLayout.class), live);

		// pulled to refresh, the hot list shows its first page again; its end (the banner's row
		// and ten anchors) loads the rest once more
		AppDriver.find(hot, RecyclerView.class).scrollToPosition(0);
		// The hot list is back at its top, and the main looper is drained, before the pull.
		shadowOf(Looper.getMainLooper()).idle();
		PullToRefreshViewTest.pull(AppDriver.find(hot, PullToRefreshView.class));
		pagesOn(hot, live);
	}

	@Test
	public void theNewAnchorsGridKeepsAGutterBetweenItsTwoColumns() throws Exception {
		Activity main = driver.start(driver.signIn());
		RecyclerView grid = AppDriver.find(AppDriver.find(main.getWindow().getDecorView(), HomeGridLayout.class),
				RecyclerView.class);
		// The gutter is 1dp converted to pixels for the screen's density.
		int gutter = KeyboardUtils.dip2px(main, 1);
		Rect left = new Rect();
		Rect right = new Rect();
		// Position 0 is the left column and position 1 the right one; each gets the gutter on its
		// inner side only, so the two columns sit two gutters apart.
		grid.getItemDecorationAt(0).getItemOffsets(left, 0, grid);
		grid.getItemDecorationAt(0).getItemOffsets(right, 1, grid);
		assertEquals(new Rect(0, 0, gutter, 0), left);
		assertEquals(new Rect(gutter, 0, 0, 0), right);
	}

	private static void pagesOn(final HomeTabBaseLayout page, final Set<String> all) throws Exception {
		// Ten items arrive first, one page.
		ApiCalls.waitFor(() -> page.getDatas().size() == 10);
		RecyclerView list = AppDriver.find(page, RecyclerView.class);
		// Scrolling to the adapter's last item asks for the next page; the adapter can count more
		// items than the data holds, as the hot list's banner row shows.
		list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
		ApiCalls.waitFor(() -> page.getDatas().size() == all.size());
		Set<String> names = new HashSet<>();
		for (UserInfo anchor : page.getDatas()) {
			names.add(anchor.name);
		}
		// The names are compared as sets, so their order does not matter.
		assertEquals(all, names);
	}
}
