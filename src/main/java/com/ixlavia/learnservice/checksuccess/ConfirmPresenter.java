/*
 * Sends a confirmation for an express number and tells a ConfirmView whether it succeeded. Loading
 * is shown while the request runs.
 */
package com.ixlavia.learnservice.checksuccess;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnConfirmBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

/**
 * 确认操作的请求
 */

public class ConfirmPresenter extends LearnPresenter<ConfirmView> {
    public ConfirmPresenter(ConfirmView view) {
        attachView(view);
    }

    public void confirm(String expressNo, String jvid) {
        addSubscription(apiService.confirmExpress(expressNo), new ApiCallback<LearnConfirmBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnConfirmBean model) {
                if (null == model) return;

                // msgCode is numeric here, and 200 is the only value that triggers
                // onConfirmSuccess.
                if (model.getMsgCode() == 200) {
                    mvpView.onConfirmSuccess();

                } else {
                    // A null or empty server message is replaced by a fixed busy message, so this
                    // branch never passes empty text to getDataFail.
                    mvpView.getDataFail(TextUtils.isEmpty(model.getMessage()) ? "系统繁忙，请稍后再试" : model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
