/*
 * Parses an integer string, returning 0 for null, non-numeric or out-of-range text, and printing
 * the stack trace in those cases.
 */
package com.ixlavia.mobile.sns.utils;

public class MathUtils {

    public static int parseInt(final String val) {
        int result = 0;
        try {
            result = Integer.parseInt(val);
        } catch (Exception e) {
            result = 0;
            e.printStackTrace();
        }
        return result;
    }
}
