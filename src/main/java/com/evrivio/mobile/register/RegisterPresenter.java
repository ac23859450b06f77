/*
 * Handles registration in two steps: sendSignCode asks the server to send a verification code for
 * a user name, and register submits that code with a password. Both report through RegisterView,
 * with loading shown around each request. A non-200 status or code in the server's reply is routed
 * to getDataFail with the server's message, the same way as a failed request. register also
 * records each failed attempt with EventTracker.
 */
package com.evrivio.mobile.register;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.evrivio.mobile.bean.OucBaseBean;
import com.evrivio.mobile.bean.OucCodeSignBean;
import com.evrivio.mobile.bean.OucPersonalBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.AESCipher;
import com.evrivio.mobile.utils.NetAutoUtil;

/**
 * @desc 注册发送验证码和注册接口
 */

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView mvpView) {
        attachView(mvpView) ;
    }


    public void  sendSignCode(Context context, String userName) {
        // The device id sent as did is the phone's IMEI.
        String uuid = PhoneInfomation.getIMEI(context);
        String verName = PhoneInfomation.getAppVersion();
        String time = NetAutoUtil.getTimestamp();

        // The plain text is a query string with keys in alphabetical order, e.g.
        // apptype=android&did=<device id>&time=<timestamp>&version=<app version>. The same four
        // values are also sent as separate fields, so the encrypted sign covers exactly what
        // travels beside it.
        String str = "apptype=android&did=" + uuid + "&time=" + time + "&version=" + verName;
        String sign  = AESCipher.encryptData(str, "AES_KEY_16_BYTES");
        addSubscription(apiStore.sendSignCode(userName, uuid, "android", verName, time, sign), new ApiCallback<OucCodeSignBean>() {
            @Override
            public void onRequestStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucCodeSignBean oucCodeBean) {
                if (oucCodeBean != null) {
                   // Status 200 means the code was sent; any other status sends the server's
                   // message to getDataFail. A null body only leads to the loader being hidden.
                   if (oucCodeBean.getStatus() == 200) {
                        mvpView.showCodeSent();
                   } else {
                       mvpView.getDataFail(oucCodeBean.getMessage());

                   }
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onRequestFinish() {
                mvpView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * The platform is sent as the literal android, matching the apptype used in sendSignCode.
     */
    public void register (String userName,String code,String pwd) {
        addSubscription(apiStore.register(userName ,code ,pwd,"android"),
                new ApiCallback<OucBaseBean<OucPersonalBean>>() {
                    @Override
                    public void onRequestStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucBaseBean<OucPersonalBean> oucPersonalBean) {
                        if (oucPersonalBean != null) {
                            if (oucPersonalBean.getCode() == 200) {
                                mvpView.showRegisterResult(oucPersonalBean.getData());
                            } else {
                                // The failure is tracked under the register-button event, with the
                                // server's message as a2, before the view is told. Request
                                // failures in onFailure are tracked the same way, so both kinds of
                                // failed registration are recorded.
                                EventTracker.getInstance().trackEvent("app_register_register_button","a1" , "\u6ce8\u518c\u5931\u8d25","a2" ,oucPersonalBean.getMessage());
                                mvpView.getDataFail(oucPersonalBean.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        EventTracker.getInstance().trackEvent("app_register_register_button","a1" , "\u6ce8\u518c\u5931\u8d25","a2" ,msg);
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onRequestFinish() {
                        mvpView.hideLoading();
                    }


                });
    }

}
