/*
 * Runs one frame through the native beauty effect: init at 480x360, set NV21 in and I420 out, then
 * check the returned length and first byte, closing the handle even when an assertion fails.
 */
package com.eldanex.mediafilter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibFilterTest {

    @Test
    public void effectHandsBackAFrameOfTheSizeItWasGiven() {
        int handle = LibFilter.EffectInit(480, 360);
        LibFilter.ImageTypeInfo type = new LibFilter.ImageTypeInfo();
        type.m_iInType = LibFilter.DEF_IMAGE_EFFECT_BEAUTY_NV21;
        type.m_iOutType = LibFilter.DEF_IMAGE_EFFECT_BEAUTY_I420;
        LibFilter.EffectSetOptions(handle, LibFilter.EFFECT_TYPE_IMAGE_TYPE, type);
        // NV21 at 480x360 needs 172800 luma bytes plus half that for chroma, 259200 in all; I420
        // has the same size, so out matches.
        byte[] frame = new byte[480 * 360 * 3 / 2];
        Arrays.fill(frame, (byte) 16);
        byte[] out = new byte[frame.length];
        try {
            assertEquals(frame.length, LibFilter.Effect(handle, frame, frame.length, out, out.length));
            assertEquals(16, out[0]);
        } finally {
            LibFilter.EffectClose(handle);
        }
    }
}
