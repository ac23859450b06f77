/*
 * Creates an order through apiStores and reports the outcome to an OrderSubmitView, with a loading
 * indicator shown for the length of the request. A message code of 200 counts as success, and any
 * other code sends the server message to getDataFail.
 */
package com.evrivio.mobile.presenter.order;

import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucOrderOutDataBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.ixlavia.androidbase.callback.ApiCallback;

/**
 * 提交订单
 */
public class OrderSubmitPresenter extends BasePresenter<OrderSubmitView> {


    public OrderSubmitPresenter(OrderSubmitView mvpView) {
        attachView(mvpView);
    }

    /**
     * 创建订单
     */
    public void submitOrder(String openid, String ticket, String sysRegistrationToken) {
        // Unlike the avatar presenters, these callbacks call mvpView without an isAttach() check.
        addSubscription(apiStores.createOrder(openid, ticket, sysRegistrationToken), new ApiCallback<OucBaseMessageBean<OucOrderOutDataBean>>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucOrderOutDataBean> result) {
                // A null result produces neither a result nor an error on the view.
                if (result != null) {
                    if (result.getMsgCode() == 200) {
                        mvpView.showOrderResult(result.getData());
                    } else
                        mvpView.getDataFail(result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                mvpView.getDataFail(error);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
