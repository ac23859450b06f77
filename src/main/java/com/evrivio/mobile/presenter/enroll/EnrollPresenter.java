/*
 * Loads a student's enrollment, course notifications, a status record and head-teacher data, each
 * through its own apiStore request registered with addSubscription, and reports to an EnrollView.
 * Every callback checks isAttach() before touching mvpView, so a response that arrives after the
 * view is detached is dropped. A successful enrollment is also cached in the UserSession singleton
 * before the view sees it. The get* methods at the end forward unchanged to the matching load*
 * method.
 */
package com.evrivio.mobile.presenter.enroll;

import android.widget.Toast;

import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.ActiveBoxBaseBean;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucEnrollWrapperBean;
import com.evrivio.mobile.bean.OucLearnHeadTeacherDataBean;
import com.evrivio.mobile.bean.OucUserEnrollBean;
import com.evrivio.mobile.bean.StatusBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class EnrollPresenter extends BasePresenter<EnrollView> {
    public EnrollPresenter(EnrollView view) {
        super();
        attachView(view);
    }

    public void loadEnroll(String studentId) {
        addSubscription(apiStore.getUserEnroll(studentId), new ApiCallback<OucEnrollWrapperBean<OucUserEnrollBean>>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucEnrollWrapperBean<OucUserEnrollBean> bean) {
                if (isAttach()) {
                    if (bean != null) {
                        if (bean.isSuccess()) {
                            // Caching comes before showEnroll, so anything showEnroll reads from
                            // the session already holds the new enrollment.
                            UserSession.getInstance().cacheEnrollBean(bean.getData());
                            mvpView.showEnroll(bean.getData());
                        } else {
                            // When isSuccess is false, the server's own message goes to the view
                            // instead of the fixed fallback below.
                            mvpView.getDataFail(bean.getMessage());
                        }
                    } else {
                        // A null body is still reported as a failure, with a fixed message, so the
                        // view always gets an error callback in this case.
                        mvpView.getDataFail("系统繁忙，请稍后重试...");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (isAttach()) {
                    mvpView.getDataFail(error);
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

    public void loadNotification(final String courseId, String termId, String famid, String
            orgId,
                                 String auid, String type) {
        addSubscription(apiStore.getNotification(courseId, termId, famid, orgId, auid, type),
                new ApiCallback<LearnBaseDataBean<LearnNotificationBean>>() {
                    @Override
                    public void onStart() {

                        if (isAttach()) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(LearnBaseDataBean<LearnNotificationBean> bean) {
                        // One early return covers both a detached view and an empty body; for an
                        // empty body the view only receives hideLoading from onFinish.
                        if (!isAttach() || bean == null) {
                            return;
                        }
                        if (bean.getMsgCode() == 200) {

                            mvpView.showNotification(bean.getData());
                        } else {
                            // A non-200 msgCode here shows a short toast with the server message
                            // instead of calling getDataFail, unlike the enrollment and
                            // head-teacher loads.
                            ToastTool.showToast(bean.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(String error) {

                        if (isAttach()) {
                            mvpView.getDataFail(error);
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

    /**
     * showProgress gates both showLoading and hideLoading, so a call with false never toggles the
     * indicator. The flag is also passed to showStatus so the view knows which kind of call
     * produced the data.
     */
    public void loadStatus(boolean showProgress) {
        addSubscription(apiStore.getStatus(), new ApiCallback<ActiveBoxBaseBean<StatusBean>>() {
            @Override
            public void onStart() {
                if (isAttach() && showProgress) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(ActiveBoxBaseBean<StatusBean> bean) {
                if (isAttach() && bean != null) {
                    // Success is signalled by the result string "1" rather than a numeric code;
                    // any other value sends getMsg to getDataFail.
                    if (bean.getResult().equals("1")) {
                        mvpView.showStatus(bean.getData(), showProgress);
                    } else {
                        mvpView.getDataFail(bean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onFinish() {
                if (isAttach() && showProgress) {
                    mvpView.hideLoading();
                }
            }
        });
    }

    /**
     * No loading indicator is shown for this request. Only onSuccess acts: it calls
     * showHeadTeacher on msgCode 200 and otherwise passes the server message to getDataFail.
     */
    public void loadHeadTeacher(String studentId) {
        addSubscription(apiStore.getHeadTeacher(studentId), new ApiCallback<OucBaseMessageBean<OucLearnHeadTeacherDataBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucLearnHeadTeacherDataBean> bean) {
                if (isAttach() && bean != null) {
                    if (bean.getMsgCode() == 200) {
                        mvpView.showHeadTeacher(bean.getData());
                    } else {
                        mvpView.getDataFail(bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Alias for loadEnroll; both names start the same request.
     */
    public void getEnrollInfo(String studentId) {
        loadEnroll(studentId);
    }

    public void getNotifications(String courseId, String termId, String famid, String orgId, String auid, String type) {
        loadNotification(courseId, termId, famid, orgId, auid, type);
    }

    public void getLiveStatus(boolean showProgress) {
        loadStatus(showProgress);
    }

    public void getHeadTeacher(String studentId) {
        loadHeadTeacher(studentId);
    }
}
