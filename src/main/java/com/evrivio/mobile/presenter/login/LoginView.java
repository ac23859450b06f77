/*
 * View contract adding a single success callback to the teacher login flow.
 */
package com.evrivio.mobile.presenter.login;

import com.ixlavia.androidbase.mvp.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess();
}
