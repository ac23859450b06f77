/*
 * Builds a deep-link URI for one of two map apps from a NavRoute and starts it with an explicit
 * package, so only that app can handle it; when that app is absent, a toast is shown instead.
 * getScreenSize is a separate helper that reads the default display's size.
 */
package com.ixlavia.androidbase.nav;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.WindowManager;

import com.ixlavia.androidbase.utils.ToastTool;

/**
 * Hands a route to an installed map app.
 */
public class NavUtil {

    private NavUtil() {
    }

    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Opens driving directions in the Baidu map app; the route is in BD-09 coordinates.
     */
    public static void openBaiduMap(Context context, NavRoute route) {
        // A null route is ignored silently: no toast and no activity.
        if (route == null) {
            return;
        }
        // Coordinates are appended in Java's default double-to-string form, e.g. 39.9 becomes
        // "39.9"; only the names are URL-encoded, after null is turned into an empty string.
        String uri = "baidumap://map/direction?origin=latlng:" + route.getStartLatitude() + "," + route.getStartLongitude()
                + "|name:" + Uri.encode(nonNull(route.getStartName()))
                + "&destination=latlng:" + route.getEndLatitude() + "," + route.getEndLongitude()
                + "|name:" + Uri.encode(nonNull(route.getEndName()))
                + "&mode=driving";
        start(context, uri, "com.baidu.BaiduMap", "未安装百度地图");
    }

    /**
     * Opens route planning in the AutoNavi map app; the route is in GCJ-02 coordinates.
     */
    public static void openAutoNaviMap(Context context, NavRoute route) {
        if (route == null) {
            return;
        }
        // sourceApplication carries this app's package name, encoded like the names.
        String uri = "amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&slat=" + route.getStartLatitude() + "&slon=" + route.getStartLongitude()
                + "&sname=" + Uri.encode(nonNull(route.getStartName()))
                + "&dlat=" + route.getEndLatitude() + "&dlon=" + route.getEndLongitude()
                + "&dname=" + Uri.encode(nonNull(route.getEndName()))
                + "&dev=0&t=0";
        start(context, uri, "com.autonavi.minimap", "未安装高德地图");
    }

    private static void start(Context context, String uri, String pkg, String missing) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricting the intent to pkg makes a missing app raise ActivityNotFoundException rather
        // than open another handler or a chooser.
        intent.setPackage(pkg);
        // Needed because context may be a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastTool.showToast(missing, 0);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
