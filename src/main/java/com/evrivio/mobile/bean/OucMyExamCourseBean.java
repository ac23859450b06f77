/*
 * Holds one course's exam record as strings, with the upper-case field names used as they stand,
 * plus a pinnedHeaderName. Accessors only read and assign. Nothing here parses the dates, score or
 * state, so comparison and formatting are the caller's job.
 */
package com.evrivio.mobile.bean;

public class OucMyExamCourseBean {
    /**
     * Like every field here it is a plain String with no default, so it reads as null until set.
     */
    private String action;
    private String CHOOSE_ID;
    private String COURSE_ID;
    private String COURSE_NAME;
    /**
     * CURRENTDATE, EXAM_STIME and EXAM_ETIME are raw strings; comparing them as text gives time
     * order only if every value shares one fixed, zero-padded format.
     */
    private String CURRENTDATE;
    private String EXAM_ETIME;
    private String EXAM_NO;
    /**
     * Kept as a string, so an empty or non-numeric score passes through unchanged and must be
     * checked before any numeric use.
     */
    private String EXAM_SCORE;
    private String EXAM_STATE;
    private String EXAM_STIME;
    private String EXAM_STYLE;
    private String KSFS_FLAG;
    private String PAY_STATE;
    private String REC_ID;
    private String TEACH_PLAN_ID;
    /**
     * Public, unlike the other fields, so it can be changed directly as well as through
     * getPinnedHeaderName and setPinnedHeaderName, and both paths see the same value.
     */
    public String pinnedHeaderName;

    public String getAction() {
        return action;
    }

    public String getCHOOSE_ID() {
        return CHOOSE_ID;
    }

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public String getCURRENTDATE() {
        return CURRENTDATE;
    }

    public String getEXAM_ETIME() {
        return EXAM_ETIME;
    }

    public String getEXAM_NO() {
        return EXAM_NO;
    }

    public String getEXAM_SCORE() {
        return EXAM_SCORE;
    }

    public String getEXAM_STATE() {
        return EXAM_STATE;
    }

    public String getEXAM_STIME() {
        return EXAM_STIME;
    }

    public String getEXAM_STYLE() {
        return EXAM_STYLE;
    }

    public String getKSFS_FLAG() {
        return KSFS_FLAG;
    }

    public String getPAY_STATE() {
        return PAY_STATE;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public String getREC_ID() {
        return REC_ID;
    }

    public String getTEACH_PLAN_ID() {
        return TEACH_PLAN_ID;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCHOOSE_ID(String CHOOSE_ID) {
        this.CHOOSE_ID = CHOOSE_ID;
    }

    public void setCOURSE_ID(String COURSE_ID) {
        this.COURSE_ID = COURSE_ID;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public void setCURRENTDATE(String CURRENTDATE) {
        this.CURRENTDATE = CURRENTDATE;
    }

    public void setEXAM_ETIME(String EXAM_ETIME) {
        this.EXAM_ETIME = EXAM_ETIME;
    }

    public void setEXAM_NO(String EXAM_NO) {
        this.EXAM_NO = EXAM_NO;
    }

    public void setEXAM_SCORE(String EXAM_SCORE) {
        this.EXAM_SCORE = EXAM_SCORE;
    }

    public void setEXAM_STATE(String EXAM_STATE) {
        this.EXAM_STATE = EXAM_STATE;
    }

    public void setEXAM_STIME(String EXAM_STIME) {
        this.EXAM_STIME = EXAM_STIME;
    }

    public void setEXAM_STYLE(String EXAM_STYLE) {
        this.EXAM_STYLE = EXAM_STYLE;
    }

    public void setKSFS_FLAG(String KSFS_FLAG) {
        this.KSFS_FLAG = KSFS_FLAG;
    }

    public void setPAY_STATE(String PAY_STATE) {
        this.PAY_STATE = PAY_STATE;
    }

    public void setPinnedHeaderName(String pinnedHeaderName) {
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public void setREC_ID(String REC_ID) {
        this.REC_ID = REC_ID;
    }

    public void setTEACH_PLAN_ID(String TEACH_PLAN_ID) {
        this.TEACH_PLAN_ID = TEACH_PLAN_ID;
    }
}
