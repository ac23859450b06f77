/*
 * Callback for a screen that shows a single loaded notification detail.
 */
package com.ixlavia.learnservice.notificationdetail;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnNotificationDetailBean;

public interface NotificationDetailView extends BaseView {
    void showNotificationDetail(LearnNotificationDetailBean notificationDetailBean);
}
