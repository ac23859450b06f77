/*
 * View contract for resubmission: BaseView's loading and failure callbacks plus a success signal.
 */
package com.ixlavia.learnservice.checkfailure;

import com.ixlavia.androidbase.mvp.BaseView;

public interface ResubmitView extends BaseView {
    void showSubmitSuccess();
}
