/*
 * Contract for the enrollment screen: one display method per EnrollPresenter request, plus
 * BaseView's loading and failure calls.
 */
package com.evrivio.mobile.presenter.enroll;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.evrivio.mobile.bean.OucLearnHeadTeacherDataBean;
import com.evrivio.mobile.bean.OucUserEnrollBean;
import com.evrivio.mobile.bean.StatusBean;

public interface EnrollView extends BaseView {
    void showNotification(LearnNotificationBean bean);
    void showHeadTeacher(OucLearnHeadTeacherDataBean bean);

    void showEnroll(OucUserEnrollBean bean);

    /**
     * showProgress echoes the flag the status load was started with, so the view can tell a
     * visible load from a silent one.
     */
    void showStatus(StatusBean bean, boolean showProgress);
}
