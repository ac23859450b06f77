/*
 * View contract that adds one callback, which receives the course list unpacked from a code-1
 * reply.
 */
package com.evrivio.mobile.mvp.coursepersonal;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucPersonalCouseListBean;

import java.util.List;

public interface CourseView extends BaseView {
    void showCourses(List<OucPersonalCouseListBean> courses);
}
