/*
 * Fetches one page of notifications and passes its content list to a NoticeListView. Success and
 * failure are both dropped if the view has detached, and no loading indicator is shown.
 */
package com.evrivio.mobile.presenter.notice;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResponseCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class NoticeListPresenter extends BasePresenter<NoticeListView> {
    public NoticeListPresenter(NoticeListView mvpView) {
        attachView(mvpView);
    }

    public void loadNotices(String openid, String ticket, int page, int pageSize) {
       // page and pageSize are sent as decimal strings, e.g. page 2 and pageSize 20 become "2" and
       // "20".
       addSubscription(apiStores.getNotices(openid, ticket, page + "", pageSize + ""), new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result arrives as Object and is cast unchecked to the notification bean
                // type.
                handleNotices((LearnBaseDataBean<LearnNotificationBean>) result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                if (isAttach()) {
                    mvpView.onLoadFailure(networkError);
                }
            }

            private void handleNotices(LearnBaseDataBean<LearnNotificationBean> bean) {
                // If data or its page info is missing, the view gets no callback at all.
                if (isAttach() && bean.getData() != null && bean.getData().getPageInfo() != null) {
                    mvpView.onLoadSuccess(bean.getData().getPageInfo().getContent());
                }
            }
        });
    }
}
