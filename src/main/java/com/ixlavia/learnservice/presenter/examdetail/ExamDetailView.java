/*
 * Receives the exam loaded by ExamDetailPresenter; load failures arrive through the inherited
 * LoadDataView callbacks.
 */
package com.ixlavia.learnservice.presenter.examdetail;

import com.ixlavia.androidbase.base.LoadDataView;
import com.ixlavia.learnservice.bean.LearnExamBean;

public interface ExamDetailView extends LoadDataView {
    void showExam(LearnExamBean exam);
}
