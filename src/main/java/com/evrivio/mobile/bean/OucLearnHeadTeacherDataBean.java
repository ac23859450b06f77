package com.evrivio.mobile.bean;

/**
 * Holds twenty-four fields with upper-case names, plus eeUrl in camel case. Nineteen are Strings
 * and five are typed Object. There is no validation or conversion, so what the getters return is
 * exactly what was set.
 */
public class OucLearnHeadTeacherDataBean {

    /**
     * ACTIVITY_COUNT, FEEDBACK_COUNT, READ_MESSAGE_COUNT, STUDENT_COUNT, SUM_MESSAGE_COUNT and
     * TEACHER_COUNT are all text. Integer.parseInt throws NumberFormatException on null or
     * non-digit input, so guard each count before using it in arithmetic. For example,
     * SUM_MESSAGE_COUNT "10" minus READ_MESSAGE_COUNT "4" gives 6 only after both are parsed.
     */
    private String ACTIVITY_COUNT;
    private String BJMC;
    /**
     * Typed Object, like DZXX, SJH, WORK_ADDR and WORK_TIME. These five keep whatever object was
     * set, so a caller must check for null and use instanceof before casting. Calling toString on
     * a null value throws NullPointerException.
     */
    private Object BZR_ID;
    private String CLASS_ID;
    private Object DZXX;
    private String EENO;
    private String EMPLOYEE_ID;
    private String FEEDBACK_COUNT;
    /**
     * A String, not a boolean, so an online check compares text and must treat null separately.
     */
    private String IS_ONLINE;
    private String LXDH;
    private String ORG_ID;
    private String READ_MESSAGE_COUNT;
    private String SC_NAME;
    private Object SJH;
    private String STUDENT_COUNT;
    private String SUM_MESSAGE_COUNT;
    private String TEACHER_COUNT;
    private Object WORK_ADDR;
    private Object WORK_TIME;
    private String XM;
    private String ZP;
    private String ZYFM;
    private String ZYMC;
    /**
     * The only camel-case field. Its accessors are getEeUrl and setEeUrl, which differs from the
     * upper-case pattern of the others.
     */
    private String eeUrl;

    public String getACTIVITY_COUNT() {
        return ACTIVITY_COUNT;
    }

    public String getBJMC() {
        return BJMC;
    }

    public Object getBZR_ID() {
        return BZR_ID;
    }

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public Object getDZXX() {
        return DZXX;
    }

    public String getEENO() {
        return EENO;
    }

    public String getEMPLOYEE_ID() {
        return EMPLOYEE_ID;
    }

    public String getEeUrl() {
        return eeUrl;
    }

    public String getFEEDBACK_COUNT() {
        return FEEDBACK_COUNT;
    }

    public String getIS_ONLINE() {
        return IS_ONLINE;
    }

    public String getLXDH() {
        return LXDH;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getREAD_MESSAGE_COUNT() {
        return READ_MESSAGE_COUNT;
    }

    public String getSC_NAME() {
        return SC_NAME;
    }

    public Object getSJH() {
        return SJH;
    }

    public String getSTUDENT_COUNT() {
        return STUDENT_COUNT;
    }

    public String getSUM_MESSAGE_COUNT() {
        return SUM_MESSAGE_COUNT;
    }

    public String getTEACHER_COUNT() {
        return TEACHER_COUNT;
    }

    public Object getWORK_ADDR() {
        return WORK_ADDR;
    }

    public Object getWORK_TIME() {
        return WORK_TIME;
    }

    public String getXM() {
        return XM;
    }

    public String getZP() {
        return ZP;
    }

    public String getZYFM() {
        return ZYFM;
    }

    public String getZYMC() {
        return ZYMC;
    }

    public void setACTIVITY_COUNT(String ACTIVITY_COUNT) {
        this.ACTIVITY_COUNT = ACTIVITY_COUNT;
    }

    public void setBJMC(String BJMC) {
        this.BJMC = BJMC;
    }

    public void setBZR_ID(Object BZR_ID) {
        this.BZR_ID = BZR_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setDZXX(Object DZXX) {
        this.DZXX = DZXX;
    }

    public void setEENO(String EENO) {
        this.EENO = EENO;
    }

    public void setEMPLOYEE_ID(String EMPLOYEE_ID) {
        this.EMPLOYEE_ID = EMPLOYEE_ID;
    }

    public void setEeUrl(String eeUrl) {
        this.eeUrl = eeUrl;
    }

    public void setFEEDBACK_COUNT(String FEEDBACK_COUNT) {
        this.FEEDBACK_COUNT = FEEDBACK_COUNT;
    }

    public void setIS_ONLINE(String IS_ONLINE) {
        this.IS_ONLINE = IS_ONLINE;
    }

    public void setLXDH(String LXDH) {
        this.LXDH = LXDH;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setREAD_MESSAGE_COUNT(String READ_MESSAGE_COUNT) {
        this.READ_MESSAGE_COUNT = READ_MESSAGE_COUNT;
    }

    public void setSC_NAME(String SC_NAME) {
        this.SC_NAME = SC_NAME;
    }

    public void setSJH(Object SJH) {
        this.SJH = SJH;
    }

    public void setSTUDENT_COUNT(String STUDENT_COUNT) {
        this.STUDENT_COUNT = STUDENT_COUNT;
    }

    public void setSUM_MESSAGE_COUNT(String SUM_MESSAGE_COUNT) {
        this.SUM_MESSAGE_COUNT = SUM_MESSAGE_COUNT;
    }

    public void setTEACHER_COUNT(String TEACHER_COUNT) {
        this.TEACHER_COUNT = TEACHER_COUNT;
    }

    public void setWORK_ADDR(Object WORK_ADDR) {
        this.WORK_ADDR = WORK_ADDR;
    }

    public void setWORK_TIME(Object WORK_TIME) {
        this.WORK_TIME = WORK_TIME;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public void setZP(String ZP) {
        this.ZP = ZP;
    }

    public void setZYFM(String ZYFM) {
        this.ZYFM = ZYFM;
    }

    public void setZYMC(String ZYMC) {
        this.ZYMC = ZYMC;
    }
}
