/*
 * Presenter that requests one course work's detail from the API and passes the outcome to its
 * attached view. Every callback checks isAttach first, so results that arrive after the view has
 * been detached are dropped. The view sees showLoading from onStart, then either showJobDetail or
 * getDataFail, and finally hideLoading from onFinish.
 */
package com.evrivio.mobile.mvp.jobdetail;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucTeacherJobDetailBean;
import com.evrivio.mobile.presenter.BasePresenter;

/**
 * Loads the submit and check counts of one course work for the teacher space.
 */
public class JobDetailPresenter extends BasePresenter<JobDetailView> {

    public JobDetailPresenter(JobDetailView view) {
        // The view is attached at construction, so a load started right away can already reach it.
        attachView(view);
    }

    /**
     * Only msgCode "200" with data reaches showJobDetail; otherwise the server message goes to
     * getDataFail.
     */
    public void loadJobDetail(String teacherType, String userName, String courseCode, String classCode, String workId) {
        addSubscription(apiStore.getCourseWorkDetail(teacherType, userName, courseCode, classCode, workId), new ApiCallback<OucTeacherJobDetailBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucTeacherJobDetailBean bean) {
                if (isAttach()) {
                    if (bean != null && "200".equals(bean.getMsgCode()) && bean.getData() != null) {
                        mvpView.showJobDetail(bean.getData());
                    } else {
                        // A null body falls back to a fixed server error text. Otherwise the
                        // server's own message is passed on, and that message may itself be null.
                        mvpView.getDataFail(bean == null ? "服务器异常" : bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
