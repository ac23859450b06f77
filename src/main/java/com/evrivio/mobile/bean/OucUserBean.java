/*
 * Holds a user's profile as plain string fields, plus a nested im object and two flags, filled by
 * Gson or through the setters. Only mSchoolName carries a @SerializedName, mapping it to the JSON
 * key school_name. Under Gson's default naming, every other field is matched by its own name, so
 * renaming a field changes which key it reads. No getter checks or converts anything: absent keys
 * leave the strings null and the booleans false.
 */
package com.evrivio.mobile.bean;

import com.ixlavia.eeim.bean.EeImUserBean;
import com.google.gson.annotations.SerializedName;

public class OucUserBean {
    /**
     * Gson reads each of these by its field name, so the short spellings must match the incoming
     * keys exactly. A rename must update the field, getter and setter together.
     */
    private String address, atid, auditStatus, birthday, classType, clazz, ee, email, firstLogin, header, idNo, idType, jg,
            hkszd, mz, studentNo, major, majorId, name, phone, preZymc, scco, sex, sid,
            status, studentId, token, userType, username, weixin, teachingClassName, qq, preOrg, preBjmc, pycc;
    /**
     * Nested im user object, left null when the response has no imObj entry.
     */
    private EeImUserBean imObj;
    /**
     * Read from the key isComplete and false when that key is absent. Its accessors are
     * isIsComplete and setIsComplete.
     */
    private boolean isComplete;
    private boolean isConfirm;
    /**
     * Read from the key school_name, not mSchoolName. The getter and setter drop the m prefix.
     */
    @SerializedName("school_name")
    private String mSchoolName;

    public String getAddress() {
        return address;
    }

    public String getAtid() {
        return atid;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getClassType() {
        return classType;
    }

    public String getClazz() {
        return clazz;
    }

    public String getEe() {
        return ee;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public String getHeader() {
        return header;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getJg() {
        return jg;
    }

    public String getMajor() {
        return major;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPreZymc() {
        return preZymc;
    }

    public String getScco() {
        return scco;
    }

    public String getSex() {
        return sex;
    }

    public String getSid() {
        return sid;
    }

    public String getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getToken() {
        return token;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public String getWeixin() {
        return weixin;
    }

    /**
     * Returns false when the flag was never set, since primitive booleans default to false.
     */
    public boolean isIsComplete() {
        return isComplete;
    }

    public boolean isIsConfirm() {
        return isConfirm;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAtid(String atid) {
        this.atid = atid;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public void setEe(String ee) {
        this.ee = ee;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * Returns the stored object itself, so changes made through it are visible here.
     */
    public EeImUserBean getImObj() {
        return imObj;
    }

    public void setImObj(EeImUserBean imObj) {
        this.imObj = imObj;
    }

    /**
     * Both flag setters take primitives, so neither flag can be cleared back to an unset state.
     */
    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsConfirm(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPreZymc(String preZymc) {
        this.preZymc = preZymc;
    }

    public void setScco(String scco) {
        this.scco = scco;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Only stores the value; nothing here validates or persists the token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getHkszd() {
        return hkszd;
    }

    public void setHkszd(String hkszd) {
        this.hkszd = hkszd;
    }

    public String getMz() {
        return mz;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getTeachingClassName() {
        return teachingClassName;
    }

    public void setTeachingClassName(String teachingClassName) {
        this.teachingClassName = teachingClassName;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getPreOrg() {
        return preOrg;
    }

    public void setPreOrg(String preOrg) {
        this.preOrg = preOrg;
    }

    /**
     * Reads the value that Gson filled from school_name.
     */
    public String getSchoolName() {
        return mSchoolName;
    }

    public void setSchoolName(String mSchoolName) {
        this.mSchoolName = mSchoolName;
    }

    public String getPreBjmc() {
        return preBjmc;
    }

    public void setPreBjmc(String preBjmc) {
        this.preBjmc = preBjmc;
    }

    public String getPycc() {
        return pycc;
    }

    public void setPycc(String pycc) {
        this.pycc = pycc;
    }
}
