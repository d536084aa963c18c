package com.eldanex.live.utils;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.utils.StreamUtils;
import com.eldanex.live.lib.widget.app.BaseApplication;
import com.eldanex.live.sdk.StringValidator;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The word lists that text is checked against: the prohibited words of the file illegal.lib
 * (filled by SensitiveUpdateService) and the sensitive words of an asset, one word a line.
 */
public class CacheManager implements StringValidator {
    private static final String TAG = "CacheManager";

    private static CacheManager instance;

    private String illegalWordsPath;
    private String sensitiveWordsAsset;

    /**
     * The words of both lists in lower case, replaced whole by each read.
     */
    private volatile Set<String> words = Collections.emptySet();

    private BackgroundThread loader;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * The check that chat text goes through: isValid is true when the text holds a listed word.
     */
    public static StringValidator getSensitiveWordFilter() {
        return getInstance();
    }

    public void loadIllegalWords(String path) {
        illegalWordsPath = path;
    }

    public void loadSensitiveWords(String assetName) {
        sensitiveWordsAsset = assetName;
    }

    /**
     * Reads both lists on a thread of its own.
     */
    public synchronized void load() {
        if (loader == null || !loader.isAlive()) {
            loader = new BackgroundThread(this);
            loader.start();
        }
    }

    /**
     * Reads both lists again, on the calling thread.
     */
    public void reload() {
        process();
    }

    synchronized void process() {
        Set<String> read = new HashSet<String>();
        if (illegalWordsPath != null) {
            try {
                readWords(new FileInputStream(illegalWordsPath), read);
            } catch (IOException e) {
                Logger.warn(TAG, "no word list " + illegalWordsPath);
            }
        }
        if (sensitiveWordsAsset != null) {
            try {
                readWords(BaseApplication.getInstance().getAssets().open(sensitiveWordsAsset), read);
            } catch (IOException e) {
                Logger.warn(TAG, "no word list " + sensitiveWordsAsset);
            }
        }
        words = read;
    }

    private static void readWords(InputStream in, Set<String> words) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() > 0) {
                    words.add(line.toLowerCase(Locale.US));
                }
            }
        } finally {
            StreamUtils.closeQuietly(reader);
        }
    }

    public boolean containsBadWord(String text) {
        if (text == null) {
            return false;
        }
        String lower = text.toLowerCase(Locale.US);
        for (String word : words) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isValid(String s) {
        return containsBadWord(s);
    }
}
