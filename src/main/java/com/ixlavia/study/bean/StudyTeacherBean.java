/*
 * Holds one teacher record as text fields, with a plain getter and setter each and no logic. Unset
 * fields read as null.
 */
package com.ixlavia.study.bean;

public class StudyTeacherBean {
    private String EE_NO;
    private String EMAIL;
    /**
     * EMAIL_STATUS and MOBILE_STATUS are stored apart from EMAIL and MOBILE_NO, and nothing keeps
     * a status in step when its value changes.
     */
    private String EMAIL_STATUS;
    private String HEAD;
    /**
     * MANAGER_ID is a String, so ids compare as text, and equality needs equals rather than ==.
     */
    private String MANAGER_ID;
    private String MANAGER_ROLE;
    private String MOBILE_NO;
    private String MOBILE_STATUS;
    /**
     * PINYIN is not derived from REALNAME; the two are set separately and can disagree.
     */
    private String PINYIN;
    private String REALNAME;
    /**
     * The name SERVE_TITME is spelled this way in the field, getter and setter alike, so a rename
     * must change all three together.
     */
    private String SERVE_TITME;
    private String TEACHER_MSG;

    public String getEE_NO() {
        return EE_NO;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getEMAIL_STATUS() {
        return EMAIL_STATUS;
    }

    public String getHEAD() {
        return HEAD;
    }

    public String getMANAGER_ID() {
        return MANAGER_ID;
    }

    public String getMANAGER_ROLE() {
        return MANAGER_ROLE;
    }

    public String getMOBILE_NO() {
        return MOBILE_NO;
    }

    public String getMOBILE_STATUS() {
        return MOBILE_STATUS;
    }

    public String getPINYIN() {
        return PINYIN;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getSERVE_TITME() {
        return SERVE_TITME;
    }

    public String getTEACHER_MSG() {
        return TEACHER_MSG;
    }

    public void setEE_NO(String EE_NO) {
        this.EE_NO = EE_NO;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setEMAIL_STATUS(String EMAIL_STATUS) {
        this.EMAIL_STATUS = EMAIL_STATUS;
    }

    public void setHEAD(String HEAD) {
        this.HEAD = HEAD;
    }

    public void setMANAGER_ID(String MANAGER_ID) {
        this.MANAGER_ID = MANAGER_ID;
    }

    public void setMANAGER_ROLE(String MANAGER_ROLE) {
        this.MANAGER_ROLE = MANAGER_ROLE;
    }

    /**
     * Stores the number as given, with no format check or trimming.
     */
    public void setMOBILE_NO(String MOBILE_NO) {
        this.MOBILE_NO = MOBILE_NO;
    }

    public void setMOBILE_STATUS(String MOBILE_STATUS) {
        this.MOBILE_STATUS = MOBILE_STATUS;
    }

    public void setPINYIN(String PINYIN) {
        this.PINYIN = PINYIN;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setSERVE_TITME(String SERVE_TITME) {
        this.SERVE_TITME = SERVE_TITME;
    }

    public void setTEACHER_MSG(String TEACHER_MSG) {
        this.TEACHER_MSG = TEACHER_MSG;
    }
}
