/*
 * Holds a user's profile fields, all as strings except the integer isbind_phone, each with a plain
 * getter and setter and no validation. The teacher space fragment reads username and uid from the
 * copy that UserSession returns.
 */
package com.evrivio.mobile.bean;

/**
 * User profile of the logged-in user, cached by UserSession.
 */
public class OucUserInfoBean {
    /**
     * Kept as text; the teacher space fragment parses it into an int and uses 0 when no user is
     * cached or the text is not a number.
     */
    private String uid;
    private String name;
    private String username;
    private String phone;
    private String teacherId;
    private String avatar;
    private String birthday;
    private String eeuid;
    /**
     * An int rather than a boolean, so it defaults to 0 until set; no method here interprets its
     * values.
     */
    private int isbind_phone;
    private String sex;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEeuid() {
        return eeuid;
    }

    public int getIsbind_phone() {
        return isbind_phone;
    }

    public String getSex() {
        return sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEeuid(String eeuid) {
        this.eeuid = eeuid;
    }

    public void setIsbind_phone(int isbind_phone) {
        this.isbind_phone = isbind_phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

}
