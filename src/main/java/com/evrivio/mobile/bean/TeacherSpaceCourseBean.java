/*
 * Pairs a teacher's course list with a teacher type string. Both stay null until they are set or
 * filled from the keys courseList and teacherType.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class TeacherSpaceCourseBean {
    private List<TeacherCourseBean> courseList;
    private String teacherType;

    public List<TeacherCourseBean> getCourseList() {
        return courseList;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setCourseList(List<TeacherCourseBean> courseList) {
        this.courseList = courseList;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

}
