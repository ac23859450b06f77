/*
 * Plain holder for one exam point's details, kept as strings with a getter and setter per field
 * and no other logic.
 */
package com.ixlavia.learnservice.bean;

/**
 * 考试点信息
 */

public class LearnExamPOINTLISTBean {


    private String EXAM_POINT_ID;
    private String EXAM_POINT;
    private String TERM_ID;
    private String TERM_NAME;
    private String ADDRESS;
    /**
     * SDATE and EDATE are stored as the text given. Nothing here parses them or checks that the
     * end comes after the start.
     */
    private String SDATE;
    private String EDATE;
    private String EXAM_TYPE;

    /**
     * These accessors sit among the field declarations. POINT_NAME and AREA_NAME, declared below
     * them, are still ordinary instance fields with their own accessors.
     */
    public String getEXAM_TYPE() {
        return EXAM_TYPE;
    }

    public void setEXAM_TYPE(String EXAM_TYPE) {
        this.EXAM_TYPE = EXAM_TYPE;
    }

    private String POINT_NAME;

    private String AREA_NAME;


    public void setEXAM_POINT_ID(String EXAM_POINT_ID) {
        this.EXAM_POINT_ID = EXAM_POINT_ID;
    }

    public void setEXAM_POINT(String EXAM_POINT) {
        this.EXAM_POINT = EXAM_POINT;
    }

    public void setTERM_ID(String TERM_ID) {
        this.TERM_ID = TERM_ID;
    }

    public void setTERM_NAME(String TERM_NAME) {
        this.TERM_NAME = TERM_NAME;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setSDATE(String SDATE) {
        this.SDATE = SDATE;
    }

    public void setEDATE(String EDATE) {
        this.EDATE = EDATE;
    }

    public void setPOINT_NAME(String POINT_NAME) {
        this.POINT_NAME = POINT_NAME;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    public String getEXAM_POINT_ID() {
        return EXAM_POINT_ID;
    }

    public String getEXAM_POINT() {
        return EXAM_POINT;
    }

    public String getTERM_ID() {
        return TERM_ID;
    }

    public String getTERM_NAME() {
        return TERM_NAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getSDATE() {
        return SDATE;
    }

    public String getEDATE() {
        return EDATE;
    }

    public String getPOINT_NAME() {
        return POINT_NAME;
    }

    public String getAREA_NAME() {
        return AREA_NAME;
    }
}
