/*
 * View contract for ExamNewPresenter, with one show callback per load method; failures arrive
 * through the inherited onLoadFailure.
 */
package com.ixlavia.learnservice.mvp.exam;

import com.ixlavia.androidbase.base.LoadDataView;
import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.bean.LearnExamNewGsonBean;

public interface ExamNewView extends LoadDataView, BaseView {
    void showExam(LearnExamBean exam);

    void showExamNew(LearnExamNewGsonBean gsonBean);
}
