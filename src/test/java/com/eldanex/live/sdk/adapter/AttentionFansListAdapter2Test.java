/*
 * Checks that AttentionFansListAdapter2 resets a reused row: one holder is bound to the first of
 * two fans, its follow toggle is clicked, and the same holder is then bound to the second fan. The
 * row must come back unchecked, and the listener must have heard only of the click for uid 1, so
 * rebinding neither carries the checked state over nor reports a follow change for either fan.
 */
package com.eldanex.live.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.FrameLayout;

import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.sdk.bean.RankItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rank rows of the user's own room card (RoomUserInfoDialog), as the list reuses a row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class AttentionFansListAdapter2Test {

    @Test
    public void aReusedRowStartsUncheckedWithoutTellingTheFanItShowedBefore() {
        Context context = RuntimeEnvironment.getApplication();
        // Every uid reported through onFollowChanged lands here; the last assertion needs the one
        // entry from the click and nothing from the rebind.
        final List<Long> follows = new ArrayList<Long>();
        AttentionFansListAdapter2 adapter = new AttentionFansListAdapter2(context, new AttentionActionListener() {
            @Override
            public void onLoginRequired() {
            }

            @Override
            public void onFollowChanged(boolean followed, long uid) {
                follows.add(uid);
            }
        });
        ArrayList<RankItem> fans = new ArrayList<RankItem>();
        for (long uid = 1; uid <= 2; uid++) {
            RankItem fan = new RankItem(null);
            fan.userId = uid;
            fan.nick = "fan" + uid;
            fans.add(fan);
        }
        adapter.setAnchorList(fans);
        // One holder serves both positions, the way a scrolled list hands back a row it has
        // already used.
        AttentionFansViewHolder row = adapter.createAttentionFansViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(row, 0);
        row.followToggle.performClick(); // follows fan 1

        adapter.bindViewHolder(row, 1); // the row, scrolled out, comes back for fan 2
        assertFalse(row.followToggle.isChecked());
        assertEquals(Arrays.asList(1L), follows);
    }
}
