/*
 * Callback contract the exam detail presenter uses to deliver the parsed exam and its
 * integrated-topic groups.
 */
package com.ixlavia.study.exam.detail;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyIntegratedBean;

import java.util.ArrayList;

public interface ExamDetailView extends BaseView {
    void onExamLoaded(StudyExamBean bean, ArrayList<StudyIntegratedBean> integratedBeans);
}
