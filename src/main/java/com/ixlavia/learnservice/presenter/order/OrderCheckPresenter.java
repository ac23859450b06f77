/*
 * Loads the full data of one order and runs the order check for a screen. loadOrderData guards
 * with a null test on mvpView instead of isAttach. It turns a non-200 msgCode into getDataFail
 * carrying the server's message, so for any non-null body the view receives either data or an
 * error. checkOrder calls the view without any guard and forwards the check bean as received.
 */
package com.ixlavia.learnservice.presenter.order;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnOrderAllCheckBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class OrderCheckPresenter extends LearnPresenter<OrderCheckView> {

    public OrderCheckPresenter(OrderCheckView mvpView) {
        attachView(mvpView);
    }

    /**
     * orderId goes into the same getOrderAllData call that OrderListPresenter makes with a term
     * id.
     */
    public void loadOrderData(String studentId, String orderId){
        addSubscription(apiStore.getOrderAllData(studentId, orderId), new ApiCallback<LearnBaseDataBean<LearnOrderAllDataGsonBean>>() {
            @Override
            public void onStart() {
                if(mvpView != null){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnOrderAllDataGsonBean> model) {
                if(mvpView != null){
                    if(model != null){
                        // For example, msgCode 404 sends the body's message text to getDataFail
                        // instead of calling showOrderData.
                        if(model.getMsgCode() == 200){
                            mvpView.showOrderData(model.getData());
                        }else{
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

    /**
     * The result is passed on without inspecting any code inside it, so the view decides what
     * counts as a passed check.
     */
    public void checkOrder(String studentId, String ouCode){
        addSubscription(apiStore.checkOrderAll(studentId, ouCode), new ApiCallback<LearnOrderAllCheckBean>(){
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnOrderAllCheckBean model) {
                if(model != null){
                    mvpView.showCheckResult(model);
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
