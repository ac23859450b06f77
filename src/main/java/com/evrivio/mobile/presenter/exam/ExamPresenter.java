/*
 * Fetches two exam-related results through apiStore and forwards them to an ExamView attached at
 * construction. Both requests unwrap an OucBaseMessageBean and treat msgCode 200 as success,
 * passing the inner data to the view. Other codes go to a toast or to getDataFail. Only loadMyExam
 * drives the loading indicator, showing it on start and hiding it on finish.
 */
package com.evrivio.mobile.presenter.exam;

import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucMyExamDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class ExamPresenter extends BasePresenter<ExamView> {

    public ExamPresenter(ExamView examView) {
        attachView(examView);
    }

    /**
     * Quiet request: transport failures are ignored, and a non-200 reply is shown as a toast
     * instead of through the view.
     */
    public void loadOrderStartText(String userId, String code) {

        addSubscription(apiStore.getOrderStartTextNumber(userId, code), new ApiCallback<OucBaseMessageBean<OucOrderStartTextNumberDataBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucOrderStartTextNumberDataBean> data) {
                if (data != null) {
                    if (data.getMsgCode() == 200) {
                        mvpView.showOrderStartTextNumber(data.getData());
                    } else {
                        ToastTool.showToast(data.getMessage(), 0);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loading is shown in onStart and hidden in onFinish. A transport failure and a non-200 reply
     * both end in getDataFail, so the view has one error path.
     */
    public void loadMyExam(String year, String console, String userId) {

        addSubscription(apiStore.getMyExam(year, console, userId), new ApiCallback<OucBaseMessageBean<OucMyExamDataBean>>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucMyExamDataBean> data) {
                if (data != null) {
                    if (data.getMsgCode() == 200) {
                        mvpView.showMyExam(data.getData());
                    } else {
                        mvpView.getDataFail(data.getMessage());
                    }
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
