/*
 * Callback a SubmitPresenter uses to report a successful question submission.
 */
package com.ixlavia.learnservice.submit;

import com.ixlavia.androidbase.mvp.BaseView;

public interface SubmitView extends BaseView {
    /**
     * 提交成功
     */
    void onSubmitSuccess();
}
