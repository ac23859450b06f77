/*
 * Adds to BaseView the callback that receives a section's task list, taken from the reply's
 * AREALIST.
 */
package com.ixlavia.study.coursetask;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyCourseTaskBean;

import java.util.List;

public interface CourseTaskView extends BaseView {
    void showCourseTasks(List<StudyCourseTaskBean> list);
}
