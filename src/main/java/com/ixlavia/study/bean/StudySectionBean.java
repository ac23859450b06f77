/*
 * The top of a three-level tree. This bean holds ten string fields and CHAPTERLIST, a list of
 * StudySectionItemBean. Each of those items holds an ACTLIST of StudySectionActBean rows. Getters
 * and setters are plain and copy nothing: getCHAPTERLIST returns the stored list itself, so
 * changes a caller makes to it are visible through this bean and to every other holder of the same
 * list.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudySectionBean {

    private String TASK_ID;
    private String ORDER_NO;
    private String TASK_NAME;
    private String R;
    private String NEED_STATISTICS;
    /**
     * Held as text rather than a number; callers summing or comparing it must parse it and handle
     * null.
     */
    private String TOTALCELLPOINT;
    private String TASK_IMAGE;//背景图片
    private String TASK_STYLE;//学习节样式
    private String STUDY_TARGET;//学习目标
    private String HAS_BASEINFOPOINT;
    /**
     * Null until setCHAPTERLIST is called, so callers that iterate it must check for null first.
     */
    private List<StudySectionItemBean> CHAPTERLIST;

    public List<StudySectionItemBean> getCHAPTERLIST() {
        return CHAPTERLIST;
    }

    public String getHAS_BASEINFOPOINT() {
        return HAS_BASEINFOPOINT;
    }

    public String getNEED_STATISTICS() {
        return NEED_STATISTICS;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getR() {
        return R;
    }

    public String getSTUDY_TARGET() {
        return STUDY_TARGET;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public String getTASK_IMAGE() {
        return TASK_IMAGE;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public String getTASK_STYLE() {
        return TASK_STYLE;
    }

    public String getTOTALCELLPOINT() {
        return TOTALCELLPOINT;
    }

    public void setCHAPTERLIST(List<StudySectionItemBean> CHAPTERLIST) {
        this.CHAPTERLIST = CHAPTERLIST;
    }

    public void setHAS_BASEINFOPOINT(String HAS_BASEINFOPOINT) {
        this.HAS_BASEINFOPOINT = HAS_BASEINFOPOINT;
    }

    public void setNEED_STATISTICS(String NEED_STATISTICS) {
        this.NEED_STATISTICS = NEED_STATISTICS;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    /**
     * The parameter is lowercase r, so the bare R is the field; a parameter named R would shadow
     * it and make this a self-assignment.
     */
    public void setR(String r) {
        R = r;
    }

    public void setSTUDY_TARGET(String STUDY_TARGET) {
        this.STUDY_TARGET = STUDY_TARGET;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public void setTASK_IMAGE(String TASK_IMAGE) {
        this.TASK_IMAGE = TASK_IMAGE;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public void setTASK_STYLE(String TASK_STYLE) {
        this.TASK_STYLE = TASK_STYLE;
    }

    public void setTOTALCELLPOINT(String TOTALCELLPOINT) {
        this.TOTALCELLPOINT = TOTALCELLPOINT;
    }
}
