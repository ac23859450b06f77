/*
 * Drives a my-orders screen. The constructor attaches the view, then each public method subscribes
 * to one API request through the inherited addSubscription and routes the result into that view.
 * loadMyOrders hands back only the order list taken from the wrapped response, while checkOrder
 * brackets its request with showLoading and hideLoading.
 */
package com.ixlavia.learnservice.presenter.myorder;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnOrderAllCheckBean;
import com.ixlavia.learnservice.bean.LearnTextbookMyOrderAllBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class MyOrderPresenter extends LearnPresenter<MyOrderView> {

    public MyOrderPresenter(MyOrderView mvpView) {
        attachView(mvpView);
    }

    /**
     * On success this passes model.getData().getOrderList() straight on, so the response is
     * expected to carry a data body. Failures reach the view as a NetworkError rather than a
     * message string.
     */
    public void loadMyOrders(String studentId) {
        addSubscription(apiStore.getMyOrders(studentId), new NetworkCallback<LearnBaseDataBean<LearnTextbookMyOrderAllBean>>() {
            @Override
            public void onSuccess(LearnBaseDataBean<LearnTextbookMyOrderAllBean> model) {
                // isAttach keeps a response that arrives after the view has detached from being
                // delivered.
                if (isAttach()) {
                    mvpView.onLoadSuccess(model.getData().getOrderList());
                }
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }
        });
    }

    public void checkOrder(String studentId, String ouCode) {

        addSubscription(apiStore.checkOrderAll(studentId, ouCode), new ApiCallback<LearnOrderAllCheckBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnOrderAllCheckBean model) {
                // A null result is dropped without telling the view, but hideLoading in onFinish
                // still clears the indicator.
                if (model != null) {
                    mvpView.showCheckResult(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showError(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
