/*
 * Logs a teacher in through the API store. On a 200 response that carries data, it writes the
 * OAuth token and secret to shared preferences, caches the merged user and user-info beans in
 * UserSession, sets a teacher flag in preferences and initialises the SNS OAuth manager. When the
 * login data holds a non-empty teacher id, it also sends a signed device report through
 * reportLoginInfo. The whole success path runs inside isAttach, so a detached view gets no
 * callbacks and nothing is stored. The view sees showLoading at start, then onLoginSuccess or
 * getDataFail, then hideLoading.
 */
package com.evrivio.mobile.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.eeim.bean.EeImNewUserBean;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.TeacherBaseBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.NetAutoUtil;
import com.evrivio.mobile.utils.SharedPreferenceData;

import java.util.ArrayList;
import java.util.List;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView view) {
        attachView(view);
    }

    /**
     * 教师端登陆接口上报数据
     */
    private void reportLoginInfo(Context context, String accountId, String teacherId, String accountType, String ts
            , String nonce, String signa) {
        // Sends the ids and signature with device details read from PhoneInfomation (IP, operator,
        // product name, system version, MAC, resolution, app version) and the fixed platform
        // string "android". Neither the response nor a failure reaches the view.
        addSubscription(apiStore.reportLoginInfo(accountId, teacherId, accountType, ts, nonce, signa,
                PhoneInfomation.getIPAddress(context), PhoneInfomation.getOperator(context)
                , PhoneInfomation.getProductName(), "android", Integer.toString(PhoneInfomation.getSysVersion()),
                PhoneInfomation.getMacAddr(), PhoneInfomation.getResolution(context), PhoneInfomation.getAppVersion()), new ApiCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String level) {

                handleLoginResult(level);
            }

            private void handleLoginResult(String model) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * plateform is passed straight to loginTeacher and is reused later as the accountId of the
     * login report.
     */
    public void login(final Context context, String plateform, String ACCESS_TOKEN, String last_login_pls, String sign, String version) {
        addSubscription(apiStore.loginTeacher(plateform, ACCESS_TOKEN, last_login_pls, sign, version), new ApiCallback<TeacherBaseBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(TeacherBaseBean loginBaseBean) {
                if (isAttach()) {
                    if (null != loginBaseBean) {
                        // Success needs both code 200 and a non-null data object. Any other case
                        // takes the else branch, which shows the server message or, when that is
                        // empty, a fixed credential error text.
                        if (loginBaseBean.getCode() == 200 && loginBaseBean.getData() != null) {
                            //存token和oauth_token_secret
                            SharedPreferenceData.writeStringSp(context, "oauth_token", loginBaseBean.getData().getOauth_token());
                            SharedPreferenceData.writeStringSp(context, "oauth_token_secret", loginBaseBean.getData().getOauth_token_secret());

                            EeImNewUserBean eeImNewUserBean = loginBaseBean.getData().getImNewObj();

                            OucUserBean oucUserBean = loginBaseBean.getData().getBase_info();
                            OucUserInfoBean oucUserInfoBean = loginBaseBean.getData().getUser_info();

                            // The teacher id comes from the new IM object and is copied onto the
                            // user info before caching. With an empty or null id the report is
                            // skipped, but the rest of the login still runs.
                            if (!TextUtils.isEmpty(eeImNewUserBean.getTeacherId())) {
                                oucUserInfoBean.setTeacherId(eeImNewUserBean.getTeacherId());
                                // The same ts and nonce go into the signature and into the report
                                // request, so both carry matching values.
                                String ts = NetAutoUtil.getSecondTimestamp();
                                String nonce = NetAutoUtil.getRandomString();
                                // Order follows the inline notes, accountId first and teacherId
                                // second. For example, plateform "p1" and teacher id "t9" give the
                                // list [p1, t9] that signature receives.
                                List<String> list = new ArrayList<>();
                                list.add(plateform);//第一个参数accountId
                                list.add(eeImNewUserBean.getTeacherId());//第二个参数teacherId
                                String signa = NetAutoUtil.signature(list, ts, nonce);
                                reportLoginInfo(context, plateform, eeImNewUserBean.getTeacherId(), "2", ts, nonce, signa);
                            }

                            EeImUserBean eeImUserBean = loginBaseBean.getData().getImObj();
                            // The IM number, user id and signature from the new IM object
                            // overwrite those on the older IM bean. That bean is then attached to
                            // the base user, so the cached user carries these values.
                            eeImUserBean.setEE_NO(eeImNewUserBean.getEE_NO());
                            eeImUserBean.setIM_USERID(eeImNewUserBean.getIM_USERID());
                            eeImUserBean.setUSER_SIG(eeImNewUserBean.getUSER_SIG());
                            oucUserBean.setImObj(eeImUserBean);
                            oucUserInfoBean.setIsbind_phone(eeImNewUserBean.getIsbind_phone());

                            // Caching runs after all the setters above, so UserSession stores the
                            // teacher id, bind-phone flag and IM object already merged in.
                            UserSession.getInstance().cacheUserInfo(oucUserInfoBean);

                            UserSession.getInstance().cacheUser(oucUserBean);

                            // Stores the teacher role through the application context, not the
                            // context passed to login.
                            PreferencesUtils.putBoolean(BaseApplication.getContext(), "IS_TEACHER", true);


                            //account中部分初始化工作
                            SnsOauthManager.getInstance().initData(loginBaseBean.getData().getOauth_token(),
                                    loginBaseBean.getData().getOauth_token_secret(),
                                    Integer.parseInt(loginBaseBean.getData().getUid()),
                                    loginBaseBean.getData().getUser_info().getName(),
                                    loginBaseBean.getData().getUser_info().getAvatar(),
                                    "");
                            // These static flags are set after the SNS manager is initialised with
                            // the token, secret, uid, name and avatar. Integer.parseInt requires
                            // the uid to be a decimal integer string or it throws.
                            MainTabConfig.isNewUser = false;
                            AndroidSns.isStudent = false;

                            // onLoginSuccess comes last, after every store above has been written.
                            mvpView.onLoginSuccess();
                        } else {
                            if (!TextUtils.isEmpty(loginBaseBean.getMsg()))
                                mvpView.getDataFail(loginBaseBean.getMsg());
                            else
                                mvpView.getDataFail("账号或密码错误");
                        }
                    } else {
                        // A null response body is reported as a generic server error.
                        mvpView.getDataFail("服务器异常");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                // Hides the indicator shown in onStart, but only while a view is still attached.
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
