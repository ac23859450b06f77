package com.ixlavia.learnservice.utils;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the request parameters of the Q&A host (getRequestMap) and of the payments host
 * (getReceiptParams). The keys are placeholders.
 */
public class SignUtils {

    private static final String QA_SECRET = "YOUR_APP_SECRET";
    private static final String RECEIPT_KEY = "YOUR_RECEIPT_KEY";

    /**
     * Returns a copy of params with "time" and "sign" added: sign is the upper-case SHA-1 of the
     * non-empty parameters in key order, followed by the secret and the time.
     */
    public static Map<String, Object> getRequestMap(Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>(params);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        map.put("time", time);
        String plain = join(map) + "appsecret=" + QA_SECRET;
        map.put("sign", digest("SHA-1", plain).toUpperCase());
        return map;
    }

    /**
     * Returns a copy of params with "sign" added: the MD5 of the non-empty parameters in key
     * order, followed by the key.
     */
    public static Map<String, Object> getReceiptParams(Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>(params);
        String plain = join(map) + "key=" + RECEIPT_KEY;
        map.put("sign", digest("MD5", plain));
        return map;
    }

    static String join(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            Object value = entry.getValue();
            if (value != null && value.toString().length() > 0) {
                sb.append(entry.getKey()).append('=').append(value).append('&');
            }
        }
        return sb.toString();
    }

    static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
