/*
 * View contract that adds display of exam information to BaseView's loading and failure callbacks.
 */
package com.ixlavia.learnservice.presenter.examknow;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnExamKnowDataBean;

public interface ExamKnowView extends BaseView {
    void showExamKnow(LearnExamKnowDataBean data);
}
