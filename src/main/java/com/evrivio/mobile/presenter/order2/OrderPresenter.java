/*
 * Loads order start text number and order out data for an OrderView, unwrapping each from an
 * OucBaseMessageBean where msgCode 200 means success. Both requests send non-200 messages and
 * transport errors to getDataFail. Only the order out request shows and hides loading.
 * getOrderStartTextNumber and getOrderOutData pass their arguments unchanged to the matching load
 * methods.
 */
package com.evrivio.mobile.presenter.order2;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucOrderOutDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class OrderPresenter extends BasePresenter<OrderView> {

    public OrderPresenter(OrderView view) {
        attachView(view);
    }

    public void loadOrderStartText(String year, String console) {

        // Runs without the loading indicator; failures still reach getDataFail.
        addSubscription(apiStore.getOrderStartTextNumber(year, console), new ApiCallback<OucBaseMessageBean<OucOrderStartTextNumberDataBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucOrderStartTextNumberDataBean> data) {
                if (data != null) {
                    // Null bodies are dropped with no message; other codes report the server
                    // message through getDataFail, as in loadOrderOut.
                    if (data.getMsgCode() == 200) {
                        mvpView.showOrderStartTextNumber(data.getData());
                    } else {
                        mvpView.getDataFail(data.getMessage());
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadOrderOut(String year, String console, String userId) {
        // Example: a reply with msgCode 404 and message m calls getDataFail(m) and skips
        // showOrderOut. A null reply calls neither.
        addSubscription(apiStore.getOrderOut(year, console, userId), new ApiCallback<OucBaseMessageBean<OucOrderOutDataBean>>() {

            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucOrderOutDataBean> data) {
                if (data != null) {
                    if (data.getMsgCode() == 200) {
                        mvpView.showOrderOut(data.getData());
                    } else {
                        mvpView.getDataFail(data.getMessage());
                    }
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Alias for loadOrderStartText that takes year and console as given.
     */
    public void getOrderStartTextNumber(String year, String console) {
        loadOrderStartText(year, console);
    }

    /**
     * Alias for loadOrderOut with the same arguments.
     */
    public void getOrderOutData(String year, String console, String userId) {
        loadOrderOut(year, console, userId);
    }
}
