/*
 * Drives SearchActivity against a StandInSession holding the signed-in user and eleven others,
 * twelve users in all. rows reads the adapter count of whichever list sits under an id. followIcon
 * and followIconShows read the follow icon of result row 1 and the drawable resource it was
 * created from. Tests type into searchEditText or call doSearch, then poll with ApiCalls.waitFor
 * until the lists fill. They also check the search history, both as a new activity shows it and
 * after it is cleared, including its file.
 */
package com.eldanex.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.R;
import com.eldanex.live.ApiCalls;
import com.eldanex.live.StandInSession;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * SearchActivity against the API stand-in, whose users are named "user" and their uid: prompts
 * while typing, results a page (10) at a time, the history of searches and its clearing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class SearchActivityTest {
    private StandInSession session;
    /**
     * This is the signed-in user's uid; the first prompt's text and the history file's name are
     * built from it.
     */
    private long me;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
        me = session.signIn("me");
        // Eleven others plus the signed-in user make twelve: a first page of 10 results and a
        // second page of 2.
        for (int i = 0; i < 11; i++) {
            session.login("other" + i);
        }
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The rows of the list that the page shown now holds under id (0 while no such page shows). */
    private static int rows(SearchActivity activity, int id) {
        // A ListView or RecyclerView adapter is counted. Any other view, or no view at all (null
        // fails instanceof), counts 0, so polls can start before the list exists.
        View list = activity.findViewById(id);
        return list instanceof ListView ? ((ListView) list).getAdapter().getCount()
                : list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
    }

    @Test
    public void aSearchShowsPromptsThenPagedResultsAndIsKeptInTheHistory() throws Exception {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();

        activity.searchEditText.setText("SER");
        // Ten prompts are expected: the first page of the twelve matching users.
        ApiCalls.waitFor(() -> rows(activity, R.id.list_search_imagine) == 10);
        ListView prompts = (ListView) activity.findViewById(R.id.list_search_imagine);
        View row = prompts.getAdapter().getView(0, null, prompts);
        Spanned name = (Spanned) ((TextView) row.findViewById(R.id.search_imagine_title)).getText();
        // The first prompt is the signed-in user's name, "user" followed by the uid.
        assertEquals("user" + me, name.toString());
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // A single colour span covers indexes 1 to 4, the "ser" inside "user", so the typed "SER"
        // is matched regardless of case.
        assertEquals(1, name.getSpanStart(spans[0]));
        assertEquals(4, name.getSpanEnd(spans[0]));

        // Pressing search replaces the prompts with the first page of results.
        activity.searchButton.performClick();
        ApiCalls.waitFor(() -> rows(activity, R.id.search_result_list) == 10);
        RecyclerView results = (RecyclerView) activity.findViewById(R.id.search_result_list);
        // Follow is tapped on row 1, the first other user, whose uid is checked on the server
        // below as me + 1.
        results.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fan_icon).performClick();
        // Scrolling to the last of the ten rows brings in the second page, taking the count to 12.
        results.smoothScrollToPosition(9);
        ApiCalls.waitFor(() -> rows(activity, R.id.search_result_list) == 12);
        ApiCalls.waitFor(() -> session.call("/cgi/user/isFollow", "webToken", session.webToken,
                "targetUid", String.valueOf(me + 1)).getBoolean("result"));
        // The first activity is taken fully down before a second one is built, and the second must
        // list "SER" as its one history entry.
        controller.pause().stop().destroy();

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView history = (ListView) again.findViewById(R.id.recycler_search_history);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("SER", history.getAdapter().getItem(0));
    }

    /** The follow icon of the second result row, the first other user's (null while it isn't laid out). */
    private static ImageView followIcon(SearchActivity activity) {
        RecyclerView results = (RecyclerView) activity.findViewById(R.id.search_result_list);
        // Each step is null-checked, so the poll in the follow test can run before the list or its
        // row is laid out.
        RecyclerView.ViewHolder row = results == null ? null : results.findViewHolderForAdapterPosition(1);
        return row == null ? null : (ImageView) row.itemView.findViewById(R.id.fan_icon);
    }

    private static boolean followIconShows(SearchActivity activity, int image) {
        ImageView icon = followIcon(activity);
        // The check compares the resource the icon's drawable was created from, so it follows the
        // image actually shown.
        return icon != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == image;
    }

    @Test
    public void aFollowTappedOnAResultShowsInItsIconAndASecondTapUndoesIt() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.doSearch("user", false);
        // The add image shows before any tap, so row 1's user starts out unfollowed.
        ApiCalls.waitFor(() -> followIconShows(activity, R.drawable.personal_main_add_sub));

        followIcon(activity).performClick();
        // The icon changes only once the server has answered, hence the polls after each tap.
        ApiCalls.waitFor(() -> followIconShows(activity, R.drawable.personal_main_cancel_sub));
        followIcon(activity).performClick();
        ApiCalls.waitFor(() -> followIconShows(activity, R.drawable.personal_main_add_sub));
    }

    @Test
    public void clearingTheHistoryEmptiesIt() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.doSearch("user", false);
        // Going back from the results brings up the history with the one search just made.
        activity.onBackPressed();
        ApiCalls.waitFor(() -> rows(activity, R.id.recycler_search_history) == 1);
        ListView history = (ListView) activity.findViewById(R.id.recycler_search_history);

        activity.findViewById(R.id.tv_search_clear).performClick();
        ButtonHolderDialog dialog = (ButtonHolderDialog) ShadowDialog.getLatestDialog();
        // The confirm empties the adapter at once, hides the history block and removes the file
        // named "search_history" plus the uid.
        dialog.getConfirmButton().performClick();
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_search_history_container).getVisibility());
        assertFalse(activity.getFileStreamPath("search_history" + me).exists());
        assertTrue(dialog.isShowing() == false);
    }
}
