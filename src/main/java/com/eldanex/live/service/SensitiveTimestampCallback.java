/*
 * Chooses the timestamp to request the sensitive-word list from, given the value TimestampReadTask
 * read from disk.
 */
package com.eldanex.live.service;

import com.eldanex.live.lib.util.Logger;

class SensitiveTimestampCallback implements TimestampCallback {

    final SensitiveUpdateService service;

    SensitiveTimestampCallback(SensitiveUpdateService service) {
        this.service = service;
    }

    @Override
    public void onTimestamp(long timestamp) {
        Logger.info("SensitiveUpdateService", "getTimestamp : " + timestamp);
        if (service.libFile.exists()) {
            // When the stored value equals the fixed default, the word file is deleted first. The
            // full list fetched next then replaces it instead of being appended to it.
            if (timestamp == 1460685971450l) {
                service.libFile.delete();
            }
            service.timeStore.getBadWords(timestamp);
        } else {
            service.timeStore.getBadWords(1460685971450l);
        }
    }
}
