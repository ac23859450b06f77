package com.ixlavia.mobile.sns.extend;

/**
 * Settings of the community part. isCompany switches the community to the enterprise build
 * (set by the splash from the app name).
 */
public class SnsConstant {

    public static boolean isCompany = false;
}
