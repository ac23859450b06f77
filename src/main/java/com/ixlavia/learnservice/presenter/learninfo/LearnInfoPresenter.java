/*
 * Loads a student's learning information and check state for a CheckStateView. The two loads are
 * independent requests registered through addSubscription. Only loadLearnInfo drives the loading
 * indicator and error reporting, while loadCheckState updates the view only on a usable result.
 * loadLearnInfo guards each view call by testing mvpView against null rather than calling
 * isAttach.
 */
package com.ixlavia.learnservice.presenter.learninfo;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnInfoGsonBean;
import com.ixlavia.learnservice.bean.OucCheckStateBean;
import com.ixlavia.learnservice.bean.OucCheckStateGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class LearnInfoPresenter extends LearnPresenter<CheckStateView> {
    public LearnInfoPresenter(CheckStateView mvpView) {
        attachView(mvpView);
    }


    public void loadLearnInfo(String stuCode) {
        addSubscription(apiService.getLearnInfo(stuCode), new ApiCallback<LearnInfoGsonBean>() {

            @Override
            public void onStart() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }

            }

            @Override
            public void onSuccess(LearnInfoGsonBean learnInfoBean) {
                // Requires both a non-null body and non-null data; anything else leaves the view
                // without a display call, and the message code is not inspected.
                if (learnInfoBean != null && mvpView != null && learnInfoBean!=null && learnInfoBean.getData()!=null) {
                    mvpView.showLearnInfo(learnInfoBean.getData());
                }
            }

            @Override
            public void onError(String message) {
                if (mvpView != null) {
                    mvpView.getDataFail(message);
                }
            }

            @Override
            public void onComplete() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }
        });
    }

    public void loadCheckState(String stuCode) {
        addSubscription(apiService.getCheckState(stuCode),
                new ApiCallback<OucCheckStateGsonBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(OucCheckStateGsonBean oucBaseOcpManageBaseResponseBean) {
                        // Here the message code is compared as the string "200", and the content
                        // sits two levels down, under getData().getContent(); a null at either
                        // level means no view call.
                        if (oucBaseOcpManageBaseResponseBean != null && "200".equals(oucBaseOcpManageBaseResponseBean.getMsgCode())) {
                            OucCheckStateBean object = oucBaseOcpManageBaseResponseBean.getData();
                            if (object != null && object.getContent()!=null) {
                                mvpView.showCheckState(object.getContent());
                            }
                        }
                    }

                    // Errors and completion are left empty, so a failed check-state request
                    // changes nothing on screen.
                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
