/*
 * Loads one page of notifications and hands that page's content list to a NotificationView. The
 * page index and size are sent as decimal strings along with the app id, module token, timestamp
 * and nonce. A response without data or page info causes no view call at all, while network errors
 * go to onLoadFailure.
 */
package com.evrivio.mobile.presenter.notification;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.subscriber.NetworkSubscriber;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class NotificationPresenter extends BasePresenter<NotificationView> {

    public NotificationPresenter(NotificationView mView) {
        attachView(mView);
    }

    public void loadNotifications(String appId, String moduleToken, String timestamp, String noncestr, int pageIndex, int pageSize) {
        // Paging goes out as strings; for example, pageIndex 2 and pageSize 20 become "2" and
        // "20".
        addSubscription(apiStore.getNotificationList(appId,moduleToken,timestamp, noncestr, ""+pageIndex, ""+pageSize),
                new NetworkSubscriber<LearnBaseDataBean<LearnNotificationBean>>() {
                    public void handleResult(LearnBaseDataBean<LearnNotificationBean> bean) {
                        if(isAttach()){
                            // When data or pageInfo is missing, neither onLoadSuccess nor
                            // onLoadFailure runs, so the view gets no reply for that request.
                            if (bean.getData() != null && bean.getData().getPageInfo() != null) {
                                mvpView.onLoadSuccess(bean.getData().getPageInfo().getContent());
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if(isAttach()){
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(LearnBaseDataBean<LearnNotificationBean> bean) {
                        // Delegates to handleResult, which holds the attachment check.
                        handleResult(bean);
                    }
                });
    }

}
