/*
 * Asks the server to resubmit the record identified by a code and reports back to a ResubmitView.
 * submitAgain registers the request through addSubscription with a callback that shows loading at
 * start, hides it on completion and forwards error messages to getDataFail; each callback checks
 * isAttach first.
 */
package com.ixlavia.learnservice.checkfailure;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnInfoSubmitAgainBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class ResubmitPresenter extends LearnPresenter<ResubmitView> {
    public ResubmitPresenter(ResubmitView mvpView) {
        attachView(mvpView);
    }

    public void submitAgain(String opussCode) {
        addSubscription(apiService.submitAgain(opussCode),
                new ApiCallback<LearnInfoSubmitAgainBean>() {

                    @Override
                    public void onStart() {
                        if (isAttach()) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(LearnInfoSubmitAgainBean learnSubmitAgainGsonBean) {
                        if (isAttach()) {
                            // The message code is compared as a string, and calling equals on the
                            // literal means a null code counts as not successful; any code other
                            // than "200" leads to no view call at all.
                            if("200".equals(learnSubmitAgainGsonBean.getMsgCode())) {
                                mvpView.showSubmitSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (isAttach()) {
                            mvpView.getDataFail(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isAttach()) {
                            mvpView.hideLoading();
                        }
                    }
                });
    }
}
