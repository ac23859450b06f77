/*
 * Login result callbacks: user info on success; the submitted mobile, password and error on
 * failure.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.model.ModelOucUserInfo;

public interface IChangeAccountView {
    void loginSuccess(ModelOucUserInfo oucUserInfo);
    void loginFaliure(String mobile, String password, NetworkError error);
}
