/*
 * Groups task items under one area. It holds an id, a name, an int R and TASKLIST of
 * StudyCourseTaskItemBean, and StudyCourseTaskGsonBean collects these areas in its AREALIST.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 学习中心-任务bean
 */
public class StudyCourseTaskBean {

    private String AREA_ID;
    private String AREA_NAME;
    /**
     * Primitive int, so it reads 0 when it has never been set rather than null.
     */
    private int R;

    /**
     * Stored and returned as the same reference, and null until set.
     */
    private List<StudyCourseTaskItemBean> TASKLIST;

    public String getAREA_ID() {
        return AREA_ID;
    }

    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public int getR() {
        return R;
    }

    public List<StudyCourseTaskItemBean> getTASKLIST() {
        return TASKLIST;
    }

    public void setAREA_ID(String AREA_ID) {
        this.AREA_ID = AREA_ID;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    public void setR(int R) {
        this.R = R;
    }

    public void setTASKLIST(List<StudyCourseTaskItemBean> TASKLIST) {
        this.TASKLIST = TASKLIST;
    }
}
