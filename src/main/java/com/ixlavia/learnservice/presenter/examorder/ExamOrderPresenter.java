/*
 * Handles exam booking actions for an ExamOrderView: loading the current exam state, submitting an
 * order, booking an exam and requesting a retake. Every request goes through addSubscription on
 * the shared apiStore, and every callback checks isAttach() before reaching mvpView. The three
 * action methods use ApiCallback, so showLoading runs in onStart and hideLoading in onFinish
 * around each one. Each action counts as a success only when msgCode is 200, the payload is
 * non-null and its isSuccess() is true.
 */
package com.ixlavia.learnservice.presenter.examorder;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnExamNowBean;
import com.ixlavia.learnservice.bean.LearnExamNowOrderBean;
import com.ixlavia.learnservice.bean.LearnExamRepairResultBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class ExamOrderPresenter extends LearnPresenter<ExamOrderView> {

    public ExamOrderPresenter(ExamOrderView mvpView) {
        attachView(mvpView);
    }

    /**
     * Sends the same request as ExamNowPresenter.loadExamNow, but the whole payload goes to
     * showExamNow and nothing is posted on EventBus.
     */
    public void loadExamNow(String id, String name, String ticket) {
        addSubscription(apiStore.getExamNow(id, name, ticket), new NetworkCallback<LearnBaseDataBean<LearnExamNowBean>>() {
            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamNowBean> data) {
                if (isAttach()) {
                    mvpView.showExamNow(data.getData());
                }
            }

            @Override
            public void onFailure(NetworkError networkError) {
                if (isAttach()) {
                    mvpView.onLoadFailure(networkError);
                }
            }
        });
    }

    /**
     * Reports every failure through getDataFail, while bookExam and retakeCourse use their own error
     * hooks.
     */
    public void cancelBooking(String pointid, String id, String educode, String admissionCode,
                            String name, String file, String oName) {
        // apiStore.orderExam takes pointid before id, so the arguments are passed in a different
        // order from this method's signature.
        addSubscription(apiStore.orderExam(pointid, id, educode, admissionCode, name, file, oName), new ApiCallback<LearnBaseDataBean<LearnExamNowOrderBean>>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamNowOrderBean> data) {
                if (isAttach()) {
                    if (data != null) {
                        // All three conditions must hold. For example, a msgCode of 200 with
                        // isSuccess() false still goes to getDataFail, carrying the message from
                        // the outer wrapper.
                        if (data.getMsgCode() == 200 && data.getData() != null && data.getData().isSuccess()) {
                            mvpView.onOrderSuccess();
                        } else {
                            mvpView.getDataFail(data.getMessage());
                        }
                    } else {
                        // A null response has no server message, so a fixed fallback text is
                        // shown.
                        mvpView.getDataFail("系统繁忙，请稍后重试...");
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (isAttach()) {
                    mvpView.getDataFail(errorMsg);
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

    public void bookExam(String id, String pointid, String specialityid, String time,
                         String admissionCode, String name, String file, String cName) {
        // id is not part of the request; it is only handed back through onBookSuccess. time is
        // passed after file, not in the order of this method's parameters.
        addSubscription(apiStore.bookExam(pointid, specialityid, admissionCode, name, file, time, cName), new ApiCallback<LearnBaseDataBean<LearnExamNowOrderBean>>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamNowOrderBean> data) {
                if (isAttach()) {
                    if (data != null) {
                        if (data.getMsgCode() == 200 && data.getData() != null && data.getData().isSuccess()) {
                            mvpView.onBookSuccess(id);
                        } else if (data.getData() != null) {
                            mvpView.showBookError(data.getData().getMessageInfo());
                        } else {
                            mvpView.showBookError("预约考试失败，请尝试重新预约或者联系班主任");
                        }
                    } else {
                        mvpView.showBookError("预约考试失败，请尝试重新预约或者联系班主任");
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Transport errors also get the fixed booking-failure text, so errorMsg is never
                // shown here, unlike in cancelBooking and retakeCourse.
                if (isAttach()) {
                    mvpView.showBookError("预约考试失败，请尝试重新预约或者联系班主任");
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
     * Sends examId, id and pointid to apiStore.repairExam. Success needs the same three conditions
     * as the other actions, and any other response, including null, becomes a fixed failure
     * message through showError.
     */
    public void retakeCourse(String examId,String id,String pointid){
        addSubscription(apiStore.repairExam(examId,id,pointid), new ApiCallback<LearnBaseDataBean<LearnExamRepairResultBean>>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamRepairResultBean> data) {
                if (isAttach()) {
                    if (data != null && data.getMsgCode() == 200 && data.getData() != null && data.getData().isSuccess()) {
                        mvpView.onRepairSuccess();
                    } else {
                        mvpView.showError("操作失败");
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (isAttach()) {
                    // Transport errors pass errorMsg to the view unchanged.
                    mvpView.showError(errorMsg);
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
