/*
 * Fetches a course list filtered by a content string and hands the courses or an error message to
 * the attached CourseView. loadCourses builds the getCourseList request from fixed arguments plus
 * the caller's content and registers it with addSubscription. The callback brackets the request
 * with showLoading and hideLoading.
 */
package com.evrivio.mobile.mvp.coursepersonal;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucPersonalCouseListGsonBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class CoursePresenter extends BasePresenter<CourseView> {
    public CoursePresenter(CourseView mvpView) {
        attachView(mvpView);
    }

    public void loadCourses(String content) {
        String userPasswd="YOUR_USER_PASSWD";
        addSubscription(apiStore.getCourseList("api", "data2", userPasswd
                , "YOUR_SECRET_KEY",
                "content", content),
                new ApiCallback<OucPersonalCouseListGsonBean>() {
                    @Override
                    public void onStart() {
                        CoursePresenter.this.mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucPersonalCouseListGsonBean result) {
                        if (null != result) {
                            // Success here is code 1, not 200, and the list comes from getReturnX.
                            if (result.getCode() == 1) {
                                CoursePresenter.this.mvpView.showCourses(result.getReturnX());
                            } else {
                                CoursePresenter.this.mvpView.getDataFail(result.getMsg());
                            }

                        } else {
                            // A null body has no server message to pass on, so a fixed busy-system
                            // text is shown instead.
                            CoursePresenter.this.mvpView.getDataFail("系统繁忙，请稍后重试...");
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        CoursePresenter.this.mvpView.getDataFail(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        CoursePresenter.this.mvpView.hideLoading();
                    }


                });
    }
}
