/*
 * Submits a specialty or a full form and reports the outcome to a SubmitView. Every callback
 * checks isAttach() first, so a view detached mid-request receives no calls. submit reports
 * through showSuccess and showFailure. submitForm reports through showFormSuccess, or through
 * showMessage carrying the server's or the transport's message.
 */
package com.evrivio.mobile.presenter.submit;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucWrapperBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class SubmitPresenter extends BasePresenter<SubmitView> {

    public SubmitPresenter(SubmitView submitView) {
        attachView(submitView);
    }

    public void submit(String specialty) {

        addSubscription(apiStore.submit(specialty), new ApiCallback<OucWrapperBean>() {
            @Override
            public void onStart() {
                if (isAttach())
                    mvpView.showLoading();
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach())
                    mvpView.showFailure();
            }

            @Override
            public void onSuccess(OucWrapperBean data) {
                // Success needs both a non-null body and isSuccess(). A null body counts as
                // failure, and so does a transport error through onFailure.
                if (isAttach())
                    if (data != null && data.isSuccess()) {
                        mvpView.showSuccess();
                    } else {
                        mvpView.showFailure();
                    }
            }

            @Override
            public void onFinish() {
                if (isAttach())
                    mvpView.hideLoading();
            }
        });
    }

    public void submitForm(String specialtyId, String userId, String userName, String year) {

        addSubscription(apiStore.submitForm(specialtyId, userId, userName, year), new ApiCallback<OucWrapperBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(OucWrapperBean data) {
                if (isAttach()) {

                    // Status 200 means success. A null body shows a fixed message, and any other
                    // status shows the body's own message; for example, status 500 with message m
                    // shows m.
                    if (data != null && data.getStatus() == 200) {
                        mvpView.showFormSuccess();
                    } else if (data == null) {
                        mvpView.showMessage("服务器异常");
                    } else {
                        mvpView.showMessage(data.getMessage());
                    }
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
