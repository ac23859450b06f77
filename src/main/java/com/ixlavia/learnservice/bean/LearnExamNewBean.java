/*
 * Describes one exam entry as String fields with matching getters and setters, holding course,
 * plan, batch, time, score, state and payment values exactly as set. Nothing is parsed or checked
 * here, so each value stays null until its setter runs. Callers must convert scores or times
 * themselves.
 */
package com.ixlavia.learnservice.bean;

public class LearnExamNewBean {
    private String CHOOSE_ID;
    private String COURSE_ID;
    private String COURSE_NAME;
    private String EXAM_BATCH_CODE;
    private String EXAM_ETIME;
    private String EXAM_PLAN_ID;
    /**
     * The score is text, so any numeric use needs parsing and a guard for null or non-numeric
     * content.
     */
    private String EXAM_SCORE;
    private String EXAM_STATE;
    /**
     * Start and end times are kept as given; no format or order between EXAM_STIME and EXAM_ETIME
     * is enforced.
     */
    private String EXAM_STIME;
    private String EXAM_STYLE;
    private String EXAM_TYPE;
    private String KSFS_FLAG;
    private String PAY_STATE;
    private String REC_ID;
    private String EXAM_NO;//准考证
    private String TEACH_PLAN_ID;
    /**
     * Unlike the other fields this one is lower-case, so its accessors are getAction and setAction
     * rather than an upper-case form.
     */
    private String action;


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEXAM_NO(String EXAM_NO) {
        this.EXAM_NO = EXAM_NO;
    }

    public String getEXAM_NO() {
        return EXAM_NO;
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

    public String getEXAM_BATCH_CODE() {
        return EXAM_BATCH_CODE;
    }

    public String getEXAM_ETIME() {
        return EXAM_ETIME;
    }

    public String getEXAM_PLAN_ID() {
        return EXAM_PLAN_ID;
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

    public String getEXAM_TYPE() {
        return EXAM_TYPE;
    }

    public String getKSFS_FLAG() {
        return KSFS_FLAG;
    }

    public String getPAY_STATE() {
        return PAY_STATE;
    }

    public String getREC_ID() {
        return REC_ID;
    }

    public String getTEACH_PLAN_ID() {
        return TEACH_PLAN_ID;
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

    public void setEXAM_BATCH_CODE(String EXAM_BATCH_CODE) {
        this.EXAM_BATCH_CODE = EXAM_BATCH_CODE;
    }

    public void setEXAM_ETIME(String EXAM_ETIME) {
        this.EXAM_ETIME = EXAM_ETIME;
    }

    public void setEXAM_PLAN_ID(String EXAM_PLAN_ID) {
        this.EXAM_PLAN_ID = EXAM_PLAN_ID;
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

    public void setEXAM_TYPE(String EXAM_TYPE) {
        this.EXAM_TYPE = EXAM_TYPE;
    }

    public void setKSFS_FLAG(String KSFS_FLAG) {
        this.KSFS_FLAG = KSFS_FLAG;
    }

    public void setPAY_STATE(String PAY_STATE) {
        this.PAY_STATE = PAY_STATE;
    }

    public void setREC_ID(String REC_ID) {
        this.REC_ID = REC_ID;
    }

    public void setTEACH_PLAN_ID(String TEACH_PLAN_ID) {
        this.TEACH_PLAN_ID = TEACH_PLAN_ID;
    }
}
