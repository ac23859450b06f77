/*
 * Holds a user reply: a result code and message, student profile fields, a token and its secret,
 * organisation and term names, and two int binding flags, each with a plain getter and setter and
 * no logic.
 */
package com.evrivio.mobile.bean;

public class OucNewUserBean {
    /**
     * The primitive ints code, isbind_student and isbind_phone read 0 when never set, so an unset
     * flag cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    private String uid;
    private String studentId;
    private String studentName;
    private String studentImg;
    private String studentSex;
    private String studentIdcard;
    /**
     * Token and secret are separate fields with separate accessors; this class does not check that
     * both are present.
     */
    private String oauth_token;
    private String oauth_token_secret;
    private String orgName;
    private String userNo;
    /**
     * The binding flags are ints, not booleans; this class gives no meaning to their values, so
     * callers compare the numbers themselves.
     */
    private int isbind_student;
    private int isbind_phone;
    private String termName;
    /**
     * Kept apart from isbind_phone; nothing here keeps the phone number and that flag consistent.
     */
    private String studentPhone;

    public int getCode() {
        return code;
    }

    public int getIsbind_phone() {
        return isbind_phone;
    }

    public int getIsbind_student() {
        return isbind_student;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Accessor names keep the underscores of their fields, as in getOauth_token, so each field and
     * its accessor pair up one to one.
     */
    public String getOauth_token() {
        return oauth_token;
    }

    public String getOauth_token_secret() {
        return oauth_token_secret;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentIdcard() {
        return studentIdcard;
    }

    public String getStudentImg() {
        return studentImg;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public String getTermName() {
        return termName;
    }

    public String getUid() {
        return uid;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIsbind_phone(int isbind_phone) {
        this.isbind_phone = isbind_phone;
    }

    public void setIsbind_student(int isbind_student) {
        this.isbind_student = isbind_student;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOauth_token(String oauth_token) {
        this.oauth_token = oauth_token;
    }

    public void setOauth_token_secret(String oauth_token_secret) {
        this.oauth_token_secret = oauth_token_secret;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentIdcard(String studentIdcard) {
        this.studentIdcard = studentIdcard;
    }

    public void setStudentImg(String studentImg) {
        this.studentImg = studentImg;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
