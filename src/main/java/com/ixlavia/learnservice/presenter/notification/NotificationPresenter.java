/*
 * Fetches notifications for a student and passes them to a NotificationView. The single request is
 * registered through addSubscription. Its callback checks isAttach before every view call, shows
 * loading in onStart, hides it in onFinish and reports onFailure messages through getDataFail. The
 * six query values, including the sign, are passed to getNotification unchanged and in the same
 * order.
 */
package com.ixlavia.learnservice.presenter.notification;

import android.widget.Toast;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class NotificationPresenter extends LearnPresenter<NotificationView> {
    public NotificationPresenter(NotificationView mvpView) {
        attachView(mvpView);
    }


    /**
     * No argument is checked or transformed here, so null or empty values reach the request as
     * given.
     */
    public void loadNotifications(String orgCode, String stuName, String stuIDCard,
                                  String subjectName, String batchCode, String sign) {
        addSubscription(apiService.getNotification(orgCode, stuName, stuIDCard, subjectName, batchCode, sign),
                new ApiCallback<LearnBaseDataBean<LearnNotificationBean>>() {
                    @Override
                    public void onStart() {
                        if (isAttach()) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(LearnBaseDataBean<LearnNotificationBean> learnNotificationBeanLearnBaseDataBean) {
                        if (isAttach()) {
                            if (learnNotificationBeanLearnBaseDataBean != null) {
                                // Non-200 codes go to getDataFail with the server message. A
                                // null body is dropped with no message.
                                if (learnNotificationBeanLearnBaseDataBean.getMsgCode() == 200) {
                                    mvpView.showNotification(learnNotificationBeanLearnBaseDataBean.getData());
                                } else {
                                    mvpView.getDataFail(learnNotificationBeanLearnBaseDataBean.getMessage());
                                }
                            }
                        }
                    }

                    // This callback overrides onFailure and onFinish. Messages arriving here go to
                    // the same getDataFail path as non-200 replies, so the view cannot tell the
                    // two apart.
                    @Override
                    public void onFailure(String message) {
                        if (isAttach()) {
                            mvpView.getDataFail(message);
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
