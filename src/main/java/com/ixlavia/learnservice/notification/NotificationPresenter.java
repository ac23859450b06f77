/*
 * Loads one page of notifications of a given type and passes the data to the view. On msgCode 200
 * the data goes to showNotificationData. Any other code shows the server message as a toast. A
 * null model, a failure and the start and finish callbacks do nothing, so no loading indicator
 * appears and network errors give no feedback.
 */
package com.ixlavia.learnservice.notification;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnNotificationDataBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class NotificationPresenter extends LearnPresenter<NotificationView> {

    public NotificationPresenter(NotificationView notificationView) {
        attachView(notificationView);
    }

    public void loadNotifications(String type, String page) {
        addSubscription(apiStore.getNotifications(type, page), new ApiCallback<LearnBaseDataBean<LearnNotificationDataBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnNotificationDataBean> model) {
                if (model != null) {
                    if (model.getMsgCode() == 200) {
                        // This is the only callback here that checks mvpView for null. The toast
                        // branch does not touch the view at all.
                        if (mvpView != null) {
                            mvpView.showNotificationData(model.getData());
                        }
                    } else {
                        ToastTool.showToast(model.getMessage(), 0);
                    }
                }
            }

            // Empty on purpose: onFailure and onFinish leave the view unchanged, so the caller
            // gets no signal that a page failed.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
