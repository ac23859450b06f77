/*
 * Holds nine String values, each with a plain getter and setter; there is no parsing, validation
 * or Parcelable support, so an instance can only be passed between components after conversion.
 */
package com.ixlavia.study.bean;

public class StudyIntroductionBean {

    private String ACT_ID;

    private String ACT_NAME;

    private String INTRODUCTION;

    /**
     * STUDY_TIME and NEED_POINT are Strings, so any numeric reading of them is left to the caller,
     * who must also handle null when a value was never set.
     */
    private String STUDY_TIME;

    private String NEED_POINT;

    private String ACT_TYPE_NAME;

    private String STUDY_REQUIRE;

    private String TEACHER_DES;

    private String R;

    /**
     * Getters return the stored reference unchanged; every field is null until its setter runs.
     */
    public String getACT_ID() {
        return ACT_ID;
    }

    /**
     * Setters accept any value, null included, and replace the previous one.
     */
    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getINTRODUCTION() {
        return INTRODUCTION;
    }

    public void setINTRODUCTION(String INTRODUCTION) {
        this.INTRODUCTION = INTRODUCTION;
    }

    public String getSTUDY_TIME() {
        return STUDY_TIME;
    }

    public void setSTUDY_TIME(String STUDY_TIME) {
        this.STUDY_TIME = STUDY_TIME;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getSTUDY_REQUIRE() {
        return STUDY_REQUIRE;
    }

    public void setSTUDY_REQUIRE(String STUDY_REQUIRE) {
        this.STUDY_REQUIRE = STUDY_REQUIRE;
    }

    public String getTEACHER_DES() {
        return TEACHER_DES;
    }

    public void setTEACHER_DES(String TEACHER_DES) {
        this.TEACHER_DES = TEACHER_DES;
    }

    public String getR() {
        return R;
    }

    public void setR(String R) {
        this.R = R;
    }
}
