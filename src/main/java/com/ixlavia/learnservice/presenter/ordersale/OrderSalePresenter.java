/*
 * Submits one after-sale request for a textbook in a delivery and reports the outcome to the view.
 * submitSale passes its five arguments to the API unchanged and in order. The callback brackets
 * the request with showLoading and hideLoading and skips every view call once the view has
 * detached.
 */
package com.ixlavia.learnservice.presenter.ordersale;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnOrderSaleGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

/**
 * Sends an after-sale request (feedback type and reason) for a textbook of a delivery. msgCode
 * 200 is success; any other code shows the server's message.
 */
public class OrderSalePresenter extends LearnPresenter<OrderSaleView> {

    public OrderSalePresenter(OrderSaleView view) {
        attachView(view);
    }

    public void submitSale(String studentId, String distributeId, String textbookId, String feedbackType, String reason) {
        addSubscription(apiStore.addTextbookFeedback(studentId, distributeId, textbookId, feedbackType, reason),
                new ApiCallback<LearnOrderSaleGsonBean>() {
                    @Override
                    public void onStart() {
                        if (isAttach()) mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(LearnOrderSaleGsonBean model) {
                        if (!isAttach() || model == null) return;
                        // On success the view shows the server's own message, so onSaleSubmitted
                        // gets text rather than the bean. A null model shows nothing.
                        if (model.getMsgCode() == 200) {
                            mvpView.onSaleSubmitted(model.getMessage());
                        } else {
                            mvpView.getDataFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Transport failures reuse getDataFail, so the view cannot tell them apart
                        // from a rejected request.
                        if (isAttach()) mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (isAttach()) mvpView.hideLoading();
                    }
                });
    }
}
