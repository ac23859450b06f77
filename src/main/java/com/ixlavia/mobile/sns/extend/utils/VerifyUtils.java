package com.ixlavia.mobile.sns.extend.utils;

import android.text.TextUtils;

import java.util.Collection;

/**
 * VerifyUtils description
 * <p/>
 * 校验工具类，用于校验变量是否合法
 *
 */
public class VerifyUtils {
    private VerifyUtils() {
    }

    /**
     * @param data data to be checked
     * @return true : valid
     * false : invalid
     */
    public static boolean isValid(String data) {
        // Null, empty and the exact text "null" are invalid; whitespace-only text or "NULL" still
        // pass.
        return !TextUtils.isEmpty(data) && !data.equals("null");
    }

    /**
     * check location address
     *
     * @param formattedAddress address1
     * @param province         address2
     * @param city             address3
     * @return true : all parts present
     * false : some part empty
     */
    public static boolean isValidAddress(String formattedAddress, String province, String city) {
        // True only when all three parts are non-null and non-empty.
        return !(TextUtils.isEmpty(formattedAddress) || TextUtils.isEmpty(province) || TextUtils.isEmpty(city));
    }

    /**
     * 判断集合是否不为空
     *
     * @param list 集合
     */
    public static boolean isNotNullCollection(Collection list) {
        return !isNullCollection(list);
    }

    /**
     * 判断集合是否是空的
     *
     * @param list 集合
     */
    public static boolean isNullCollection(Collection list) {
        // A null collection counts as empty, so callers need no separate null check.
        return list == null || list.isEmpty();
    }
}
