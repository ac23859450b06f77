package com.ixlavia.androidbase.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of chat messages and conversations.
 */
public class TimeUtil {

    private TimeUtil() {
    }

    /**
     * For a conversation list: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd"; "" for 0.
     *
     * @param timeStamp seconds since the epoch
     */
    public static String getTimeStr(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        Calendar then = calendar(timeStamp);
        Calendar now = Calendar.getInstance();
        int days = daysBetween(then, now);
        if (days == 0) {
            return format(then, "HH:mm");
        }
        if (days == 1) {
            return "昨天";
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format(then, "MM-dd");
        }
        return format(then, "yyyy-MM-dd");
    }

    /**
     * For the time line inside a chat: "HH:mm" today, "昨天 HH:mm" yesterday, else "yyyy-MM-dd HH:mm".
     *
     * @param timeStamp seconds since the epoch
     */
    public static String getChatTimeStr(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        Calendar then = calendar(timeStamp);
        int days = daysBetween(then, Calendar.getInstance());
        if (days == 0) {
            return format(then, "HH:mm");
        }
        if (days == 1) {
            return "昨天 " + format(then, "HH:mm");
        }
        return format(then, "yyyy-MM-dd HH:mm");
    }

    private static Calendar calendar(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000L);
        return c;
    }

    private static int daysBetween(Calendar then, Calendar now) {
        Calendar a = (Calendar) then.clone();
        Calendar b = (Calendar) now.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }

    private static String format(Calendar c, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(c.getTimeInMillis()));
    }
}
