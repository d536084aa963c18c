/*
 * Checks two helpers. Logger writes tagged lines and exception text into one file under the folder
 * it is given. PrefsUtil returns defaults for missing keys and persists ints and strings in the
 * named SharedPreferences file.
 */
package com.eldanex.live.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileLogAndPrefsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** LiveApplication points the log at its debug folder; every line lands in the day's file. */
    @Test
    public void logLinesGoToTheFileInTheFolderThatTheAppSets() throws Exception {
        // Nothing creates live/debug beforehand, so a file found there shows Logger makes the
        // folder itself; TemporaryFolder removes it after the test.
        File dir = new File(tmp.getRoot(), "live/debug");
        Logger.setFileLogPath(dir.getAbsolutePath());
        Logger.info("RoomManager", "tcp navigate upload roomid = 88");
        Logger.error("Crash", "boom", new IllegalStateException("bad state"));
        Logger.close();

        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        String log = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // Each line carries a level letter and the tag before the message, as I/tag: or E/tag:.
        // The whole log is the assertion message, so a failure prints it.
        assertTrue(log, log.contains("I/RoomManager: tcp navigate upload roomid = 88"));
        assertTrue(log, log.contains("E/Crash: boom"));
        assertTrue(log, log.contains("IllegalStateException: bad state"));
    }

    /** The first-boot flag: unset reads 0 (show the guide), then 1 once written. */
    @Test
    public void firstBootFlagAndTokenPersistInTheirPrefsFile() {
        Application app = RuntimeEnvironment.getApplication();
        // Defaults: a missing int reads 0 and a missing string reads the empty string.
        assertEquals(0, PrefsUtil.getInt(app, "jufan", "first_boot"));
        assertEquals("", PrefsUtil.getString(app, "jufan", "jufan_web_token"));

        PrefsUtil.putInt(app, "jufan", "first_boot", 1);
        PrefsUtil.putString(app, "jufan", "jufan_web_token", "tok");

        // Reading through SharedPreferences directly in private mode shows PrefsUtil stores under
        // the given file name and key as they are.
        assertEquals(1, app.getSharedPreferences("jufan", 0).getInt("first_boot", 0));
        assertEquals(1, PrefsUtil.getInt(app, "jufan", "first_boot"));
        assertEquals("tok", PrefsUtil.getString(app, "jufan", "jufan_web_token"));
        // The same key in another file reads the default, so values are scoped to their file.
        assertEquals(0, PrefsUtil.getInt(app, "QQUserInfo", "first_boot"));
    }
}
