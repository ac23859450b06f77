/*
 * Loads a user's term list, the courses of one term and a check state, storing each result in the
 * UserSessionCache singleton before handing it to a CourseView. The course request uses the
 * term-specific showTermLoading and hideTermLoading, and the term list uses the general loading
 * callbacks. The check-state request shows no indicator. Every callback that touches the view
 * checks isAttach first, so nothing reaches a detached view.
 */
package com.evrivio.mobile.d.course;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.OucCheckStateBean;
import com.ixlavia.learnservice.bean.OucCheckStateGsonBean;
import com.evrivio.mobile.UserSessionCache;
import com.evrivio.mobile.bean.OucCourseBaseBean;
import com.evrivio.mobile.bean.OucTermCourseBean;
import com.evrivio.mobile.bean.OucTermWrapperBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class CoursePresenter extends BasePresenter<CourseView> {
    public CoursePresenter(CourseView view) {
        attachView(view);
    }

    public void loadTermCourses(String uuid, String termId, String role) {
        // The client type sent with this request is fixed as androidPhone.
        addSubscription(apiStore.getTermCourses(uuid, termId, role, "androidPhone"), new ApiCallback<OucCourseBaseBean<OucTermCourseBean>>() {
            @Override
            public void onStart() {
                if (isAttach())
                    mvpView.showTermLoading();
            }

            @Override
            public void onFailure(String data) {
                if (isAttach()) {
                    mvpView.getDataFail(data);
                }
            }

            @Override
            public void onSuccess(OucCourseBaseBean<OucTermCourseBean> data) {
                if (isAttach() && data != null) {
                    // Courses are cached under a key that buildParams makes from uuid, termId and
                    // role, so each user, term and role combination keeps its own entry. The cache
                    // is written before the view is told, and data.getData() is not null-checked
                    // here.
                    UserSessionCache.getInstance().putCourse(UserSessionCache.getInstance().buildParams(uuid, termId, role), data.getData());
                    mvpView.showTermCourses(data.getData());
                }
            }

            @Override
            public void onFinish() {
                if (isAttach())
                    mvpView.hideTermLoading();
            }
        });
    }

    public void loadTermWrappers(String uuid) {
        addSubscription(apiStore.getTermWrapper(uuid), new ApiCallback<OucCourseBaseBean<OucTermWrapperBean>>() {
            @Override
            public void onStart() {
                if (isAttach())
                    mvpView.showLoading();
            }

            @Override
            public void onFailure(String data) {
                if (isAttach())
                    mvpView.getDataFail(data);
            }

            @Override
            public void onSuccess(OucCourseBaseBean<OucTermWrapperBean> data) {
                // Unlike term courses, a null wrapper is neither cached nor shown.
                if (isAttach() && data != null && data.getData() != null) {
                    UserSessionCache.getInstance().putTermWrapper(data.getData());
                    mvpView.showTermWrappers(data.getData());
                }
            }

            @Override
            public void onFinish() {
                if (isAttach())
                    mvpView.hideLoading();
            }
        });
    }

    public void loadCheckState(String uuid) {
        addSubscription(apiStore.getCheckState(uuid), new ApiCallback<OucCheckStateGsonBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(String data) {
                if (isAttach()) {
                    mvpView.getDataFail(data);
                }
            }

            @Override
            public void onSuccess(OucCheckStateGsonBean data) {
                if (isAttach() && data != null) {
                    // The success code arrives as a string and is compared against the literal
                    // "200", which also copes with a null code. Any other code is dropped without
                    // calling getDataFail.
                    if ("200".equals(data.getMsgCode())) {
                        OucCheckStateBean checkStateBean = data.getData();
                        if (checkStateBean != null) {
                            UserSessionCache.getInstance().putCheckState(checkStateBean);
                            mvpView.showCheckState(checkStateBean);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
