package com.ixlavia.mobile.sns.utils;

import com.ixlavia.mobile.sns.exception.TimeIsOutFriendly;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a post time into a short text relative to now: "刚刚", "5分钟前", "3小时前", "昨天 10:20",
 * "06-01 10:20" or, in an earlier year, "2017-06-01". The time is a Unix timestamp in seconds
 * (milliseconds are accepted too) or a "yyyy-MM-dd HH:mm:ss" text; no time gives "".
 */
public class TimeHelper {

    public static String friendlyTime(String time) {
        if (time == null || time.trim().length() == 0) {
            return "";
        }
        long millis = parse(time);
        long now = System.currentTimeMillis();
        long diff = now - millis;
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 3600 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff >= 0 && diff < 24 * 3600 * 1000L && then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            return diff / (3600 * 1000L) + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    private static long parse(String time) {
        if (time == null || time.trim().length() == 0) {
            throw new TimeIsOutFriendly("no time");
        }
        String t = time.trim();
        try {
            long value = Long.parseLong(t);
            return value < 100000000000L ? value * 1000L : value;
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(t).getTime();
            } catch (Exception e2) {
                throw new TimeIsOutFriendly("not a time: " + time);
            }
        }
    }
}
