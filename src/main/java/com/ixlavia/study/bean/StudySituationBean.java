/*
 * Carries one study-status record as text fields only, with a plain getter and setter per field
 * and no logic, validation or conversion. Every field, MY_GRADES and MY_ONLINE_TIME included, is a
 * String. Any numeric use needs parsing and must handle null or malformed text itself.
 */
package com.ixlavia.study.bean;

public class StudySituationBean {
    /**
     * All fields default to null, so a bean built without calling a setter returns null from every
     * getter.
     */
    private String ALL_GRADES;
    private String GRADEMSG;
    private String GRADESAVGMSG;
    /**
     * GRADESTATE, PROGRESSSTATE, TIMESTATE and STUDYSTATE are free text with no enum or check, so
     * any value a caller stores is kept as given.
     */
    private String GRADESTATE;
    private String GRADESTYPE;
    private String MY_GRADES;
    private String MY_ONLINE_TIME;
    private String MY_PROGRESS;
    /**
     * The *MSG and *AVGMSG fields are separate strings with no link kept between them, and setting
     * one never changes the other.
     */
    private String PROGRESSAVGMSG;
    private String PROGRESSMSG;
    private String PROGRESSSTATE;
    private String STUDYSTATE;
    private String TIMEAVGMSG;
    private String TIMEMSG;
    private String TIMESTATE;
    /**
     * TIPSMSG is set on its own and is not tied to the grade, progress or time fields.
     */
    private String TIPSMSG;

    public String getALL_GRADES() {
        return ALL_GRADES;
    }

    public String getGRADEMSG() {
        return GRADEMSG;
    }

    public String getGRADESAVGMSG() {
        return GRADESAVGMSG;
    }

    public String getGRADESTATE() {
        return GRADESTATE;
    }

    public String getGRADESTYPE() {
        return GRADESTYPE;
    }

    public String getMY_GRADES() {
        return MY_GRADES;
    }

    public String getMY_ONLINE_TIME() {
        return MY_ONLINE_TIME;
    }

    public String getMY_PROGRESS() {
        return MY_PROGRESS;
    }

    public String getPROGRESSAVGMSG() {
        return PROGRESSAVGMSG;
    }

    public String getPROGRESSMSG() {
        return PROGRESSMSG;
    }

    public String getPROGRESSSTATE() {
        return PROGRESSSTATE;
    }

    public String getSTUDYSTATE() {
        return STUDYSTATE;
    }

    public String getTIMEAVGMSG() {
        return TIMEAVGMSG;
    }

    public String getTIMEMSG() {
        return TIMEMSG;
    }

    public String getTIMESTATE() {
        return TIMESTATE;
    }

    public String getTIPSMSG() {
        return TIPSMSG;
    }

    /**
     * Like every setter here, this accepts null and overwrites the previous value without notice.
     */
    public void setALL_GRADES(String ALL_GRADES) {
        this.ALL_GRADES = ALL_GRADES;
    }

    public void setGRADEMSG(String GRADEMSG) {
        this.GRADEMSG = GRADEMSG;
    }

    public void setGRADESAVGMSG(String GRADESAVGMSG) {
        this.GRADESAVGMSG = GRADESAVGMSG;
    }

    public void setGRADESTATE(String GRADESTATE) {
        this.GRADESTATE = GRADESTATE;
    }

    public void setGRADESTYPE(String GRADESTYPE) {
        this.GRADESTYPE = GRADESTYPE;
    }

    public void setMY_GRADES(String MY_GRADES) {
        this.MY_GRADES = MY_GRADES;
    }

    public void setMY_ONLINE_TIME(String MY_ONLINE_TIME) {
        this.MY_ONLINE_TIME = MY_ONLINE_TIME;
    }

    public void setMY_PROGRESS(String MY_PROGRESS) {
        this.MY_PROGRESS = MY_PROGRESS;
    }

    public void setPROGRESSAVGMSG(String PROGRESSAVGMSG) {
        this.PROGRESSAVGMSG = PROGRESSAVGMSG;
    }

    public void setPROGRESSMSG(String PROGRESSMSG) {
        this.PROGRESSMSG = PROGRESSMSG;
    }

    public void setPROGRESSSTATE(String PROGRESSSTATE) {
        this.PROGRESSSTATE = PROGRESSSTATE;
    }

    public void setSTUDYSTATE(String STUDYSTATE) {
        this.STUDYSTATE = STUDYSTATE;
    }

    public void setTIMEAVGMSG(String TIMEAVGMSG) {
        this.TIMEAVGMSG = TIMEAVGMSG;
    }

    public void setTIMEMSG(String TIMEMSG) {
        this.TIMEMSG = TIMEMSG;
    }

    public void setTIMESTATE(String TIMESTATE) {
        this.TIMESTATE = TIMESTATE;
    }

    public void setTIPSMSG(String TIPSMSG) {
        this.TIPSMSG = TIPSMSG;
    }
}
