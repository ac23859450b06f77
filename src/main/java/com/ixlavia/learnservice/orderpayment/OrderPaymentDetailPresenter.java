/*
 * Requests payment-detail rows with a caller-built parameter map and passes the row list to the
 * view. The NetworkCallback delivers an untyped Object, and onSuccess casts it before handing it
 * to handleResult. Both the success and failure paths call the view only while isAttach reports
 * that a view is attached.
 */
package com.ixlavia.learnservice.orderpayment;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.LearnBaseBean;
import com.ixlavia.learnservice.bean.OrderPaymentDetailNewBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import java.util.List;
import java.util.Map;

public class OrderPaymentDetailPresenter extends LearnPresenter<OrderPaymentDetailView> {
    public OrderPaymentDetailPresenter(OrderPaymentDetailView view) {
        attachView(view);
    }

    public void loadOrderPaymentDetails(Map<String, Object> params) {
        addSubscription(apiStore.getOrderPaymentDetails(params), new NetworkCallback() {

            @Override
            public void onSuccess(Object result) {
                // The cast is unchecked because of generic erasure. It relies on
                // getOrderPaymentDetails producing a LearnBaseBean that wraps a list.
                handleResult((LearnBaseBean<List<OrderPaymentDetailNewBean>>) result);
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            public void handleResult(LearnBaseBean<List<OrderPaymentDetailNewBean>> result) {
                // Without this check, a reply that arrives after the view detaches would call into
                // a view that is gone.
                if (isAttach()) {
                    mvpView.onLoadSuccess(result.getData());
                }
            }

        });
    }
}
