/*
 * Computes a lowercase hex SHA-1 of several strings after sorting them and joining them without
 * separators. The List overload copies into an array first and leaves the caller's list untouched.
 * The array overload sorts the caller's array in place. Both return null if anything throws.
 */
package com.evrivio.mobile.utils;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public class SHA1 {

    /**
     * 计算排序拼接后字符串的 SHA-1
     */
    public static String getStrArraySHA1(List<String> arrStr) {
        try {
            //sort all text and creat a string
            StringBuffer stringBuffer = new StringBuffer();
            String[] tmpArr = new String[arrStr.size()];
            arrStr.toArray(tmpArr);
            // Sorting makes the digest independent of input order: {"b","a"} and {"a","b"} both
            // hash "ab".
            Arrays.sort(tmpArr);
            for (String s : tmpArr) {
                stringBuffer.append(s);
            }
            String tmpStr = stringBuffer.toString();
            //sha1加密开始
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // getBytes() uses the platform default charset, so non-ASCII input is hashed as that
            // charset's bytes.
            md.update(tmpStr.getBytes());
            byte[] digest = md.digest();
            StringBuffer hexStr = new StringBuffer();
            String shaHex = "";
            for (int i = 0; i < digest.length; i++) {
                shaHex = Integer.toHexString(digest[i] & 0xFF);
                // Pads single-digit bytes: 0x0a gives "a", which is written as "0a", so the 20
                // digest bytes always become exactly 40 hex characters.
                if (shaHex.length() < 2) {
                    hexStr.append(0);
                }
                hexStr.append(shaHex);
            }
            tmpStr = hexStr.toString();
            //sha1加密结束
            return tmpStr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算排序拼接后字符串的 SHA-1
     */
    public static String getStrArraySHA1(String[] arrStr) {
        try {
            //sort all text and creat a string
            StringBuffer stringBuffer = new StringBuffer();
            Arrays.sort(arrStr);
            for (String s : arrStr) {
                stringBuffer.append(s);
            }
            String tmpStr = stringBuffer.toString();
            //sha1加密开始
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(tmpStr.getBytes());
            byte[] digest = md.digest();
            StringBuffer hexStr = new StringBuffer();
            String shaHex = "";
            for (int i = 0; i < digest.length; i++) {
                shaHex = Integer.toHexString(digest[i] & 0xFF);
                if (shaHex.length() < 2) {
                    hexStr.append(0);
                }
                hexStr.append(shaHex);
            }
            tmpStr = hexStr.toString();
            //sha1加密结束
            return tmpStr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
