/*
 * Signs a parameter map. Non-empty values are joined as key=value& pairs in sorted key order, and
 * the app secret and the current millisecond time are appended. The uppercase SHA-1 hex of that
 * text is the signature. getSign stores the time it used in the static field time, where it can be
 * read after the call.
 */
package com.evrivio.mobile.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {

    /**
     * 获取请求签名
     */
    public static String getSign(Map<String, Object> param) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.putAll(param);
        StringBuilder param_str = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Every value must be a String or null, because the cast throws otherwise. Null and
            // empty values are skipped, e.g. {b=2, a=1, c=""} yields "a=1&b=2&".
            if (!TextUtils.isEmpty((String) entry.getValue())) {
                param_str.append(MessageFormat.format("{0}={1}&", entry.getKey(), entry.getValue()));
            }
        }
        time = getSystemTime();
        String priSign = param_str.append("appsecret=YOUR_APP_SECRET&time=" + time).toString();
        String sign = SHA1(priSign).toUpperCase();
        return sign;
    }

    public static String getSystemTime() {
        long ms = System.currentTimeMillis();
        return ms + "";
    }

    public static String SHA1(String decript) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("SHA-1");
            digest.update(decript.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // 字节数组转换为 十六进制 数
            for (int i = 0; i < messageDigest.length; i++) {
                String shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
                if (shaHex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(shaHex);
            }

            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if SHA-1 is unavailable; the input text is then returned unhashed.
        return decript;
    }

    public static String time;
}
