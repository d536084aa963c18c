/*
 * Reads the stored timestamp from the service's time file on a worker thread and passes it to the
 * callback. A missing file, an empty first line or a line that cannot be parsed each yield the
 * fixed default timestamp instead. The default makes SensitiveTimestampCallback delete the word
 * file and request the full list again.
 */
package com.eldanex.live.service;

import android.text.TextUtils;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.utils.StreamUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

class TimestampReadTask implements Runnable {

    final SensitiveUpdateService service;
    final TimestampCallback callback;

    TimestampReadTask(SensitiveUpdateService service, TimestampCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
        String timeRecord = null;
        // timeFile must already be set by SensitiveUpdateService.fetchTimestamp; only the first
        // line of the file is used.
        if (!service.timeFile.exists()) {
            callback.onTimestamp(1460685971450l);
        } else {
            BufferedReader timeReader = null;
            try {
                timeReader = new BufferedReader(new FileReader(service.timeFile));
                timeRecord = timeReader.readLine();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(timeReader);
            }
            // A read that failed with an exception leaves timeRecord null, which also takes the
            // default here.
            if (TextUtils.isEmpty(timeRecord)) {
                callback.onTimestamp(1460685971450l);
            } else {
                try {
                    Logger.info("SensitiveUpdateService", "Before time :" + timeRecord);
                    long time = KeyboardUtils.parseLong(timeRecord.trim());
                    Logger.info("SensitiveUpdateService", "After time :" + time);
                    callback.onTimestamp(time);
                } catch (NumberFormatException e) {
                    // Other exceptions, from parsing or from the callback itself, are dropped
                    // without any further callback.
                    callback.onTimestamp(1460685971450l);
                } catch (Exception e) {

                }
            }
        }
    }
}
