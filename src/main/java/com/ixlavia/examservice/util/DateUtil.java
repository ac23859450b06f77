package com.ixlavia.examservice.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Returns null for empty or unparseable text.
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns "" for a null date.
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Current time as yyyyMMddHHmmss, used for file names.
     */
    public static String getCurrentTime() {
        return formatDate(new Date(), "yyyyMMddHHmmss");
    }

    /**
     * Whole days from today to the given date ("yyyy-MM-dd", time ignored); 0 when the date is
     * today, in the past or unreadable.
     */
    public static Integer compareWithNow(String date) {
        Date target = parseDate(date == null ? null : (date.length() > 10 ? date.substring(0, 10) : date), "yyyy-MM-dd");
        if (target == null) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long days = (target.getTime() - today.getTimeInMillis()) / (24L * 3600 * 1000);
        return days > 0 ? (int) days : 0;
    }
}
