/*
 * Fetches a student's order data for one term and hands it to the list screen. Each callback tests
 * mvpView for null before use, showing loading on start and hiding it on finish. A body with
 * msgCode 200 goes to showOrderList, any other code goes to getDataFail with the server's message,
 * and a null body goes to neither.
 */
package com.ixlavia.learnservice.presenter.orderlist;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class OrderListPresenter extends LearnPresenter<OrderListView> {

    public OrderListPresenter(OrderListView mvpView) {
        attachView(mvpView);
    }

    /**
     * termId fills the second parameter of getOrderAllData, the slot that OrderCheckPresenter
     * fills with an order id.
     */
    public void loadOrderList(String studentId, String termId) {
        addSubscription(apiStore.getOrderAllData(studentId, termId), new ApiCallback<LearnBaseDataBean<LearnOrderAllDataGsonBean>>() {
            @Override
            public void onStart() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnOrderAllDataGsonBean> model) {
                if (mvpView != null) {
                    if (model != null) {
                        if (model.getMsgCode() == 200) {
                            mvpView.showOrderList(model.getData());
                        } else {
                            mvpView.getDataFail(model.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
