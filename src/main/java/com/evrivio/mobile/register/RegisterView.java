/*
 * Screen callbacks for a sent verification code and for the personal data returned by a successful
 * registration.
 */
package com.evrivio.mobile.register;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucPersonalBean;

public interface RegisterView extends BaseView{
    void showRegisterResult(OucPersonalBean oucPersonalBean);
    void showCodeSent();
}
