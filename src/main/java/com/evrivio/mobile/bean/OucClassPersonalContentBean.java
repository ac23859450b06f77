package com.evrivio.mobile.bean;

/**
 * Holds one member entry in a class roster page: name, avatar, sex, student id, audit status and
 * join dates, all mapped by Gson from JSON keys of the same names.
 */
public class OucClassPersonalContentBean {

    /**
     * Kept as a String, so any comparison with a status code has to use string equality, not an
     * int compare.
     */
    private String auditStatus;
    private String avatar;
    /**
     * joinDate and joinDt are separate keys, kept as raw strings with no parsing.
     */
    private String joinDate;
    private String joinDt;
    private String name;
    /**
     * Typed as Object so Gson accepts any JSON value here; a number arrives as a Double. The
     * trailing underscore is part of the key Gson matches.
     */
    private Object rownum_;
    private String sex;
    private String studentId;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getJoinDt() {
        return joinDt;
    }

    public String getName() {
        return name;
    }

    public Object getRownum_() {
        return rownum_;
    }

    public String getSex() {
        return sex;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setJoinDt(String joinDt) {
        this.joinDt = joinDt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRownum_(Object rownum_) {
        this.rownum_ = rownum_;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
