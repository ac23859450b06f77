/*
 * Loads a student's learning information for a LearnInfoView, with loading shown at start and
 * hidden on completion, and error messages forwarded to getDataFail.
 */
package com.ixlavia.learnservice.presenter.learninfo;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnInfoGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class LearnInfoSimplePresenter extends LearnPresenter<LearnInfoView> {
    public LearnInfoSimplePresenter(LearnInfoView mvpView) {
        attachView(mvpView);
    }


    public void loadLearnInfo(String stuNum) {
        addSubscription(apiService.getLearnInfo(stuNum), new ApiCallback<LearnInfoGsonBean>() {

            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnInfoGsonBean learnInfoBean) {
                // Only a null body is filtered out; the message code is not checked and getData()
                // is forwarded even when it is null.
                if (learnInfoBean != null) {
                    mvpView.showLearnInfo(learnInfoBean.getData());
                }
            }

            @Override
            public void onError(String message) {
                mvpView.getDataFail(message);
            }

            @Override
            public void onComplete() {
                mvpView.hideLoading();
            }
        });
    }
}
