/*
 * Receives the period list from CoursePeriodPresenter when the server's result code is "1".
 */
package com.ixlavia.study.courseperiod;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyCoursePeriodBean;

import java.util.List;

public interface CoursePeriodView extends BaseView {
    void showCoursePeriods(List<StudyCoursePeriodBean> list);
}
