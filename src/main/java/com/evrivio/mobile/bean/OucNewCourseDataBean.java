/*
 * Holds one course-list reply: a numeric result code, a message, per-state course counts kept as
 * Strings, and the list of OucNewCourseListBean items, all in a plain mutable holder with paired
 * getters and setters.
 */
package com.evrivio.mobile.bean;

import java.util.List;

@SuppressWarnings("unused")
public class OucNewCourseDataBean {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * The counts are text; callers must convert them before doing arithmetic.
     */
    private String courseAll;
    private String courseNoStudy;
    private String courseStudyIng;
    private String courseStudyPass;
    private String courseStudyFail;
    /**
     * Stored and returned as the same reference, so changes made through the returned list alter
     * this object's list; it is null until set.
     */
    private List<OucNewCourseListBean> courseList;

    public int getCode() {
        return code;
    }

    public String getCourseAll() {
        return courseAll;
    }

    public List<OucNewCourseListBean> getCourseList() {
        return courseList;
    }

    public String getCourseNoStudy() {
        return courseNoStudy;
    }

    public String getCourseStudyFail() {
        return courseStudyFail;
    }

    public String getCourseStudyIng() {
        return courseStudyIng;
    }

    public String getCourseStudyPass() {
        return courseStudyPass;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCourseAll(String courseAll) {
        this.courseAll = courseAll;
    }

    public void setCourseList(List<OucNewCourseListBean> courseList) {
        this.courseList = courseList;
    }

    public void setCourseNoStudy(String courseNoStudy) {
        this.courseNoStudy = courseNoStudy;
    }

    public void setCourseStudyFail(String courseStudyFail) {
        this.courseStudyFail = courseStudyFail;
    }

    public void setCourseStudyIng(String courseStudyIng) {
        this.courseStudyIng = courseStudyIng;
    }

    public void setCourseStudyPass(String courseStudyPass) {
        this.courseStudyPass = courseStudyPass;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
