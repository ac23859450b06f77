/*
 * Loads a page of live tutoring sessions and forwards the loading, failure and result events to a
 * LiveListView.
 */
package com.ixlavia.geesen.api.livelist;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.api.LivePresenter;
import com.ixlavia.geesen.bean.BeanLiveList;

public class LiveListPresenter extends LivePresenter<LiveListView> {

    public LiveListPresenter(LiveListView view) {
        attachView(view);
    }

    /**
     * page and count go straight into CURRENTPAGE and NOMALCOUNT as strings, and
     * AppConfig.fromDyna fills FROM_DYNA.
     */
    public void loadTutorList(String termCourseId, String classId, String userId,
                              String childQueryType, String page, String count) {
        //传入的数里queryType一直为onlinelive 课程类型用childQueryType
        addSubscription(api.getTutorList(termCourseId, classId, userId, childQueryType,
                "onlinelive", AppConfig.fromDyna, page, count), new ApiCallback<BeanLiveList>() {
            @Override
            public void onRequestStart() {
                // Each callback checks mvpView first, so nothing is called when no view is
                // attached.
                if (mvpView != null) mvpView.showLoading();
            }

            @Override
            public void onFinish() {
                if (mvpView != null) mvpView.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(BeanLiveList model) {
                if (mvpView != null) mvpView.showLiveList(model);

            }
        });
    }
}
