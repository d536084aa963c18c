/*
 * Application subclass that, on creation, publishes itself as a static instance and then starts
 * the app's services in a fixed order: the native player library, the live SDK with its HTTP
 * config, the database, a screen tier, image loading, library and event bus setup, a debug log
 * path, the ORM, chat and gift animation managers, and a native crash handler. initAppInfo fills
 * CacheManager with two word lists, and onTerminate shuts the ORM down.
 */
package com.eldanex.live;

import android.content.res.Configuration;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.nativehandler.NativeCrashHandler;
import com.eldanex.live.common.StoragePaths;
import com.eldanex.live.database.DatabaseManager;
import com.eldanex.live.lib.core.LibInitializer;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.app.BaseApplication;
import com.eldanex.live.request.LiveHttpConfig;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.ui.gift.GiftAnimManager;
import com.eldanex.live.utils.CacheManager;
import com.eldanex.player.RtpMobilePlayer;
import com.orm.SugarContext;

import java.io.File;

/**
 * 功能：Application
 */
public class LiveApplication extends BaseApplication {
    private static LiveApplication instance;
    private boolean ready = true;

    @Override
    public void onCreate() {
        // Set before super.onCreate so any code the base class runs during startup already gets a
        // non-null getInstance2.
        instance = this;
        super.onCreate();

        RtpMobilePlayer.loadLibrary();
        LiveSdkManager.getInstance().setApplication(this);
        LiveSdkManager.getInstance().setHttpConfig(new LiveHttpConfig());

        // init db
        DatabaseManager.getInstance().init(this);
        // init screen tier(1:普通分辨率 2:高分辨率)
        sessionCount = this.getScreenTier();
        // 初始化图片工具类
        Fresco.initialize(this);
        LibInitializer.init(this);
        EventBusHelper.getInstance().init();

        Logger.setFileLogPath(StoragePaths.getDebugDir().getAbsolutePath());

        // orm
        SugarContext.init(this);

        ChatManager.createInstance();
        GiftAnimManager.init(this);

        //init crash handler
        new NativeCrashHandler().registerForNativeCrash(this);
    }

    @Override

    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        SugarContext.terminate();
    }

    /**
     * 功能 : 获取Application global instance
     *
     * @return LiveApplication
     */
    public static LiveApplication getInstance2() {
        // Returns null until onCreate has run.
        return instance;
    }

    @Override
    protected void initAppInfo() {
        super.initAppInfo();
        // 加载违禁词库
        CacheManager.getInstance().loadIllegalWords(getFilesDir() + File.separator + "illegal.lib");
        // 加载敏感词库
        CacheManager.getInstance().loadSensitiveWords("sensitive_words.txt");
        // Called after both word-list loads on the same CacheManager singleton.
        CacheManager.getInstance().load();
    }

    /**
     * 功能 : 获取屏幕分辨率级别
     *
     * @return int
     */
    private int getScreenTier() {
        // Masks screenLayout to its size bits; large or xlarge screens give 2, and anything
        // smaller, including undefined, gives 1.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return 2;
        }
        return 1;
    }
}
