package com.evrivio.mobile.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.UserSessionCache;
import com.evrivio.mobile.bean.OucNewUserBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.google.gson.Gson;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a logged-in student the way the app does: the academic student (UserSession beans, SNS login) and the
 * new student of OucBjStudentLoginActivity (new-user record, MainTabConfig.isNewUser). Also reads dialogs.
 */
public final class StudentLogin {

    public static final String ID_NO = "370101199001011234";
    public static final String SID = "SID7";
    public static final String STUDENT_ID = "S2019007";

    private StudentLogin() {
    }

    /** A student of the academic system (not a new user), with no cached course or check state. */
    public static void logIn() {
        UserSession session = UserSession.getInstance();
        session.setNewUser(null);
        session.cacheUserInfo(new Gson().fromJson("{\"uid\":\"7\",\"name\":\"李四\",\"username\":\"lisi\"}",
                OucUserInfoBean.class));
        session.cacheUser(new Gson().fromJson("{\"studentId\":\"" + STUDENT_ID + "\",\"sid\":\"" + SID
                + "\",\"idNo\":\"" + ID_NO + "\",\"atid\":\"A7\",\"major\":\"会计学\",\"username\":\"lisi\","
                + "\"name\":\"李四\",\"phone\":\"13800000007\"}", OucUserBean.class));
        SnsOauthManager.getInstance().initData("tok7", "sec7", 7, "李四", "", "会计学");
        MainTabConfig.isNewUser = false;
        AndroidSns.isStudent = true;
        UserSessionCache.getInstance().clear();
        UserSessionCache.getInstance().setUserKey(null);
    }

    /** Logs out as the app does, so that the next test starts with no user. */
    public static void logOut() {
        UserSession.getInstance().logout();
        UserSessionCache.getInstance().setUserKey(null);
    }

    /** A new student, as OucBjStudentLoginActivity.completeLogin leaves one. */
    public static void logInNew() {
        UserSession.getInstance().cacheNewUser(new Gson().fromJson("{\"uid\":\"u9\",\"studentId\":\"N9\","
                + "\"studentName\":\"王五\",\"userNo\":\"U2020009\",\"termName\":\"2020春\"}", OucNewUserBean.class));
        MainTabConfig.isNewUser = true;
        AndroidSns.isStudent = true;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of a shown dialog, once it is attached to its window (which fills it). */
    public static List<String> texts(Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(dialog.getWindow().getDecorView());
    }

    /** Clicks the view under root that shows this text. */
    public static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
