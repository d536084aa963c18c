/*
 * Writes a downloaded sensitive-word list and its timestamp to the service's files on a background
 * thread, then reloads the cache and tells the service to stop. Words are appended to the lib file
 * after a CRLF. The time file is overwritten with lastTimestamp only when that append succeeded.
 * CacheManager then reloads, and message 1 reaches the service handler, which calls stopSelf
 * whether or not the writes worked.
 */
package com.eldanex.live.service;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.utils.StreamUtils;
import com.eldanex.live.utils.CacheManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

class SensitiveWordWriter implements Runnable {
    final SensitiveUpdateService service;

    SensitiveWordWriter(SensitiveUpdateService service) {
        this.service = service;
    }

    private boolean running;
    private Thread thread;

    public void start() {
        Logger.info("SensitiveUpdateService", "writeSentiveWord");
        // running blocks a second start on this same instance; the service creates a new writer
        // for each response.
        if (!running) {
            running = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    @Override
    public void run() {
        Logger.info("SensitiveUpdateService", "thread start");
        String libPath = service.getLibPath();
        File libFile = new File(libPath);
        boolean wordsWritten = false;
        FileOutputStream fo = null;
        BufferedWriter wr = null;
        KeyboardUtils.makeDirs(libFile.getParentFile());
        try {
            if (!libFile.exists()) {
                libFile.createNewFile();
            }
            // Append mode keeps earlier words and adds the new batch after a line break. The file
            // starts over only when SensitiveTimestampCallback deletes it.
            fo = new FileOutputStream(libFile, true);
            wr = new BufferedWriter(new OutputStreamWriter(
                    fo));
            wr.write("\r\n" + SensitiveUpdateService.sensitiveWords.toString());
            wr.flush();
            wordsWritten = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            StreamUtils.closeQuietly(wr);
            StreamUtils.closeQuietly(fo);
        }
        Logger.info("SensitiveUpdateService", "thread write data over");
        // The timestamp is written only after a successful word write, so the stored time never
        // runs ahead of the words on disk.
        File timeFile = new File(service.getTimePath());
        FileOutputStream timeOS = null;
        BufferedWriter timeWriter = null;
        try {
            if (wordsWritten) {
                if (!timeFile.exists()) {
                    timeFile.createNewFile();
                }
                // Overwrite mode leaves the file holding the single latest timestamp, which
                // TimestampReadTask reads as its first line.
                timeOS = new FileOutputStream(timeFile, false);
                timeWriter = new BufferedWriter(new OutputStreamWriter(timeOS));
                timeWriter.write(String.valueOf(SensitiveUpdateService.lastTimestamp));
                timeWriter.flush();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            StreamUtils.closeQuietly(timeWriter);
            StreamUtils.closeQuietly(timeOS);
        }
        CacheManager.getInstance().reload();

        running = false;
        thread = null;
        // Sent even after a failed write, so one update attempt always ends with stopSelf.
        service.handler.sendEmptyMessage(1);
    }
}
