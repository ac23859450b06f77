/*
 * Shows one system notification for incoming chat messages and cancels it on request.
 * showNotification resolves the sender's display name through EeImDataCache. It builds an intent
 * that opens EeImChatActivity for that sender and conversation type, bumps the shared static
 * counter, and posts the notification under a fixed id. Each new message therefore replaces the
 * previous notification rather than adding another.
 */
package com.ixlavia.eeim.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.bean.EeImMessage;
import com.ixlavia.eeim.EeImDataCache;

public class EeImNotificationTool {
    /**
     * Because the id is fixed, every notify call replaces the one notification, and reset cancels
     * it by this same id.
     */
    private static final int pushId = 1;
    /**
     * Counts messages since the last reset(). reset() cancels the notification and sets this count back to zero.
     */
    private static int pushNum = 0;

    /** 取消推送通知 */
    public static void reset() {
        pushNum = 0;
        ((NotificationManager) BaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(pushId);
    }
    public static void showNotification(EeImMessage message) {
        if (message == null) return;

        String sender = message.getSender();
        EeImFriendBean eeImFriendBean = EeImDataCache.getInstance().findFriend(sender);
        // When the sender is not in the friend cache, the raw sender identifier is used as the
        // title.
        if (eeImFriendBean!=null){
             sender=eeImFriendBean.getName();
        }
        String summary = message.getSummary();

        NotificationManager manager = (NotificationManager) BaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApplication.getContext());

        Intent intent = new Intent(BaseApplication.getContext(), EeImChatActivity.class);
        // "identify" carries the raw sender id, while "im_title" carries the resolved display
        // name.
        intent.putExtra("identify", message.getSender());
        intent.putExtra("im_title", sender);
        intent.putExtra("type", message.getMessage().getConversation().getType());
        // SINGLE_TOP with CLEAR_TOP reuses an existing EeImChatActivity and removes any activities
        // above it, instead of stacking another chat screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // With request code 0 and FLAG_CANCEL_CURRENT, each call cancels the earlier PendingIntent
        // and makes a new one. A tap therefore carries the extras of the latest message.
        PendingIntent pIntent = PendingIntent.getActivity(BaseApplication.getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentTitle(sender)
                .setContentText(summary)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
                .setNumber(++pushNum)
                .setTicker(sender + ":" + summary)
                .setWhen(System.currentTimeMillis())
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        // A package name outside this switch gets no small icon from this code.
        switch (BaseApplication.getContext().getPackageName()) {
            case "com.ixlavia.JJCloudTutor":
                builder.setSmallIcon(R.mipmap.push_icon4);
                break;
            case "com.ixlavia.oucdirector":
                builder.setSmallIcon(R.mipmap.push_icon2);
                break;
            case "com.gzedu.ouc.counselor.phone":
                builder.setSmallIcon(R.mipmap.push_icon3);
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
            case "com.ixlavia.eexuexin":
            case "com.evrivio.mobiledemo":
                builder.setSmallIcon(R.mipmap.push_icon);
                break;
        }

        manager.notify(pushId, builder.build());
    }
}
