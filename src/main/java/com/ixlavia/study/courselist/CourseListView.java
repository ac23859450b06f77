/*
 * Adds to BaseView the one callback through which CourseListPresenter delivers the section list.
 */
package com.ixlavia.study.courselist;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyCourseDataBean;

import java.util.List;

public interface CourseListView extends BaseView {
    void showCourseList(List<StudyCourseDataBean> list);
}
