/*
 * Fetches one class discussion for a course, class, task and term through the shared apiStore and
 * hands it to a DiscussionView. The constructor attaches the view, so mvpView is set before any
 * load. The callback shows loading on start and passes the data on msgCode 200. It reports
 * transport errors through getDataFail and hides loading on finish.
 */
package com.evrivio.mobile.presenter.discussion;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucClassDiscussionDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class DiscussionPresenter extends BasePresenter<DiscussionView> {
    public DiscussionPresenter(DiscussionView view) {
        super();
        attachView(view);
    }

    public void loadDiscussion(String courseId, String classId, String taskId, String termId) {
        addSubscription(apiStore.getClassDiscussion(courseId, classId, taskId, termId),
                new ApiCallback<OucBaseMessageBean<OucClassDiscussionDataBean>>() {
                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucBaseMessageBean<OucClassDiscussionDataBean> bean) {
                        // A null bean or any msgCode other than 200 reaches neither showDiscussion
                        // nor getDataFail, so the view only sees hideLoading.
                        if (bean != null) {
                            if (bean.getMsgCode() == 200) {
                                mvpView.showDiscussion(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        mvpView.getDataFail(error);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }
}
