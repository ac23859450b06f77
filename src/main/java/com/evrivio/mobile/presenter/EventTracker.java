/*
 * Sends analytics events: each call merges the event name and caller parameters, then adds app
 * identity, an RSA-encrypted time-stamped key, the user id and role, and the last login account
 * before passing the map to upload. User data is read fresh from the UserSession singleton and
 * saved preferences on every call. Any exception is printed and that event is dropped.
 */
package com.evrivio.mobile.presenter;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.analytics.IEventTracker;
import com.ixlavia.androidbase.upload.EventUploader;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.RSATools;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucNewUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;

import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

public class EventTracker extends EventUploader
        implements IEventTracker {
    private String publicKey;
    private String appKey;
    private String appId;

    public EventTracker(String publicKey, String appKey, String appId) {
        this.publicKey = publicKey;
        this.appKey = appKey;
        this.appId = appId;
    }

    @Override
    public void trackEvent(String buriedPoint) {
        // Delegates with an empty map, so the event carries only the fields added below.
        trackEvent(buriedPoint, new HashMap<>());
    }

    @Override
    public void trackEvent(String buriedPoint, Map<String, Object> params) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("buried_point", buriedPoint);

        if (null != params && !params.isEmpty()) {
            // Caller parameters go in before the fixed fields, so a caller key such as user_id or
            // appId is overwritten by the value set below.
            requestParams.putAll(params);
        }

        try {
            // app key plus current time, RSA-encrypted with the server's public key
            String key = appKey + "##" + System.currentTimeMillis();
            // The local key shadows the field, and the stored key string is parsed again on every
            // event; for appKey "abc" the encrypted plaintext is "abc##" followed by the current
            // milliseconds.
            RSAPublicKey publicKey = RSATools.loadPublicKey(this.publicKey);
            String secretKey = RSATools.encrypt(publicKey, key);
            OucNewUserBean newLogin = UserSession.getInstance().getNewUser();
            OucUserInfoBean userInfo = UserSession.getInstance().getUserInfo();
            requestParams.put("appId", appId);
            requestParams.put("appSecretKey", secretKey);
            requestParams.put("app_id", appId);
            // With login required and no new-user record, user_id is empty and no a3 role is sent;
            // otherwise the IS_TEACHER preference picks the role and which bean supplies the uid,
            // falling back to empty.
            if (UserSession.getInstance().isLoginRequired() && newLogin == null) {
                requestParams.put("user_id", "");
            } else {
                if (PreferencesUtils.getBoolean(BaseApplication.getContext(), "IS_TEACHER")) {
                    requestParams.put("a3", "teacher");
                    requestParams.put("user_id", null != userInfo ? userInfo.getUid() : "");
                } else {
                    requestParams.put("a3", "student");
                    requestParams.put("user_id", newLogin != null ? newLogin.getUid() : "");
                }
            }
            if (PreferencesUtils.getBoolean(BaseApplication.getContext(), "IS_TEACHER")) {
                requestParams.put("login_account", PreferencesUtils.getString(BaseApplication.getContext(), "teacher_last_account", ""));
            } else {
                requestParams.put("login_account", PreferencesUtils.getString(BaseApplication.getContext(), "last_account", ""));
            }

            upload(requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
