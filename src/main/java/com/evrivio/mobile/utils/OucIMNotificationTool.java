/*
 * Turns an offline IM push into a system notification that opens the chat screen for its
 * conversation. Values from the push fill both the intent extras and the notification text. The
 * conversation id ties the pieces together as the PendingIntent request code and as the
 * notification tag.
 */
package com.evrivio.mobile.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ixlavia.eeim.activity.EeImChatActivity;
import com.evrivio.mobile.OucApplication;
import com.evrivio.mobile.R;
import com.tencent.TIMOfflinePushNotification;

public class OucIMNotificationTool {

    public static void showNotification(TIMOfflinePushNotification notification) {
        NotificationManager notificationManager = (NotificationManager) OucApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(OucApplication.getInstance());
        Intent intent = new Intent(OucApplication.getInstance(), EeImChatActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a chat activity that is already on top and removes
        // activities above it, so no second copy is stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("identify", notification.getConversationId());
        intent.putExtra("im_title", notification.getTitle());
        intent.putExtra("type", notification.getConversationType());
        // The request code is derived from the conversation id, so each conversation keeps its own
        // PendingIntent and FLAG_UPDATE_CURRENT only refreshes that conversation's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(OucApplication.getInstance(), String.valueOf(notification.getConversationId()).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setContentIntent(pendingIntent)
                .setTicker(notification.getTitle())
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setDefaults(-1)
                .setSmallIcon(R.mipmap.ic_launcher);
        Notification notif = mBuilder.build();
        // The tag is the conversation id and the id is fixed at 100, so a new message replaces
        // that conversation's earlier notification while other conversations keep theirs.
        notificationManager.notify(notification.getConversationId(), 100, notif);
    }
}
