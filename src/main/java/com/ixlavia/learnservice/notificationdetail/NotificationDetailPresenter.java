/*
 * Fetches one notification's detail by id and type and shows it, with loading shown in onStart and
 * hidden in onFinish. On msgCode 200 it shows the detail and then posts a
 * LearnNotificationUdapteEvent on the default EventBus. Any other code, or a failure, goes to
 * getDataFail with the server message.
 */
package com.ixlavia.learnservice.notificationdetail;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnNotificationDetailBean;
import com.ixlavia.learnservice.event.LearnNotificationUdapteEvent;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import org.greenrobot.eventbus.EventBus;

public class NotificationDetailPresenter extends LearnPresenter<NotificationDetailView> {

    public NotificationDetailPresenter(NotificationDetailView notificationDetailView) {
        attachView(notificationDetailView);
    }

    public void loadNotificationDetail(String id, String type) {
        addSubscription(apiStore.getNotificationDetail(id, type), new ApiCallback<LearnBaseDataBean<LearnNotificationDetailBean>>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnNotificationDetailBean> model) {
                // A null model gets no view callback; only hideLoading runs.
                if (model != null) {
                    if (model.getMsgCode() == 200) {
                        mvpView.showNotificationDetail(model.getData());
                        // The event is posted only after a successful load, so its subscribers
                        // hear of it only when the detail was actually returned.
                        EventBus.getDefault().post(new LearnNotificationUdapteEvent());
                    } else {
                        mvpView.getDataFail(model.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
