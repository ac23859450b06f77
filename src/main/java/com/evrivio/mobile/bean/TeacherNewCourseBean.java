/*
 * Holds five strings: course code, class code, course name, class name and student count, each
 * with a plain getter and setter. It implements Serializable so the teacher space fragment can put
 * it into an Intent extra under "teacherCourseBean"; every field is a String, so nothing extra is
 * needed to serialize it.
 */
package com.evrivio.mobile.bean;

import java.io.Serializable;

public class TeacherNewCourseBean implements Serializable {
    private String courseCode;
    private String classCode;
    private String courseName;
    private String className;
    /**
     * The student count is text, not a number, so any caller that needs arithmetic has to parse it
     * first.
     */
    private String studCount;

    public String getCourseCode() {
        return courseCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassName() {
        return className;
    }

    public String getStudCount() {
        return studCount;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setStudCount(String studCount) {
        this.studCount = studCount;
    }

}
