/*
 * Screen contract for the course page. It receives the term list, one term's courses and the check
 * state, and it has its own indicator for course loading, separate from the general one in
 * BaseView.
 */
package com.evrivio.mobile.d.course;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.OucCheckStateBean;
import com.evrivio.mobile.bean.OucTermCourseBean;
import com.evrivio.mobile.bean.OucTermWrapperBean;

public interface CourseView extends BaseView {

    void showTermWrappers(OucTermWrapperBean termWrapperBean);

    /**
     * 显示课程数据
     *
     * @param termCourseBean
     */
    void showTermCourses(OucTermCourseBean termCourseBean);

    void showCheckState(OucCheckStateBean checkStateBean);

    /**
     * 显示加载课程的ProgressBar
     */
    void showTermLoading();

    /**
     * 隐藏加载课程的ProgressBar
     */
    void hideTermLoading();
}
