/*
 * Gathers device and app facts as plain values: version name, a device identifier, network
 * addresses, SIM operator code, model, screen size and SDK level. Each method reads the platform
 * by itself with no shared state. The string getters that can miss a value return "" instead of
 * null.
 */
package com.ixlavia.androidbase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.ixlavia.androidbase.BaseApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Facts about the device and the app that requests report to the server.
 */
public class PhoneInfomation {

    private PhoneInfomation() {
    }

    /**
     * @return the app's version name, "" when unknown
     */
    public static String getAppVersion() {
        // Uses the application context kept by BaseApplication, so callers need no context of
        // their own.
        return getAppVersion(BaseApplication.getContext());
    }

    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no extra package details; versionName may be null when the manifest
            // sets none, hence the null check.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return the device id; the Android id when the phone's id may not be read
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        // getDeviceId may throw, for example a SecurityException without the phone-state
        // permission; that case is treated like an empty id so the code falls through to the
        // Android id.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (RuntimeException e) {
            id = null;
        }
        // Reached when the telephony service is absent, the read threw, or it returned null or
        // empty.
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /**
     * @return the first non-loopback IPv4 address, "" when there is none
     */
    public static String getIPAddress(Context context) {
        try {
            // Walks interfaces and their addresses in the order the system lists them and returns
            // the first non-loopback IPv4 one, so with several networks up the result depends on
            // that order.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | RuntimeException e) {
            return "";
        }
        return "";
    }

    /**
     * @return the Wi-Fi MAC address as "aa:bb:cc:dd:ee:ff", "" when unknown
     */
    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read; if there is none, the loop ends and ""
                // is returned.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // A null hardware address gives "" at once, without looking at any later
                // interface.
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // b & 0xff widens the signed byte to 0..255, so byte -1 prints as "ff" and not
                    // as a negative number.
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (SocketException | RuntimeException e) {
            return "";
        }
        return "";
    }

    /**
     * @return the SIM operator code (MCC+MNC), "" without a SIM
     */
    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without the telephony service the operator is treated as missing.
        String op = tm == null ? null : tm.getSimOperator();
        return op == null ? "" : op;
    }

    public static String getProductName() {
        return Build.MODEL;
    }

    /**
     * @return the screen size in pixels as "WIDTHxHEIGHT"
     */
    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels from the current display metrics, e.g. "1080x1920".
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    public static int getSysVersion() {
        // The API level as an int, e.g. 28 for Android 9.
        return Build.VERSION.SDK_INT;
    }
}
