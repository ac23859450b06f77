/*
 * Parses a push payload's JSON extra into a JPushExtraBean and copies its fields into a
 * notification content bean. A category label is chosen from the type code. The detail screen then
 * opens with both the id and that bean.
 */
package com.evrivio.mobile.utils;

import android.content.Context;
import android.content.Intent;

import com.ixlavia.learnservice.activitys.LearnNotificationDetailActivity;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.google.gson.Gson;
import com.evrivio.mobile.bean.JPushExtraBean;

public class OucJPushNotificationTool {

    public static void showNotification(String extra, Context context) {
        Gson gson = new Gson();
        // Gson returns null for null or empty input, and bean.getId() below would then throw, so
        // extra must hold a JSON object.
        JPushExtraBean bean = gson.fromJson(extra, JPushExtraBean.class);
        Intent intent = new Intent(context, LearnNotificationDetailActivity.class);
        intent.putExtra("id", bean.getId());

        LearnNotificationContentBean contentBean = new LearnNotificationContentBean();
        contentBean.setCreatedDt(bean.getTime());
        contentBean.setInfoContent(bean.getContent());
        contentBean.setMessageId(bean.getId());
        contentBean.setInfoTheme(bean.getTitle());

        // A switch on a String throws if getType() returns null. A code not listed here leaves the
        // info type unset, e.g. type "3" gets no label.
        switch (bean.getType()) {
            case "1":
                contentBean.setInfoType("系统消息");
                break;
            case "2":
                contentBean.setInfoType("教务通知");
                break;
            case "11":
                contentBean.setInfoType("班级公告");
                break;
            case "12":
                contentBean.setInfoType("考试通知");
                break;
            case "13":
                contentBean.setInfoType("学习提醒");
                break;
            case "14":
                contentBean.setInfoType("考务通知");
                break;
            case "15":
                contentBean.setInfoType("教学通知");
                break;
            case "16":
                contentBean.setInfoType("学籍通知");
                break;
            case "17":
                contentBean.setInfoType("教材通知");
                break;
            case "18":
                contentBean.setInfoType("毕业通知");
                break;
            case "19":
                contentBean.setInfoType("学习中心通知");
                break;
            case "20":
                contentBean.setInfoType("学支通知");
                break;
            case "21":
                contentBean.setInfoType("督促提醒");
                break;
        }
        intent.putExtra("OucNotificationContentBean", contentBean);
        // NEW_TASK is required when context is not an Activity, such as a receiver or the
        // application context. CLEAR_TOP drops any activities above an existing detail screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
