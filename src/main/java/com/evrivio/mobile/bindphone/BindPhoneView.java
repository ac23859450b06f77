/*
 * Moves the bind-phone screen on after the code is sent and after the number is bound.
 */
package com.evrivio.mobile.bindphone;

import com.ixlavia.androidbase.mvp.BaseView;

public interface BindPhoneView extends BaseView {
    void onSmsSent();

    void onPhoneBound();
}
