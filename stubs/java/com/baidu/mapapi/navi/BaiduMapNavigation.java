// Stand-in for the Baidu Map SDK navigation: hands the route to the Baidu Map app when one is installed.
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class BaiduMapNavigation {
    static final String MAP_APP = "com.baidu.BaiduMap";

    /** Opens the Baidu Map app's route from start to end; throws when that app is not installed. */
    public static boolean openBaiduMapNavi(NaviParaOption option, Context context) {
        if (option == null || option.startPoint == null || option.endPoint == null) {
            throw new IllegalArgumentException("start and end points are required");
        }
        try {
            context.getPackageManager().getPackageInfo(MAP_APP, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new BaiduMapAppNotSupportNaviException("Baidu Map app not installed");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin=latlng:"
                + option.startPoint.latitude + "," + option.startPoint.longitude + "|name:" + option.startName
                + "&destination=latlng:" + option.endPoint.latitude + "," + option.endPoint.longitude + "|name:" + option.endName
                + "&mode=driving"));
        intent.setPackage(MAP_APP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
