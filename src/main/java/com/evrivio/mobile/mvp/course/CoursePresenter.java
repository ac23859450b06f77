/*
 * Drives the course screen: each of the four request methods hands an apiStore call to
 * addSubscription along with a callback. When isAttach() holds, that callback stores the result in
 * UserSession or UserSessionCache and then passes it to the matching CourseView method. On every
 * success path the store happens before the view call, so the view can read the cached copy when
 * it is notified. The constructor also builds a FindPeoplePresenter on the same view, which is why
 * CourseView extends IFindPeopleView.
 */
package com.evrivio.mobile.mvp.course;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.OucCheckStateBean;
import com.ixlavia.learnservice.bean.OucCheckStateGsonBean;
import com.ixlavia.mobile.sns.extend.presenter.FindPeoplePresenter;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.UserSessionCache;
import com.evrivio.mobile.bean.OucCourseBaseBean;
import com.evrivio.mobile.bean.OucEnrollWrapperBean;
import com.evrivio.mobile.bean.OucTermCourseBean;
import com.evrivio.mobile.bean.OucTermWrapperBean;
import com.evrivio.mobile.bean.OucUserEnrollBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class CoursePresenter extends BasePresenter<CourseView> {

    /**
     * Set once in the constructor with the same view and never reassigned in this class.
     */
    private FindPeoplePresenter findPeoplePresenter;

    public CoursePresenter(CourseView view) {
        this.attachView(view);
        findPeoplePresenter = new FindPeoplePresenter(view);
    }

    //    获取同一专业的学生信息
    public void loadMajorUsers(String major) {

        if (findPeoplePresenter != null) {
            // The fixed second argument 7 is passed straight through; its meaning is decided
            // inside FindPeoplePresenter.
            findPeoplePresenter.getUserListByMajor(major, 7);
        }
    }

    /**
     * 加载学期课程
     *
     * @param majorCode    专业代码
     */
    public void loadTermCourses(final String year, final String semester,
                                final String majorCode) {
        // The fixed "androidPhone" argument goes with every term-course request, alongside the
        // caller's year, semester and majorCode.
        addSubscription(apiStore.getTermCourse(year, semester,
                majorCode, "androidPhone"), new NetworkCallback() {

            @Override
            public void onSuccess(Object o) {
                // NetworkCallback delivers Object, so this cast is unchecked; a response of
                // another class would throw ClassCastException here.
                handleCourse((OucCourseBaseBean<OucTermCourseBean>) o);
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.showNetworkError(error);
                }
            }
            // The cache key is built from the same year, semester and majorCode captured by
            // loadTermCourses, so a later lookup with those three values finds this data. A null
            // response or a detached view skips both the cache write and the view call.
            private void handleCourse(OucCourseBaseBean<OucTermCourseBean> o) {
                if (isAttach() && o != null) {
                    //    缓存一份课程
                    UserSessionCache.getInstance().putCourse(UserSessionCache.getInstance().buildParams(year, semester, majorCode),o.getData());
                    mvpView.showTermCourse(o.getData());
                }
            }
        });
    }


    /*获取当前学生录课信息*/
    public void loadUserEnroll(String userId) {
        addSubscription(apiStore.getUserEnroll(userId), new NetworkCallback() {
            @Override
            public void onSuccess(Object o) {
                handleEnroll((OucEnrollWrapperBean<OucUserEnrollBean>) o);
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.showNetworkError(error);
                }
            }

            // The enroll bean goes into the UserSession singleton rather than UserSessionCache,
            // and this happens before the view is shown it.
            private void handleEnroll(OucEnrollWrapperBean<OucUserEnrollBean> data) {
                if (isAttach()) {
                    UserSession.getInstance().cacheEnrollBean(data.getData());
                    mvpView.showUserEnroll(data.getData());
                }
            }
        });
    }


    /*获取课程*/
    public void loadTermWrapper(String xh) {
        addSubscription(apiStore.getTermWrapper(xh), new NetworkCallback() {
            @Override
            public void onSuccess(Object o) {
                handleTermWrapper((OucCourseBaseBean<OucTermWrapperBean>) o);
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.showNetworkError(error);
                }
            }

            private void handleTermWrapper(OucCourseBaseBean<OucTermWrapperBean> data) {
                // The response and its payload must both be non-null; otherwise neither the cache
                // nor the view is touched.
                if (isAttach() && data != null && data.getData() != null) {
                    UserSessionCache.getInstance().putTermWrapper(data.getData());
                    mvpView.showTermWrapper(data.getData());

                }
            }
        });
    }

    /*获取课程检测状态*/
    public void checkState(String studentId) {
        // Uses the typed ApiCallback instead of NetworkCallback, so no cast is needed, and
        // failures arrive as a message string that goes to showMessage. onStart and onFinish are
        // empty, so this request drives no loading indicator.
        addSubscription(apiStore.getCheckState(studentId), new ApiCallback<OucCheckStateGsonBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(OucCheckStateGsonBean result) {
                if (isAttach()) {
                    // The message code is compared as the string "200". A null result, a null code
                    // or any other code makes no view call at all.
                    if (result != null && "200".equals(result.getMsgCode())) {
                        OucCheckStateBean stateBeans = result.getData();
                        if (stateBeans != null) {
                            // Cached before the view acts on it: the overdue route reads the
                            // cache, and the other routes drop it.
                            UserSessionCache.getInstance().putCheckState(stateBeans);
                            mvpView.showCheckState(stateBeans);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.showMessage(msg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


}
