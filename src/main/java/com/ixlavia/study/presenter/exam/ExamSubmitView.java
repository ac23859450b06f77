/*
 * Declares the screen callbacks the exam submit presenter uses: one shows a successful result and
 * one resets submit state after a failed call.
 */
package com.ixlavia.study.presenter.exam;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;

public interface ExamSubmitView extends BaseView {
    void showSubmitResult(StudyExamSubmitAnsResultBean bean);
    void clearSubmitState();
}
