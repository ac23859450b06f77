/*
 * Callbacks through which the presenters report a finished flow or a failure.
 */
package com.evrivio.mobile.weiba2;

import com.ixlavia.androidbase.mvp.BaseView;

public interface WeibaView extends BaseView {

    void showSuccess(String data);

    void showError(String message);
}
