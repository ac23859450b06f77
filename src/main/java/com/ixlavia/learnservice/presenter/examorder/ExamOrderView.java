/*
 * Callbacks for ExamOrderPresenter. Each action reports success through its own success method and
 * failure through showError, showBookError or the inherited getDataFail.
 */
package com.ixlavia.learnservice.presenter.examorder;

import com.ixlavia.androidbase.base.LoadDataView;
import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnExamNowBean;

public interface ExamOrderView extends LoadDataView, BaseView {
    void showExamNow(LearnExamNowBean now);

    void showError(String errorMsg);

    void onOrderSuccess();

    void showBookError(String errorMsg);

    void onRepairSuccess();

    void onBookSuccess(String cName);
}
