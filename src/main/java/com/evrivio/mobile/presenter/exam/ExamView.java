/*
 * Callbacks through which ExamPresenter delivers the order start text number and the exam data, on
 * top of BaseView's loading and error hooks.
 */
package com.evrivio.mobile.presenter.exam;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucMyExamDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;

public interface ExamView extends BaseView {

    void showOrderStartTextNumber(OucOrderStartTextNumberDataBean data);

    void showMyExam(OucMyExamDataBean data);
}
