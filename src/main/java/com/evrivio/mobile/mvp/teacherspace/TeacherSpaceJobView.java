package com.evrivio.mobile.mvp.teacherspace;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.TeacherSpaceJobBean;

import java.util.List;

/**
 * View side of the teacher space work list, which receives the list of course works for one class.
 */
public interface TeacherSpaceJobView extends BaseView {
    void showTeacherSpaceJobs(List<TeacherSpaceJobBean> beans);
}
