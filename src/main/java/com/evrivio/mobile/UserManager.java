/*
 * Keeps one process-wide instance whose two getters read the user bean and user info straight from
 * the UserSession singleton on each call, storing no copy of its own.
 */
package com.evrivio.mobile;

import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;

/**
 * The logged-in user's records, as {@link UserSession} holds them.
 */
public class UserManager {

    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public OucUserBean getUser() {
        return UserSession.getInstance().getUserBean();
    }

    public OucUserInfoBean getAccount() {
        return UserSession.getInstance().getUserInfo();
    }
}
