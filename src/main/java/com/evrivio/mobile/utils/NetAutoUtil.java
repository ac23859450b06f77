/*
 * Produces timestamps, a random nonce string and SHA-1 request signatures. Each signature overload
 * adds a fixed salt to its inputs and hands them to SHA1, which sorts them before hashing, so the
 * order of the arguments does not change the result.
 */
package com.evrivio.mobile.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NetAutoUtil {

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    //获取秒级时间戳
    public static String getSecondTimestamp() {
        // Drops the last three digits of the millisecond value, so a 13-digit millisecond string
        // becomes 10 digits of seconds; null comes back only when the string has three or fewer
        // characters.
        String str = String.valueOf(System.currentTimeMillis());
        if (str.length() > 3) {
            return str.substring(0, str.length() - 3);
        }
        return null;
    }

    public static String getRandomString() {
        String string = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        // Builds 16 characters, each picked independently from 26 lowercase letters and 10 digits.
        for (int i = 0; i < 16; i++) {
            int number = random.nextInt(string.length());
            stringBuffer.append(string.charAt(number));
        }
        return stringBuffer.toString();
    }

    public static String signature(String timestamp, String token, String body) {
        return SHA1.getStrArraySHA1(new String[]{timestamp, token, body, "SIGNATURE_SALT_PLACEHOLDER"});
    }

    public static String signature(String appid, String timestamp, String token, String body) {
        return SHA1.getStrArraySHA1(new String[]{appid, timestamp, token, body, "SIGNATURE_SALT_PLACEHOLDER"});
    }

    public static String signature(List<String> list, String timestamp, String token) {
        // Copies the list first so the items added below never change the caller's list.
        List<String> items = new ArrayList<String>();
        items.addAll(list);
        items.add(timestamp);
        items.add(token);
        items.add("SIGNATURE_SALT_PLACEHOLDER");
        return SHA1.getStrArraySHA1(items);
    }
}
