package com.ixlavia.androidbase.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtils {

    private DateUtils() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A time relative to now: "刚刚", "N分钟前", "N小时前", "N天前" (under a week), else the date.
     *
     * @param time seconds since the epoch
     */
    public static String getTimeStr(long time) {
        long millis = time * 1000L;
        long diff = (System.currentTimeMillis() - millis) / 1000L;
        if (diff < 60) {
            return "刚刚";
        }
        if (diff < 60 * 60) {
            return diff / 60 + "分钟前";
        }
        if (diff < 24 * 60 * 60) {
            return diff / (60 * 60) + "小时前";
        }
        if (diff < 7 * 24 * 60 * 60) {
            return diff / (24 * 60 * 60) + "天前";
        }
        return format(new Date(millis), "yyyy-MM-dd");
    }
}
