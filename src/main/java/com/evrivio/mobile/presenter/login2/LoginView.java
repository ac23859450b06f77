/*
 * The login screen contract: BaseView plus onLoginSuccess, which is called after session data is
 * cached.
 */
package com.evrivio.mobile.presenter.login2;

import com.ixlavia.androidbase.mvp.BaseView;

public interface LoginView extends BaseView {

    void onLoginSuccess();

}
