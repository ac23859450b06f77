/*
 * Updates the launcher icon badge with an unread count. showTip first posts an
 * IxlaViaNewMessageEvent with the count on the default EventBus. Then, on devices whose
 * Build.MANUFACTURER lower-cased contains "huawei", it builds a Bundle of the app package, its
 * launch activity class and the count, and hands it to ContentResolver.call with the
 * "change_badge" method. hideTip makes the same call with a count of 0 but posts no event. Both
 * methods map the running package name to a launch class through switches that list the same
 * packages and classes. Any exception is printed and swallowed.
 */
package com.ixlavia.eeim.utils;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.utils.event.IxlaViaNewMessageEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class EeImHuaweiTipTool {
    /**
     * 华为桌面角标显示方式
     * @param messageNum 消息数
     */

    public static void showTip(int messageNum) {
        // The event is posted on every device and before the manufacturer check, so in-app
        // listeners get the count even where no badge call is made.
        EventBus.getDefault().post(new IxlaViaNewMessageEvent(messageNum));

        boolean isHuaWei=Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).contains("huawei");//华为
        try {
            if (isHuaWei){
                Bundle bunlde = new Bundle();
                String packagename = BaseApplication.getContext().getPackageName();
                bunlde.putString("package",packagename);
                // A package not listed here leaves "class" unset, so the bundle then carries only
                // the package and the count.
                switch (packagename) {
                    case "com.ixlavia.oucdirector":
                        bunlde.putString("class", "com.ixlavia.oucdirector.activity.OucDirectorSplashActivity");
                        break;
                    case "com.gzedu.ouc.counselor.phone":
                        // This package and JJCloudTutor below map to the same launch activity
                        // class.
                        bunlde.putString("class", "com.ixlavia.ouctutor.activitys.OucTutorSplashActivity");
                        break;
                    case "com.evrivio.mobile":
                    case "com.evrivio.jiumaojiu":
                    case "com.evrivio.baijia":
                    case "com.evrivio.qiaopai":
                    case "com.evrivio.macdonald":
                    case "com.evrivio.wanbao":
                    case "com.evrivio.yida":
                    case "com.evrivio.lianjia":
                    case "com.evrivio.experimental":
                    case "com.evrivio.fuzai":
                    case "com.evrivio.hangzhou":
                    case "com.evrivio.jinfa":
                    case "com.evrivio.tianfu":
                    case "com.evrivio.company":
                    case "com.evrivio.mobiledemo":
                        // All fifteen grouped package names share this one launch activity class.
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.ixlavia.eexuexin":
                        bunlde.putString("class", "com.ixlavia.eexuexin.activites.EEXueXinSplashActivity");
                        break;
                    case "com.ixlavia.JJCloudTutor":
                        bunlde.putString("class", "com.ixlavia.ouctutor.activitys.OucTutorSplashActivity");
                        break;
                }
                // The count is passed through unchanged with no range check. A count of 0 sends
                // exactly the bundle that hideTip sends.
                bunlde.putInt("badgenumber", messageNum);
                // ContentResolver.call invokes the provider's "change_badge" method with the
                // bundle as extras. If no provider answers at this URI, the resulting exception is
                // caught below.
                BaseApplication.getContext().getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),"change_badge",null,bunlde);
            }
        } catch (Exception e) {
            // Failures are only printed. showTip returns normally, and the EventBus post above has
            // already happened.
            e.printStackTrace();
        }
    }
    //隐藏未读消息数
    public static void hideTip() {
        // Unlike showTip, nothing is posted on EventBus here, so in-app listeners are not told the
        // count went back to zero.
        boolean isHuaWei=Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).contains("huawei");//华为
        try {
            if (isHuaWei){
                Bundle bunlde = new Bundle();
                String packagename = BaseApplication.getContext().getPackageName();
                bunlde.putString("package",packagename);
                // This is the same package-to-class table as in showTip, written with one case per
                // package. Changing one switch requires the same change in the other, or the two
                // calls will name different classes.
                switch (packagename) {
                    case "com.ixlavia.oucdirector":
                        bunlde.putString("class", "com.ixlavia.oucdirector.activity.OucDirectorSplashActivity");
                        break;
                    case "com.gzedu.ouc.counselor.phone":
                        bunlde.putString("class", "com.ixlavia.ouctutor.activitys.OucTutorSplashActivity");
                        break;
                    case "com.evrivio.mobile":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.jiumaojiu":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.baijia":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.qiaopai":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.macdonald":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.wanbao":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.yida":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.lianjia":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.experimental":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.fuzai":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.hangzhou":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.jinfa":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.tianfu":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.evrivio.company":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.ixlavia.eexuexin":
                        bunlde.putString("class", "com.ixlavia.eexuexin.activites.EEXueXinSplashActivity");
                        break;
                    case "com.evrivio.mobiledemo":
                        bunlde.putString("class", "com.evrivio.mobile.activites.OucSplashActivity");
                        break;
                    case "com.ixlavia.JJCloudTutor":
                        bunlde.putString("class", "com.ixlavia.ouctutor.activitys.OucTutorSplashActivity");
                        break;
                }
                // The count is fixed at 0, and the rest of the bundle is built exactly as in
                // showTip.
                bunlde.putInt("badgenumber", 0);
                BaseApplication.getContext().getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),"change_badge",null,bunlde);
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, as in showTip.
            e.printStackTrace();
        }
    }
}
