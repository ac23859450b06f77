/*
 * Carries one NoticeCourseBean, set once in the constructor and read back through its getter, with
 * no setter to replace it.
 */
package com.evrivio.mobile.event;

import com.evrivio.mobile.bean.notice.NoticeCourseBean;

/**
 * 选中通知课程的事件
 */
public class NoticeCourseEvent {

    private NoticeCourseBean courseBean;

    public NoticeCourseEvent(NoticeCourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public NoticeCourseBean getCourseBean() {
        return courseBean;
    }
}
