/*
 * Loads two order data sets for the view: a paged order list by type, and the logistics for one
 * order by id and type. Both go through addSubscription and show data only when msgCode is 200. A
 * failure goes to getDataFail. Only the logistics load shows and hides the loading indicator.
 */
package com.ixlavia.learnservice.order;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataBean;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDataBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class OrderPresenter extends LearnPresenter<OrderView> {

    public OrderPresenter(OrderView orderView) {
        attachView(orderView);
    }

    /**
     * 获取订单所有状态
     */
    public void loadOrderAll(String type,String page) {
        addSubscription(apiStore.getOrderAll(type,page), new ApiCallback<LearnBaseDataBean<LearnOrderAllDataBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnOrderAllDataBean> model) {
                // A null model or a non-200 code is dropped without any view call, while a
                // transport failure does reach getDataFail.
                if (model!=null&&model.getMsgCode()==200){
                    mvpView.showOrderAll(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 手机端查看物流
     */
    public void loadOrderLogistics(String id, String type) {
        addSubscription(apiStore.getOrderLogistics(id, type), new ApiCallback<LearnBaseDataBean<LearnOrderLogisticsDataBean>>() {
            @Override
            public void onStart() {
              // Loading is shown only for logistics; loadOrderAll leaves onStart and onFinish
              // empty.
              mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnOrderLogisticsDataBean> model) {
                if (model!=null&&model.getMsgCode()==200){
                  // A non-200 logistics reply is also dropped silently, and onFinish still hides
                  // loading.
                  mvpView.showOrderLogistics(model.getData());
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
