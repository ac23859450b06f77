/*
 * Receives the payload ExamRegistrationPresenter forwards, which happens only when the response's
 * msgCode equals 200.
 */
package com.ixlavia.learnservice.registration;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnExamRegistrationBean;

/**
 * @describe : 考试报名界面MVPView
 */

public interface ExamRegistrationView extends BaseView{

    void showExamRegistration(LearnExamRegistrationBean bean);

}
