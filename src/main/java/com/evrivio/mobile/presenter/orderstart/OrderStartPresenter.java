/*
 * Drives the order start screen with three separate requests: the area list for an order, exam
 * point data for an order with its pricing fields, and saving the chosen exam point with contact
 * details. Each request shows the loading indicator on start, hides it on finish and reports
 * transport failures through getDataFail. For the two message-wrapped responses, code 200 passes
 * the data to the view and any other code passes the server message to getDataFail. None of the
 * view calls here is guarded by isAttach.
 */
package com.evrivio.mobile.presenter.orderstart;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.AddressGsonBean;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucOrderStartDataBean;
import com.evrivio.mobile.bean.OucOrderStartSaveBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class OrderStartPresenter extends BasePresenter<OrderStartView> {

    public OrderStartPresenter(OrderStartView mvpView) {
        attachView(mvpView);
    }

    /**
     * The address response has no message code, so any non-null model is shown. A null model
     * changes nothing beyond hiding the indicator.
     */
    public void loadAddress(String orderId) {
        addSubscription(
                apiStore.getAllAreas(orderId),
                new ApiCallback<AddressGsonBean>() {

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(AddressGsonBean model) {
                        if (model != null) {
                            mvpView.showAddress(model);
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
                }
        );
    }


    /**
     * Sends the order id, chosen address id, contact name, phone and whereabouts text as given.
     * The result arrives in showOrderStartSave.
     */
    public void saveOrderStart(String orderId, String addressId, String addressName, String addressPhone, String whereabouts) {
        addSubscription(
                apiStore.saveExamPoint(orderId, addressId, addressName, addressPhone, whereabouts),
                new ApiCallback<OucBaseMessageBean<OucOrderStartSaveBean>>() {

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucBaseMessageBean<OucOrderStartSaveBean> model) {
                        // A null model reaches neither showOrderStartSave nor getDataFail, so the
                        // screen only sees hideLoading.
                        if (model != null) {
                            if (model.getMsgCode() == 200) {
                                mvpView.showOrderStartSave(model.getData());
                            }else{
                                mvpView.getDataFail(model.getMessage());
                            }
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
                }
        );
    }


    /**
     * Pricing values arrive as strings and are forwarded unchanged, with no parsing or checking
     * here.
     */
    public void loadOrderStartData(String orderId, String saveTime, String exchangePrice, String freight, String totalPrice, String goodId,String userId) {
        addSubscription(
                apiStore.getExamPointList(orderId, saveTime, exchangePrice, freight, totalPrice, goodId,userId),
                new ApiCallback<OucBaseMessageBean<OucOrderStartDataBean>>() {

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucBaseMessageBean<OucOrderStartDataBean> model) {
                        // Uses the same code check as the save request: 200 shows the data, even a
                        // null data field, and any other code shows the server message.
                        if (model != null) {
                            if (model.getMsgCode() == 200) {
                                mvpView.showOrderStartData(model.getData());
                            }else{
                                mvpView.getDataFail(model.getMessage());
                            }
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
                }
        );
    }

}
