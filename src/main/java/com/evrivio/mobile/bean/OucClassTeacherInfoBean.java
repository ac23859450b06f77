/*
 * Holds a teacher's contact and workplace details: ids, name, photo address, email, phone numbers,
 * work address and working time. All are strings that Gson maps from JSON keys of the same names.
 * Nothing here validates or formats them, so each getter returns the value exactly as the server
 * sent it, or null if the key was missing.
 */
package com.evrivio.mobile.bean;

public class OucClassTeacherInfoBean {

    /**
     * classId comes from the response alongside the teacher's own identifiers and is stored
     * unchanged.
     */
    private String classId;
    private String eeno;
    private String email;
    private String employeeId;
    /**
     * Mobile and landline numbers come from separate keys, and either one may be null while the
     * other is set.
     */
    private String mobilePhone;
    /**
     * Holds the photo address as a plain string; nothing here checks that it is a valid URL.
     */
    private String photoUrl;
    private String scName;
    private String telPhone;
    private String userName;
    /**
     * Work address and working time are free text with no structure enforced.
     */
    private String workAddr;
    private String workTime;

    public String getClassId() {
        return classId;
    }

    public String getEeno() {
        return eeno;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getScName() {
        return scName;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkAddr() {
        return workAddr;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setEeno(String eeno) {
        this.eeno = eeno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setScName(String scName) {
        this.scName = scName;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
