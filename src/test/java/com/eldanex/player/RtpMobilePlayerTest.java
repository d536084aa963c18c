/*
 * Checks RtpMobilePlayer's native binding: after loadLibrary the instance reports not created, and
 * a create, init, speaker info and play sequence must end with a VideoStartToRender report
 * carrying 2. Each test releases the player in finally.
 */
package com.eldanex.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtpMobilePlayerTest {

    @Test
    public void loadLibraryBindsTheNativePlayer() {
        RtpMobilePlayer.loadLibrary();
        RtpMobilePlayer player = RtpMobilePlayer.getInstance();
        try {
            assertFalse(player.isCreate());
        } finally {
            player.releasePlayer();
        }
    }

    @Test
    public void playerGivenAStreamReportsVideoStartToRender() {
        RtpMobilePlayer.loadLibrary();
        // Each videoStatus call is recorded as a {state, msg} pair so the last one can be checked
        // after playerPlay.
        final List<int[]> reports = new ArrayList<int[]>();
        RtpMobilePlayer player = RtpMobilePlayer.getInstance();
        try {
            player.setPlayerCallBack(new StreamingPlayerCallBack() {
                @Override
                public void videoStatus(int state, int msg) {
                    reports.add(new int[] { state, msg });
                }
            });
            // Calls run in this order: create with ids, init with host and port, speaker info,
            // then play.
            player.playerCreate(1001L, 77L, "", "", PlayerConstants.MEDIA_VER);
            player.initPlayer((byte) 0, (short) 2, "localhost", 9000, 4242L);
            player.setSpeakerInfo((byte) 0, (short) 2, 1001L, 11L, 12L);
            player.playerPlay();

            assertArrayEquals(new int[] { PlayerConstants.GGSPEvent_VideoStartToRender, 2 },
                    reports.get(reports.size() - 1));
        } finally {
            player.releasePlayer();
        }
    }
}
