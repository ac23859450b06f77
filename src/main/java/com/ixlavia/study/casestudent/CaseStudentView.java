/*
 * Receives the student case list bean from CaseStudentPresenter after a successful request.
 */
package com.ixlavia.study.casestudent;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyCaseStudentListBean;

public interface CaseStudentView extends BaseView {
    void showCaseStudents(StudyCaseStudentListBean studentListBean);
}
