/*
 * Keeps a local sensitive-word file in step with the server. On create, TimestampReadTask reads
 * the stored timestamp on a worker thread, and SensitiveTimestampCallback asks HomeRequest for
 * words from that point. The response comes back as a TextListModel event. onEventGetSensitiveLib
 * puts its text and timestamp in static fields for SensitiveWordWriter, which writes them and
 * sends message 1 to the handler to stop the service. An empty or failed response stops it at
 * once. scheduleAlarm restarts the service repeatedly through AlarmManager.
 */
package com.eldanex.live.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.eldanex.live.LiveApplication;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.model.TextListModel;
import com.eldanex.live.request.HomeRequest;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SensitiveUpdateService extends Service implements Handler.Callback {
    HomeRequest timeStore;

    File libFile;
    File timeFile;

    /**
     * Static hand-off to SensitiveWordWriter, which reads it on its own thread; each successful
     * response overwrites it.
     */
    static StringBuilder sensitiveWords;

    static long lastTimestamp;

    Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("SensitiveUpdateService", "onCreate");
        EventBusHelper.getInstance().register(this);
        // The service is its own Handler.Callback, so the writer's message 1 reaches handleMessage
        // on the main thread.
        handler = new Handler(this);
        libFile = new File(getLibPath());
        timeStore = new HomeRequest();
        fetchTimestamp(new SensitiveTimestampCallback(this));
    }

    public static void scheduleAlarm(long defaultSensitiveUpdateInterval) {
        Logger.info("SensitiveUpdateService", "setForegroundAlarm");
        // A negative interval schedules nothing. Otherwise a repeating RTC alarm starts now; RTC
        // fires when the device is next awake rather than waking it. FLAG_CANCEL_CURRENT replaces
        // any earlier pending intent for this service.
        if (defaultSensitiveUpdateInterval >= 0) {
            Context cxt = LiveApplication.getInstance2();
            AlarmManager am = (AlarmManager) cxt.getSystemService(Context.ALARM_SERVICE);
            Intent t = new Intent(cxt, SensitiveUpdateService.class);
            PendingIntent pi = PendingIntent.getService(cxt, 0, t, PendingIntent.FLAG_CANCEL_CURRENT);
            am.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + 0, defaultSensitiveUpdateInterval, pi);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        Logger.info("SensitiveUpdateService", "onDestroy");
    }

    public String getLibPath() {
        return getFilesDir() + File.separator + "illegal.lib";
    }

    public String getTimePath() {
        return getFilesDir() + File.separator + "illegal.time";
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                stopSelf();
                break;
        }
        return false;
    }

    private Thread updateThread;

    private void fetchTimestamp(final TimestampCallback callback) {


        // timeFile is set here, before the thread starts, because TimestampReadTask reads
        // service.timeFile.
        if (timeFile == null) {
            timeFile = new File(getTimePath());
        }
        // While a read is still running, no new thread is started and this callback is dropped.
        if (updateThread == null || updateThread.isAlive() == false) {
            updateThread = new Thread(new TimestampReadTask(this, callback));
            updateThread.start();
        }
    }


    /**
     * The MAIN thread mode sets the static fields on the main thread before the writer thread
     * starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetSensitiveLib(TextListModel model) {
        if (model.isSuccess()) {
            Logger.info("SensitiveUpdateService", "onGetIllegalLibFinish");
            if (TextUtils.isEmpty(model.text)) {
                stopSelf();
            } else {
                sensitiveWords = model.text;
                lastTimestamp = model.timestamp;
                new SensitiveWordWriter(this).start();
            }
        } else {
            Logger.info("SensitiveUpdateService", "onGetIllegalLibFail");
            stopSelf();
        }
    }


}
