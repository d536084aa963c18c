package com.eldanex.live.sdk;

/**
 * How the SDK runs: inside the full app (full mode, the default) or embedded in another host
 * app, where some room features are cut down.
 */
public class AppConfig {

    private static final AppConfig instance = new AppConfig();

    private boolean fullMode = true;

    public static AppConfig getInstance() {
        return instance;
    }

    public boolean isFullMode() {
        return fullMode;
    }
}
