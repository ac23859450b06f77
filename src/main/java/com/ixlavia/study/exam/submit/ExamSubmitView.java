/*
 * Receives the exam submit result bean and whether saving self-ratings succeeded.
 */
package com.ixlavia.study.exam.submit;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;

public interface ExamSubmitView extends BaseView {
    void onSubmitResult(StudyExamSubmitAnsResultBean bean);

    void onRatingSaved(boolean pass);
}
