package com.eldanex.live.sdk.room.im;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Times shown beside a conversation.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * "HH:mm" for a time of today, "MM-dd HH:mm" for another day of this year, "yyyy-MM-dd" for an
     * earlier year.
     */
    public static String formatChatTime(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(date);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(then.getTime());
    }
}
