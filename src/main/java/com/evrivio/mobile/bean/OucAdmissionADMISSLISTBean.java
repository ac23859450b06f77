/*
 * Holds one exam row of an admission ticket, one entry of the ADMISSLIST array in
 * OucAdmissionDataBean. The field names are upper-case because Gson, with no annotations, matches
 * JSON keys to field names exactly as written, so renaming a field would leave it null after
 * parsing. All values, including dates and times, are strings kept exactly as sent.
 */
package com.evrivio.mobile.bean;

public class OucAdmissionADMISSLISTBean {

    private String COURSE_ID;
    private String COURSE_NAME;
    private String EXAM_BATCH_CODE;
    /**
     * Date and time arrive as separate strings and are neither combined nor parsed here.
     */
    private String EXAM_DATE;
    private String EXAM_NO;
    private String EXAM_STYLE;
    private String EXAM_TIME;
    private String EXAM_TYPE;
    /**
     * A string, so any leading zeros in the seat number are kept.
     */
    private String SEAT_NO;
    private String TYPE;

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public String getEXAM_BATCH_CODE() {
        return EXAM_BATCH_CODE;
    }

    public String getEXAM_DATE() {
        return EXAM_DATE;
    }

    public String getEXAM_NO() {
        return EXAM_NO;
    }

    public String getEXAM_STYLE() {
        return EXAM_STYLE;
    }

    public String getEXAM_TIME() {
        return EXAM_TIME;
    }

    public String getEXAM_TYPE() {
        return EXAM_TYPE;
    }

    public String getSEAT_NO() {
        return SEAT_NO;
    }

    public String getTYPE() {
        return TYPE;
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

    public void setEXAM_DATE(String EXAM_DATE) {
        this.EXAM_DATE = EXAM_DATE;
    }

    public void setEXAM_NO(String EXAM_NO) {
        this.EXAM_NO = EXAM_NO;
    }

    public void setEXAM_STYLE(String EXAM_STYLE) {
        this.EXAM_STYLE = EXAM_STYLE;
    }

    public void setEXAM_TIME(String EXAM_TIME) {
        this.EXAM_TIME = EXAM_TIME;
    }

    public void setEXAM_TYPE(String EXAM_TYPE) {
        this.EXAM_TYPE = EXAM_TYPE;
    }

    public void setSEAT_NO(String SEAT_NO) {
        this.SEAT_NO = SEAT_NO;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
