/*
 * Fetches two sets of admission data for an attached AdmissionView and passes each result to the
 * view. Each is one request handed to addSubscription, with the caller's sign and time passed
 * through unchanged. Neither request shows a loading state, and transport failures are dropped
 * without telling the view.
 */
package com.evrivio.mobile.admission;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.bean.OucAdmissionDataBean;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class AdmissionPresenter extends BasePresenter<AdmissionView> {
    public AdmissionPresenter(AdmissionView view) {
        this.attachView(view);
    }

    /**
     * Requests the order-start data. Any non-null response goes straight to
     * showOrderStartTextNumber without a message-code check, so the view gets whatever getData
     * returns, whatever the code is.
     */
    public void loadExamPlans(String sign , String time) {
        addSubscription(apiStore.getOrderStartTextNumber(
sign , time), new ApiCallback<OucBaseMessageBean<OucOrderStartTextNumberDataBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucOrderStartTextNumberDataBean> bean) {
                if(bean != null){
                    mvpView.showOrderStartTextNumber(bean.getData());
                }
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests admission data for key. Only a message code of 200 reaches showAdmissionData. Any
     * other code shows the server's message as a toast, and a null response does nothing at all.
     */
    public void loadAdmissionList(String key, String sign , String time) {
        addSubscription(apiStore.getAdmissionData(key,
sign , time), new ApiCallback<OucBaseMessageBean<OucAdmissionDataBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucAdmissionDataBean> bean) {
                if(bean != null){
                    if(bean.getMsgCode() == 200){
                        mvpView.showAdmissionData(bean.getData());
                    }else{
                        ToastTool.showToast(bean.getMessage(),0);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
