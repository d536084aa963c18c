/*
 * Exercises CacheManager's word lists under Robolectric: each test points it at an illegal.lib
 * file in the app's files directory plus the sensitive_words.txt asset, reloads, and checks what
 * the filter and containsBadWord report. Each test sets both sources through lists before calling
 * reload.
 */
package com.eldanex.live.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldanex.live.lib.widget.app.BaseApplication;
import com.eldanex.live.sdk.StringValidator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CacheManagerTest {

    /**
     * BaseApplication (whose assets CacheManager reads) puts in its crash handler; it is not left
     * to the other tests.
     */
    @After
    public void dropCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private static CacheManager lists(File illegal) {
        CacheManager cache = CacheManager.getInstance();
        cache.loadIllegalWords(illegal.getPath());
        cache.loadSensitiveWords("sensitive_words.txt");
        return cache;
    }

    /**
     * Opens in append mode, so each call adds to the end of what the file already holds; the text
     * is written as UTF-8 bytes.
     */
    private static void append(File file, String text) throws IOException {
        FileOutputStream out = new FileOutputStream(file, true);
        out.write(text.getBytes("UTF-8"));
        out.close();
    }

    @Test
    public void theFilterCatchesAWordOfTheAssetAndPassesACleanLine() {
        File illegal = new File(RuntimeEnvironment.getApplication().getFilesDir(), "illegal.lib");
        lists(illegal).reload();
        StringValidator filter = CacheManager.getSensitiveWordFilter();
        assertTrue(filter.isValid("this has a BadWord inside"));
        assertFalse(filter.isValid("a clean line"));
    }

    @Test
    public void wordsAppendedToIllegalLibReachTheFilterOnReload() throws IOException {
        File illegal = new File(RuntimeEnvironment.getApplication().getFilesDir(), "illegal.lib");
        // Written with no line break, so oldword is the file's only entry until the next append.
        append(illegal, "oldword");
        CacheManager cache = lists(illegal);
        cache.reload();
        assertFalse(cache.containsBadWord("a newword here"));

        // Starts with CRLF so newword lands on its own line instead of being joined to oldword;
        // the file then holds oldword, newword and other.
        append(illegal, "\r\nnewword\r\nother");
        cache.reload();
        assertTrue(cache.containsBadWord("a newword here"));
        // The earlier entry still matches after the second reload.
        assertTrue(CacheManager.getSensitiveWordFilter().isValid("the oldword too"));
    }
}
