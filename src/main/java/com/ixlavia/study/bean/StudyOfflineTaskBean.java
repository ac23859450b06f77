/*
 * Holds one task of a course, with its id, its name and the list of activities it contains; it is
 * the middle level between StudyOfflineBean and StudyOfflineActBean.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 实体类
 */
public class StudyOfflineTaskBean {
    private String TASK_ID;
    private String TASK_NAME;

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public List<StudyOfflineActBean> getACT_DATA() {
        return ACT_DATA;
    }

    public void setACT_DATA(List<StudyOfflineActBean> ACT_DATA) {
        this.ACT_DATA = ACT_DATA;
    }

    /**
     * Null until set; no default list is created.
     */
    private List<StudyOfflineActBean> ACT_DATA;

}
