/*
 * Callback a ConfirmPresenter uses to report a successful confirmation.
 */
package com.ixlavia.learnservice.checksuccess;

import com.ixlavia.androidbase.mvp.BaseView;

/**
 * 确认页面的回调
 */

public interface ConfirmView extends BaseView {

    void onConfirmSuccess();
}
