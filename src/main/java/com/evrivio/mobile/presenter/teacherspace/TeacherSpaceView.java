/*
 * Receives each part of a teacher's space page, each as a list from its own request: teacher
 * types, courses with a flag for showing their title, forum posts and activities.
 */
package com.evrivio.mobile.presenter.teacherspace;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucTeacherTyprBean;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.evrivio.mobile.bean.activity.ActiveBean;
import com.evrivio.mobile.bean.tieba.TiebaBean;

import java.util.List;

public interface TeacherSpaceView extends BaseView {
    void showTeacherTypes(List<OucTeacherTyprBean> teacherTyprBean);
    void showCourses(List<TeacherNewCourseBean> couserList,boolean isShowTitle);
    void showTiebas(List<TiebaBean> tiebas);
    void showActivities(List<ActiveBean> activeBeans);
}
