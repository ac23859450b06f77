package com.evrivio.mobile.presenter.account;

/**
 * View of the account login screens, served by {@link com.evrivio.mobile.presenter.login2.LoginPresenter}.
 */
public interface LoginView extends com.evrivio.mobile.presenter.login2.LoginView {
}
