/*
 * Runs two login flows for a LoginView and reports to it through showLoading/hideLoading,
 * getDataFail and onLoginSuccess. fetchHostAndLogin asks the server for the user's host record and
 * caches it in UserSession. It then sends a signed device report, sets up SnsOauthManager with the
 * returned OAuth data, and tells the view the login succeeded. login3 posts a username and
 * password, copies the returned IM credentials into the user bean, caches the user and user info,
 * and then logs SnsOauthManager in with the cached phone. Each view call in both flows is guarded
 * by isAttach(); the device report's callbacks are empty.
 */
package com.evrivio.mobile.presenter.login2;

import android.content.Context;
import android.text.TextUtils;

import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucNewUserHostBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.OucUserInfoWrapperBean;
import com.evrivio.mobile.bean.OucWrapperBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.NetAutoUtil;
import com.ixlavia.androidbase.callback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Attaches the view at construction; the callbacks below check isAttach() before they use
     * mvpView.
     */
    public LoginPresenter(LoginView mView) {
        attachView(mView);
    }

    //调用设备上报接口
    private void reportDeviceInfo(Context context, final String xm, String hostId, String userName, String timestamp, String nonce, String signature) {
        // Sends device details (IP, operator, product name, the fixed platform "android", OS
        // version as a decimal string, MAC, resolution and app version) with the caller's
        // timestamp, nonce and signature. All four callbacks are empty, so neither success nor
        // failure reaches the view or stops the login.
        addSubscription(apiStore.reportDeviceInfo
                (xm,hostId, userName
                , timestamp, nonce, signature
                , PhoneInfomation.getIPAddress(context)
                , PhoneInfomation.getOperator(context)
                , PhoneInfomation.getProductName()
                , "android"
                , Integer.toString(PhoneInfomation.getSysVersion())
                , PhoneInfomation.getMacAddr(
        )
        , PhoneInfomation.getResolution(context)
        , PhoneInfomation.getAppVersion()), new ApiCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * userNo and context are final because the success callback uses them for the signature and
     * the device report.
     */
    public void fetchHostAndLogin(final Context context, final String userNo, String username, String password, String phone, String companyId) {
        addSubscription(apiStore.getNewUserHost(userNo, username, password, phone, companyId),
                new ApiCallback<OucNewUserHostBean>() {
                    @Override
                    public void onStart() {
                        if(isAttach()){
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(OucNewUserHostBean model) {
                        if(isAttach()){

                            if (model != null) {
                                // Continues only on status 200 with non-null data; any other
                                // status or missing data goes to the message fallback below.
                                if (model.getStatus() == 200
                                        && model.getData() != null && model.getData() != null) {
                                    int uid;
                                    try {
                                        // For example, "1234" parses to 1234; null or "12a" throws
                                        // NumberFormatException, which reports the server-error
                                        // text and returns before anything is cached.
                                        uid = Integer.parseInt(model.getData().getUid());
                                    } catch (NumberFormatException e) {
                                        mvpView.getDataFail("服务器异常");
                                        return;
                                    }
                                    UserSession.getInstance().cacheNewUser(model.getData());

                                    String timestamp = NetAutoUtil.getSecondTimestamp();
                                    String nonce = NetAutoUtil.getRandomString();
                                    // The signature covers userNo followed by studentId, using the
                                    // same timestamp and nonce that go with the report. Changing
                                    // the order or the contents of this list changes the
                                    // signature.
                                    List<String> params = new ArrayList<String>();
                                    params.add(userNo);
                                    params.add(model.getData().getStudentId());
                                    String signature = NetAutoUtil.signature(
                                            params, timestamp, nonce);
                                    // studentId is passed as hostId and userName is the fixed "1".
                                    // The report is fired without waiting, and login goes on
                                    // whatever its outcome.
                                    reportDeviceInfo(context,userNo,model.getData().getStudentId()
                                            , "1", timestamp, nonce, signature);
                                    // uid was parsed before the user was cached, so a missing or
                                    // non-decimal uid fails before any state changes.
                                    SnsOauthManager.getInstance().initData(model.getData().getOauth_token()
                                            , model.getData().getOauth_token_secret()
                                            , uid
                                            , model.getData().getStudentName()
                                            , model.getData().getStudentImg()
                                            , model.getData().getTermName());
                                    // Reached only after the user is cached and SnsOauthManager
                                    // has been set up, so the view can rely on both.
                                    mvpView.onLoginSuccess();
                                } else {
                                    // The server's message is preferred when it is non-empty;
                                    // otherwise a fixed "wrong account or password" text is shown.
                                    if (!TextUtils.isEmpty(model.getMessage())) {
                                        mvpView.getDataFail(model.getMessage());
                                    } else {
                                        mvpView.getDataFail("账号或密码错误");
                                    }
                                }
                            } else {
                                // A null response body is reported as a generic server error.
                                mvpView.getDataFail("服务器异常");
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if(isAttach()){
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if(isAttach()){
                            mvpView.hideLoading();
                        }
                    }
                });
    }

    // 账号密码登录
    public void login3(final String userName, final String password) {
        // Sent as form fields: username and password as given, plus sid fixed to "android".
        Map<String, Object> params = new HashMap<>();
        params.put("username", userName);
        params.put("password", password);
        params.put("sid", "android");

        addSubscription(apiStore.login(params), new ApiCallback<OucWrapperBean<OucUserInfoWrapperBean>>() {
            @Override
            public void onStart() {
                if(isAttach()){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucWrapperBean<OucUserInfoWrapperBean> bean) {
                if(isAttach()){
                    if (bean != null) {
                        if (bean.isSuccess()&&bean.getData()!=null) {
                            // Only a timeOut of exactly "0" continues; any other value shows a
                            // "network error, please log in again" message.
                            if(bean.getData().getTimeOut().equals("0")){
                                OucUserBean userBean = bean.getData().getUserBean();
                                OucUserInfoBean oucUserInfoBean = bean.getData().getUserInfoBean();
                                if (userBean != null) {
                                    // EE_NO, IM_USERID and USER_SIG are copied from getImNewObj
                                    // into the user's existing IM object, which is then set back.
                                    // The cached user therefore carries these IM values.
                                    EeImUserBean imUserBean = userBean.getImObj();
                                    imUserBean.setEE_NO(bean.getData().getImNewObj().getEE_NO());
                                    imUserBean.setIM_USERID(bean.getData().getImNewObj().getIM_USERID());
                                    imUserBean.setUSER_SIG(bean.getData().getImNewObj().getUSER_SIG());
                                    userBean.setImObj(imUserBean);
                                    // Both beans are cached before SnsOauthManager.login runs, so
                                    // getPhone() is read after the new user has been stored.
                                    UserSession.getInstance().cacheUserInfo(oucUserInfoBean);
                                    UserSession.getInstance().cacheUser(userBean);
                                    SnsOauthManager.getInstance().login(UserSession.getInstance().getPhone(), password);
                                    mvpView.onLoginSuccess();

                                } else {
                                    mvpView.getDataFail("登录失败，获取用户数据异常");
                                }
                            }else{
                                mvpView.getDataFail("网络异常，请重新登录");
                            }

                        } else {
                            // When isSuccess is false or data is null, the server's message is
                            // passed to the view unchanged.
                            mvpView.getDataFail(bean.getMessage());
                        }
                    } else {
                        mvpView.getDataFail("服务器异常");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if(isAttach()){
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if(isAttach()){
                    mvpView.hideLoading();
                }
            }
        });
    }
}
