/*
 * Presenter that requests the course work list of one class and passes it to its attached view.
 * Each callback is dropped once the view is detached. The view sees showLoading from onStart, then
 * either showTeacherSpaceJobs or getDataFail, and hideLoading from onFinish.
 */
package com.evrivio.mobile.mvp.teacherspace;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.TeacherSpaceJobListBean;
import com.evrivio.mobile.presenter.BasePresenter;

/**
 * Loads the course works of one class for the teacher space.
 */
public class TeacherSpaceJobPresenter extends BasePresenter<TeacherSpaceJobView> {

    public TeacherSpaceJobPresenter(TeacherSpaceJobView view) {
        // The view is attached at construction, so a load started right away can already reach it.
        attachView(view);
    }

    /**
     * Only msgCode "200" with data reaches showTeacherSpaceJobs; otherwise the server message goes
     * to getDataFail.
     */
    public void loadTeacherSpaceJobs(String teacherType, String userName, String courseCode, String classCode) {
        addSubscription(apiStore.getCourseWorkList(teacherType, userName, courseCode, classCode), new ApiCallback<TeacherSpaceJobListBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(TeacherSpaceJobListBean bean) {
                if (isAttach()) {
                    if (bean != null && "200".equals(bean.getMsgCode()) && bean.getData() != null) {
                        // Only the work list inside the data is passed on. A null list inside
                        // non-null data still reaches the view as null.
                        mvpView.showTeacherSpaceJobs(bean.getData().getWorkList());
                    } else {
                        // A null body falls back to a fixed server error text. Otherwise the
                        // server's message is passed on, and it may be null.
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
