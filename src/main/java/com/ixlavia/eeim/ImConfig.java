/*
 * Holds one public static mutable string shared process-wide, null until assigned.
 */
package com.ixlavia.eeim;

public class ImConfig {
    public static String defaultValue;
}
