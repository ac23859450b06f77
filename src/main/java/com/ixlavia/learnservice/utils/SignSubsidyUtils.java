package com.ixlavia.learnservice.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs the parameters of the subsidy host: the sign is the MD5 of the non-empty parameters in
 * key order followed by the app secret (a placeholder).
 */
public class SignSubsidyUtils {

    private static final String SUBSIDY_SECRET = "YOUR_SUBSIDY_APP_SECRET";

    public static String getSign(Map<String, Object> params) {
        return SignUtils.digest("MD5", SignUtils.join(params) + "appsecret=" + SUBSIDY_SECRET);
    }

    /**
     * Returns a copy of params with "sign" added.
     */
    public static Map<String, Object> getRequestMap(Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>(params);
        map.put("sign", getSign(params));
        return map;
    }
}
