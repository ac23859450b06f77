/*
 * Formats timestamp strings as text in the device's default time zone; longTime expects
 * milliseconds and transferTime expects seconds.
 */
package com.evrivio.mobile.utils;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class OucTimeUtils {

    // 把毫秒时间戳转为 HH:mm:ss
    public static String longTime(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // A non-numeric string throws NumberFormatException.
        long timeDate = Long.parseLong(timeStamp);
        Date date = new Date(timeDate);
        String fromatTime = sdf.format(date);
        return fromatTime;
    }

    // 把秒级时间戳按指定格式转换
    public static String transferTime(String timeStamp, String mode) {
        SimpleDateFormat sdf = new SimpleDateFormat(mode);
        long timeDate = Long.parseLong(timeStamp);
        // Converts seconds to milliseconds, e.g. "90" becomes 90000 ms.
        Date date = new Date(timeDate * 1000);
        String fromatTime = sdf.format(date);
        return fromatTime;
    }

}
