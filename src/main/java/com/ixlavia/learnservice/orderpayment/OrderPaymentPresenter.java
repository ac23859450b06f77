/*
 * Requests a page of order payments with a caller-built parameter map. It unwraps the reply as
 * LearnBaseBean<OrderPaymentGsonBean> and passes the inner list to onLoadSuccess. Failures go to
 * onLoadFailure. Both paths run only while isAttach holds.
 */
package com.ixlavia.learnservice.orderpayment;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.LearnBaseBean;
import com.ixlavia.learnservice.bean.OrderPaymentGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import java.util.Map;

public class OrderPaymentPresenter extends LearnPresenter<OrderPaymentView> {
    public OrderPaymentPresenter(OrderPaymentView view) {
        attachView(view);
    }

    public void loadOrderPayments(Map<String, Object> params) {
        addSubscription(apiStore.getOrderPayments(params), new NetworkCallback() {

            @Override
            public void onSuccess(Object result) {
                // The unchecked cast relies on getOrderPayments producing this wrapper shape.
                handleResult((LearnBaseBean<OrderPaymentGsonBean>) result);
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            public void handleResult(LearnBaseBean<OrderPaymentGsonBean> result) {
                if (isAttach()) {
                    // The data is unwrapped twice, first getData and then getList, so the view
                    // receives only the rows and not the wrapper.
                    mvpView.onLoadSuccess(result.getData().getList());
                }
            }
        });

    }
}
