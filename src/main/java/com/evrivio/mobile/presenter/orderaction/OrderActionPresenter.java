/*
 * Cancels an order or checks its status through apiStores and reports to an OrderActionView; both
 * methods send the same seven fields. Each request shows loading at start and hides it at finish.
 * A message code of 200 routes the data to showCancelResult or showCheckResult. Any other code
 * passes the server message to getDataFail, and a null result reaches neither. No callback checks
 * isAttach(), so view calls happen regardless of attachment.
 */
package com.evrivio.mobile.presenter.orderaction;

import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucOrderCancelBean;
import com.evrivio.mobile.bean.OucOrderCheckBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.ixlavia.androidbase.callback.ApiCallback;

public class OrderActionPresenter extends BasePresenter<OrderActionView> {

    public OrderActionPresenter(OrderActionView mvpView) {
        attachView(mvpView);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String openid, String ticket, String orderno, String goodsno, String goodsname, String price, String sysRegistrationId) {
        // Arguments go to the API in the order received: credentials, the order and goods
        // identifiers, goods name, price, then the registration id.
        addSubscription(apiStores.cancelOrder(openid, ticket, orderno, goodsno, goodsname, price,
                sysRegistrationId), new ApiCallback<OucBaseMessageBean<OucOrderCancelBean>>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucOrderCancelBean> result) {
                if (result != null) {
                    if (result.getMsgCode() == 200) {
                        mvpView.showCancelResult(result.getData());
                    } else
                        mvpView.getDataFail(result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                // Transport failures forward the raw error text rather than a fixed message.
                mvpView.getDataFail(error);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 检测订单状态
     */
    public void checkOrder(String openid, String ticket, String orderno, String goodsno, String goodsname, String price, String sysRegistrationId) {
        // Same request shape as cancelOrder; only the endpoint and the result bean type differ.
        addSubscription(apiStores.checkOrder(openid, ticket, orderno, goodsno, goodsname, price,
                sysRegistrationId), new ApiCallback<OucBaseMessageBean<OucOrderCheckBean>>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucOrderCheckBean> result) {
                if (result != null) {
                    if (result.getMsgCode() == 200) {
                        mvpView.showCheckResult(result.getData());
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
