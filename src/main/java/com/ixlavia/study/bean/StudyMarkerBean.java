/*
 * Holds ten String values with a getter and setter for each, with no parsing, checks or parcel
 * support.
 */
package com.ixlavia.study.bean;

public class StudyMarkerBean {

    /**
     * ACT_ID, TASK_ID, MARKS_ID and ACT_TYPE_ID are all text, so comparing one to another id needs
     * equals rather than ==, and numeric ordering would need parsing first.
     */
    private String ACT_ID;
    private String STUD_URL_APP;
    /**
     * PRO_OVER is kept as raw text; which values it takes is decided outside this class.
     */
    private String PRO_OVER;
    /**
     * CREATED_DT is an unparsed String; any date handling, including a null for a missing value,
     * belongs to the reader.
     */
    private String CREATED_DT;
    private String ACT_NAME;
    private String MARKS_TITLE;
    private String MARKS_ID;
    private String ACT_TYPE_NAME;
    private String TASK_ID;
    private String ACT_TYPE_ID;

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    /**
     * Returns the stored value unchanged; nothing here checks that it is well formed.
     */
    public String getSTUD_URL_APP() {
        return STUD_URL_APP;
    }

    public void setSTUD_URL_APP(String STUD_URL_APP) {
        this.STUD_URL_APP = STUD_URL_APP;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getMARKS_TITLE() {
        return MARKS_TITLE;
    }

    public void setMARKS_TITLE(String MARKS_TITLE) {
        this.MARKS_TITLE = MARKS_TITLE;
    }

    public String getMARKS_ID() {
        return MARKS_ID;
    }

    public void setMARKS_ID(String MARKS_ID) {
        this.MARKS_ID = MARKS_ID;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getACT_TYPE_ID() {
        return ACT_TYPE_ID;
    }

    public void setACT_TYPE_ID(String ACT_TYPE_ID) {
        this.ACT_TYPE_ID = ACT_TYPE_ID;
    }
}
