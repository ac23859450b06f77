/*
 * Sends an SMS code to a phone number, then binds that number to an account and updates the
 * locally stored user once the server accepts it. Each request sends the device id, app type,
 * version and a timestamp, plus a sign made by AES-encrypting those four as a query string,
 * rebuilt on every call. Loading shows on start and hides on finish. A non-200 status or a
 * transport failure goes to getDataFail, and only a 200 status advances the view through onSmsSent
 * or onPhoneBound.
 */
package com.evrivio.mobile.bindphone;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucBindPhoneBean;
import com.evrivio.mobile.bean.OucCodeSignBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.AESCipher;
import com.evrivio.mobile.utils.NetAutoUtil;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {

    public BindPhonePresenter(BindPhoneView view) {
        this.attachView(view);
    }

    /**
     * PARAMS holds the same device id, time and version that are sent as separate arguments, so
     * the sign covers exactly what the request carries.
     */
    public void sendSmsCode(Context context, String phone) {
        String DeviceIMEI = PhoneInfomation.getIMEI(context);
        String VERSION = PhoneInfomation.getAppVersion();
        String TIME = NetAutoUtil.getTimestamp();
        // For device id D, time T and version V this builds
        // "apptype=android&did=D&time=T&version=V", which is then encrypted into SIGN.
        String PARAMS = "apptype=android&did=" + DeviceIMEI + "&time=" + TIME + "&version=" + VERSION;
        String SIGN = AESCipher.encryptData(PARAMS, "YOUR_AES_KEY_16B");
        addSubscription(apiStore.getSmsCode(phone, DeviceIMEI, "android", VERSION, TIME,
                SIGN), new ApiCallback<OucCodeSignBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucCodeSignBean bean) {
                // A 200 status calls onSmsSent and shows a success toast. Another status passes
                // the server message to getDataFail. A null bean only shows a failure toast and
                // never reaches getDataFail.
                if (bean != null) {
                    if (bean.getStatus() == 200) {
                        mvpView.onSmsSent();
                        ToastTool.showToast("短信发送成功，请注意查收", 1);
                    } else {
                        mvpView.getDataFail(bean.getMessage());
                    }
                } else {
                    ToastTool.showToast("短信发送失败", 0);
                }
            }

            @Override
            public void onFailure(String message) {
                mvpView.getDataFail(message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

            // Only forwards to the base callback, so errors keep ApiCallback's default handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Binds phone to the account custCode using the SMS code the user entered. The sign is rebuilt
     * here rather than reused from sendSmsCode, so it matches this request's own TIME.
     */
    public void bindPhone(Context context, String custCode, String phone, String smsCode) {
        String DeviceIMEI = PhoneInfomation.getIMEI(context);
        String VERSION = PhoneInfomation.getAppVersion();
        String TIME = NetAutoUtil.getTimestamp();
        String PARAMS = "apptype=android&did=" + DeviceIMEI + "&time=" + TIME + "&version=" + VERSION;
        String SIGN = AESCipher.encryptData(PARAMS, "YOUR_AES_KEY_16B");
        addSubscription(apiStore.bindPhone(custCode, phone, smsCode, DeviceIMEI,
                "android", VERSION, TIME, SIGN), new ApiCallback<OucBindPhoneBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucBindPhoneBean bean) {
                // A null bean is passed over silently: the view gets neither onPhoneBound nor
                // getDataFail.
                if (bean != null) {
                    if (bean.getStatus() == 200) {
                        // The number that was verified is stored together with the bound flag, on
                        // the user whose uid was sent (the new-user record or the signed-in user).
                        // Both are saved before onPhoneBound, so later screens read the new phone.
                        if (MainTabConfig.isNewUser) {
                            UserSession.getInstance().getNewUser().setStudentPhone(phone);
                            UserSession.getInstance().getNewUser().setIsbind_phone(1);
                            UserSession.getInstance().saveUser(UserSession.getInstance().getNewUser());
                        } else {
                            UserSession.getInstance().getUserInfo().setPhone(phone);
                            UserSession.getInstance().getUserInfo().setIsbind_phone(1);
                            UserSession.getInstance().cacheUserInfo(UserSession.getInstance().getUserInfo());
                        }
                        mvpView.onPhoneBound();
                    } else {
                        mvpView.getDataFail(bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                mvpView.getDataFail(message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
