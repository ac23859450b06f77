/*
 * View contract adding display of notification data to BaseView's loading and failure callbacks.
 */
package com.ixlavia.learnservice.presenter.notification;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnNotificationBean;

public interface NotificationView extends BaseView {
    void showNotification(LearnNotificationBean data);
}
