/*
 * Seeds a logged-in teacher into process-wide state. It writes the OAuth token and secret to
 * shared preferences, and caches a user-info bean with uid, username, name and teacher id, plus an
 * empty user bean. It also sets the IS_TEACHER preference, the SNS OAuth data, and the new-user
 * and student static flags. Call logIn before building activities that read this state; it clears
 * nothing else a previous test left.
 */
package com.evrivio.mobile.testing;

import android.content.Context;

import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.utils.SharedPreferenceData;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;

import org.robolectric.RuntimeEnvironment;

/** Keeps a logged-in teacher the way the teacher login (presenter.login.LoginPresenter) stores one. */
public final class TeacherLogin {

    /**
     * Public so tests can compare the sent userName and uid parameters with them.
     */
    public static final String USERNAME = "t1001";
    public static final String UID = "42";
    public static final String TOKEN = "tok42";
    public static final String SECRET = "sec42";

    private TeacherLogin() {
    }

    public static void logIn() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceData.writeStringSp(context, "oauth_token", TOKEN);
        SharedPreferenceData.writeStringSp(context, "oauth_token_secret", SECRET);
        OucUserInfoBean info = new OucUserInfoBean();
        info.setUid(UID);
        info.setUsername(USERNAME);
        info.setName("王老师");
        info.setTeacherId("T9");
        UserSession.getInstance().cacheUserInfo(info);
        UserSession.getInstance().cacheUser(new OucUserBean());
        PreferencesUtils.putBoolean(context, "IS_TEACHER", true);
        // UID is parsed to an int here, so it must stay a numeric string or parseInt throws
        // NumberFormatException.
        SnsOauthManager.getInstance().initData(TOKEN, SECRET, Integer.parseInt(UID), "王老师", "", "");
        MainTabConfig.isNewUser = false;
        AndroidSns.isStudent = false;
    }
}
