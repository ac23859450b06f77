/*
 * Holds one period record as thirteen String fields, each with a getter and setter that store or
 * return the value unchanged. No field is parsed, checked or defaulted. Instances are the elements
 * of the PERIODLIST carried by StudyCoursePeriodGsonBean.
 */
package com.ixlavia.study.bean;

public class StudyCoursePeriodBean {

    /**
     * Every value is kept as text, including those named like counts, points or dates. A caller
     * that needs a number or a date must parse it and handle null or malformed text itself.
     */
    private String ACT_COUNT;
    private String CHECKOUT_POINT;
    private String FINISHED_DT;
    private String MUST_TASK_COUNT;
    /**
     * Held as text, so sorting on it compares characters: "10" sorts before "9" unless the values
     * are converted to numbers first.
     */
    private String ORDER_NO;
    private String PERIODPOINT;
    private String PERIOD_DESC;
    private String PERIOD_FLG;
    private String PERIOD_ID;
    private String PERIOD_NAME;
    private String PRECONDITION;
    private String SCALE;
    /**
     * Like every field here, this stays null until its setter runs, and nothing fills in a
     * default.
     */
    private String STARTED_DT;

    public String getACT_COUNT() {
        return ACT_COUNT;
    }

    public String getCHECKOUT_POINT() {
        return CHECKOUT_POINT;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public String getMUST_TASK_COUNT() {
        return MUST_TASK_COUNT;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getPERIODPOINT() {
        return PERIODPOINT;
    }

    public String getPERIOD_DESC() {
        return PERIOD_DESC;
    }

    public String getPERIOD_FLG() {
        return PERIOD_FLG;
    }

    public String getPERIOD_ID() {
        return PERIOD_ID;
    }

    public String getPERIOD_NAME() {
        return PERIOD_NAME;
    }

    public String getPRECONDITION() {
        return PRECONDITION;
    }

    public String getSCALE() {
        return SCALE;
    }

    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    /**
     * Setters accept any value, including null or an empty string, and store it without any check.
     */
    public void setACT_COUNT(String ACT_COUNT) {
        this.ACT_COUNT = ACT_COUNT;
    }

    public void setCHECKOUT_POINT(String CHECKOUT_POINT) {
        this.CHECKOUT_POINT = CHECKOUT_POINT;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public void setMUST_TASK_COUNT(String MUST_TASK_COUNT) {
        this.MUST_TASK_COUNT = MUST_TASK_COUNT;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setPERIODPOINT(String PERIODPOINT) {
        this.PERIODPOINT = PERIODPOINT;
    }

    public void setPERIOD_DESC(String PERIOD_DESC) {
        this.PERIOD_DESC = PERIOD_DESC;
    }

    public void setPERIOD_FLG(String PERIOD_FLG) {
        this.PERIOD_FLG = PERIOD_FLG;
    }

    public void setPERIOD_ID(String PERIOD_ID) {
        this.PERIOD_ID = PERIOD_ID;
    }

    public void setPERIOD_NAME(String PERIOD_NAME) {
        this.PERIOD_NAME = PERIOD_NAME;
    }

    public void setPRECONDITION(String PRECONDITION) {
        this.PRECONDITION = PRECONDITION;
    }

    public void setSCALE(String SCALE) {
        this.SCALE = SCALE;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
    }


}
