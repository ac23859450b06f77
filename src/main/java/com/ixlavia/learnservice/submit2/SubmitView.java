/*
 * Notified once a submission has been accepted.
 */
package com.ixlavia.learnservice.submit2;

import com.ixlavia.androidbase.mvp.BaseView;

public interface SubmitView extends BaseView {
    void onSubmitSuccess();
}
