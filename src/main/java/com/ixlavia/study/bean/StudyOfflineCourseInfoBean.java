/*
 * Pairs a course id with its display name. There is no no-argument constructor, so every instance
 * is built with both values passed to the constructor.
 */
package com.ixlavia.study.bean;

/**
 * 实体类
 */
public class StudyOfflineCourseInfoBean {
    private String COURSE_ID;
    private String COURSE_NAME;

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public void setCOURSE_ID(String COURSE_ID) {
        this.COURSE_ID = COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public StudyOfflineCourseInfoBean(String COURSE_ID, String COURSE_NAME) {
        this.COURSE_ID = COURSE_ID;
        this.COURSE_NAME = COURSE_NAME;
    }
}
