/*
 * Holds one row of a credit summary, with every value, counts and scores included, kept as a
 * String exactly as set. LearnCreditRealGsonBean carries a list of these rows. Nothing here
 * parses, totals or checks the values against each other.
 */
package com.ixlavia.learnservice.bean;

public class LearnCreditRealBean {



    /**
     * Numeric-looking fields are strings, so arithmetic needs parsing first, and Integer.parseInt
     * throws on null or non-numeric text.
     */
    private String COUNT_COURSE;
    private String GET_POINT;//获学分
    private String KCLBM_CODE;//课程类别码
    private String LIMIT_SCORE;
    private String NAME;
    private String PASS_COURSE;//已通过课程
    private String SPECIALTY_ID;
    private String SUM_SCORE;
    private String UN_PASS_COURSE;//未通过课程
    private String XF_COUNT;

    /**
     * Getter and setter names keep each field's exact upper-case spelling, such as getCOUNT_COURSE
     * and setXF_COUNT.
     */
    public String getCOUNT_COURSE() {
        return COUNT_COURSE;
    }

    public String getGET_POINT() {
        return GET_POINT;
    }

    public String getKCLBM_CODE() {
        return KCLBM_CODE;
    }

    public String getLIMIT_SCORE() {
        return LIMIT_SCORE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getPASS_COURSE() {
        return PASS_COURSE;
    }

    public String getSPECIALTY_ID() {
        return SPECIALTY_ID;
    }

    public String getSUM_SCORE() {
        return SUM_SCORE;
    }

    public String getUN_PASS_COURSE() {
        return UN_PASS_COURSE;
    }

    public String getXF_COUNT() {
        return XF_COUNT;
    }

    public void setCOUNT_COURSE(String COUNT_COURSE) {
        this.COUNT_COURSE = COUNT_COURSE;
    }

    public void setGET_POINT(String GET_POINT) {
        this.GET_POINT = GET_POINT;
    }

    public void setKCLBM_CODE(String KCLBM_CODE) {
        this.KCLBM_CODE = KCLBM_CODE;
    }

    public void setLIMIT_SCORE(String LIMIT_SCORE) {
        this.LIMIT_SCORE = LIMIT_SCORE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setPASS_COURSE(String PASS_COURSE) {
        this.PASS_COURSE = PASS_COURSE;
    }

    public void setSPECIALTY_ID(String SPECIALTY_ID) {
        this.SPECIALTY_ID = SPECIALTY_ID;
    }

    public void setSUM_SCORE(String SUM_SCORE) {
        this.SUM_SCORE = SUM_SCORE;
    }

    public void setUN_PASS_COURSE(String UN_PASS_COURSE) {
        this.UN_PASS_COURSE = UN_PASS_COURSE;
    }

    public void setXF_COUNT(String XF_COUNT) {
        this.XF_COUNT = XF_COUNT;
    }
}
