/*
 * A notification screen that receives one page of notification data.
 */
package com.ixlavia.learnservice.notification;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnNotificationDataBean;

public interface NotificationView extends BaseView {
    void showNotificationData(LearnNotificationDataBean notificationDataBean);
}
