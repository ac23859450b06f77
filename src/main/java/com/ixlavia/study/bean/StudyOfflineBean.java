/*
 * Holds one course for offline study, identified by COURSE_ID and TERMCOURSE_ID, with its tasks in
 * TASK_DATA; each task holds StudyOfflineActBean activities, forming a course, task, activity
 * tree.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 实体类
 */
public class StudyOfflineBean {
    private String COURSE_ID;
    private String TERMCOURSE_ID;

    public String getTERMCOURSE_ID() {
        return TERMCOURSE_ID;
    }

    public void setTERMCOURSE_ID(String TERMCOURSE_ID) {
        this.TERMCOURSE_ID = TERMCOURSE_ID;
    }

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

    public List<StudyOfflineTaskBean> getTASK_DATA() {
        return TASK_DATA;
    }

    public void setTASK_DATA(List<StudyOfflineTaskBean> TASK_DATA) {
        this.TASK_DATA = TASK_DATA;
    }

    /**
     * Null until set; nothing here initialises it.
     */
    private List<StudyOfflineTaskBean> TASK_DATA;
}
