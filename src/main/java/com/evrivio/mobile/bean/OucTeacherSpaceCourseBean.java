/*
 * Response envelope holding a message code, a message and a data object with a list of new course
 * beans.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucTeacherSpaceCourseBean {

    private String msgCode;
    private CourseListData data;
    private String message;

    /**
     * Exposes msgCode under the name getCode/setCode, while the field name msgCode is what binds
     * to JSON.
     */
    public String getCode() {
        return msgCode;
    }

    public CourseListData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setData(CourseListData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing bean, and
     * outside code must create it through one.
     */
    public class CourseListData{
        private List<TeacherNewCourseBean> courseList;
        public List<TeacherNewCourseBean> getCourseList() {
            return courseList;
        }
        public void setCourseList(List<TeacherNewCourseBean> courseList) {
            this.courseList = courseList;
        }
    }
}
