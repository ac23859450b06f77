/*
 * Fetches exam registration data for ExamRegistrationView. loadExamRegistration passes four ids to
 * getExamRegistration and unpacks the LearnBaseDataBean it gets back. A msgCode of 200 sends the
 * payload to showExamRegistration, while a failure or any other code sends a message to
 * getDataFail.
 */
package com.ixlavia.learnservice.registration;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnExamRegistrationBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class ExamRegistrationPresenter extends LearnPresenter<ExamRegistrationView>{

    public ExamRegistrationPresenter(ExamRegistrationView subjectView) {
        attachView(subjectView);
    }

    public void loadExamRegistration(String ancestorId, String titleId, String branId, String deptId) {
        addSubscription(mApiStores.getExamRegistration(ancestorId, titleId,branId,deptId), new ApiCallback<LearnBaseDataBean<LearnExamRegistrationBean>>() {
            @Override
            public void onFailure(String pMsg) {
                mvpView.getDataFail(pMsg);
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamRegistrationBean> baseBean) {
                // A null bean produces no callback at all, so the view gets neither data nor a
                // failure.
                if (baseBean!=null){
                    // This is the same test as LearnBaseDataBean.isSuccess; for example, msgCode
                    // 500 with message m results in getDataFail(m).
                    if (baseBean.getMsgCode()== 200){
                        mvpView.showExamRegistration(baseBean.getData());
                    }else {
                        mvpView.getDataFail(baseBean.getMessage());
                    }

                }
            }

            // The start and finish hooks are no-ops, so nothing shows or hides progress here.
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
