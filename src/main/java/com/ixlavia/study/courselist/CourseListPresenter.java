/*
 * Fetches the section list of the course whose id is in OptionLetters.courseId and feeds it to an
 * attached CourseListView. loadCourseList builds a callback that brackets the request with
 * showLoading and hideLoading, reports errors through getDataFail and passes the list to
 * showCourseList.
 */
package com.ixlavia.study.courselist;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyCourseDataBean;

import java.util.List;

public class CourseListPresenter extends StudyPresenter<CourseListView> {
    public CourseListPresenter(CourseListView view) {
        this.attachView(view);
    }

    /**
     * 请求课程下面的节列表
     */
    public void loadCourseList() {
        ApiCallback<List<StudyCourseDataBean>> apiCallback =
                new ApiCallback<List<StudyCourseDataBean>>() {
                    @Override
                    public void onStart() {
                        // Each callback here checks mvpView for null first, so a response that
                        // arrives with no view attached is dropped.
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (mvpView != null) mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onSuccess(List<StudyCourseDataBean> list) {
                        // A null list is ignored: the view gets neither data nor an error, only
                        // hideLoading from onFinish.
                        if (list != null &&
                                mvpView != null) {
                            mvpView.showCourseList(list);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mvpView != null) mvpView.hideLoading();
                    }
                };
        addSubscription(apiStore.getCourseList(OptionLetters.courseId), apiCallback);
    }
}
