/*
 * Listens for push broadcasts and handles two actions. When a notification arrives, it parses the
 * JSON extras with Gson, maps their type code to an event type, posts an OucJPushEvent on the
 * default EventBus, and passes the raised unread count to OucHuaweiTipTool. When the user taps a
 * notification, the raw extras string goes to OucJPushNotificationTool along with the context.
 */
package com.evrivio.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.evrivio.mobile.bean.JPushExtraBean;
import com.evrivio.mobile.event.OucJPushEvent;
import com.evrivio.mobile.utils.OucHuaweiTipTool;
import com.evrivio.mobile.utils.OucJPushNotificationTool;

import org.greenrobot.eventbus.EventBus;

public class JPushMReceiver extends BroadcastReceiver {
    /**
     * The count belongs to this receiver instance. Nothing here resets it, so it only grows with
     * each received notification.
     */
    private int unreadNum = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) { // 接收到推送下来的通知
            // 设置获得通知次数
            Bundle bundle = intent.getExtras();
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            JPushExtraBean extraObj = new Gson().fromJson(extras,JPushExtraBean.class);
            // 推送类型转换为事件类型
            int messageType = -1;
            // Gson returns null for null or empty JSON, and the type may be missing. Both cases
            // fall back to an empty string, so the switch needs no null check and ends in default.
            String type = extraObj == null ? null : extraObj.getType();
            // Only five codes give an event type: 16→0, 17→1, 12→2, 18→3, 20→4. Every other listed
            // code, any unknown code and an empty type leave -1, and an event is still posted; for
            // example, type "13" posts OucJPushEvent(-1).
            switch (type == null ? "" : type) {
                case "11":
                    messageType = -1;
                    break;
                case "12":
                    messageType = 2;
                    break;
                case "13":
                    messageType = -1;
                    break;
                case "14":
                    messageType = -1;
                    break;
                case "15":
                    messageType = -1;
                    break;
                case "16":
                    messageType = 0;
                    break;
                case "17":
                    messageType = 1;
                    break;
                case "18":
                    messageType = 3;
                    break;
                case "19":
                    messageType = -1;
                    break;
                case "20":
                    messageType = 4;
                    break;
                case "1":
                    messageType = -1;
                    break;
                case "2":
                    messageType = -1;
                    break;
                case "21":
                    messageType = -1;
                    break;
                default:
                    break;
            }
            EventBus.getDefault().post(new OucJPushEvent(messageType));
            // The count rises for every arriving notification, whatever its type, before the badge
            // is shown with the new total.
            unreadNum = unreadNum + 1;
            // 华为头标提醒
            OucHuaweiTipTool.showTip(unreadNum);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) { // 用户点击通知
            Bundle bundle = intent.getExtras();
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // Only non-empty extras are forwarded, so tapping a notification without extras does
            // nothing.
            if (!TextUtils.isEmpty(extras)) {
                OucJPushNotificationTool.showNotification(extras, context);
            }
        }
    }
}
