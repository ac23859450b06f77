/*
 * Receives the list of teachers that TeacherPresenter pulls out of the response.
 */
package com.ixlavia.study.api.teacher;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyTeacherBean;

import java.util.List;

public interface TeacherView extends BaseView {

    void showTeachers(List<StudyTeacherBean> teacherBeans);

}
