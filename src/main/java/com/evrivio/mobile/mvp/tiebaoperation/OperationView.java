/*
 * Receives the success signal from OperationPresenter; failure messages come through BaseView's
 * getDataFail.
 */
package com.evrivio.mobile.mvp.tiebaoperation;

import com.ixlavia.androidbase.mvp.BaseView;

public interface OperationView extends BaseView {
    void showSuccess();
}
