/*
 * Holds another user profile shape, with lower-case and snake_case fields such as avatar_url,
 * id_card and student_type next to camelCase studentId. Every field is a string, including ones
 * that read like numbers or flags (age, enabled, is_input, ismobile, overdue, regtime). No parsing
 * happens here, and absent values stay null. The accessors keep the field spellings, underscores
 * included, as in getAvatar_url.
 */
package com.evrivio.mobile.bean;

public class ProfessionUserInfoBean {
    /**
     * Under Gson's default naming, each field is filled from the key with its exact name. Renaming
     * one, even just to camelCase, stops it from being filled.
     */
    private String age, avatar, avatar_url, birthday, eeuid, email, enabled, groupid, id_card, is_input, ismobile, levelid, name,
            overdue, phone, regip, regtime, sex, studentId, student_type, token, uid, username;

    /**
     * Returns text. A caller that needs a number must parse it and handle null or non-digit input.
     */
    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Stored separately from avatar; neither value is derived from the other.
     */
    public String getAvatar_url() {
        return avatar_url;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEeuid() {
        return eeuid;
    }

    public String getEmail() {
        return email;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getId_card() {
        return id_card;
    }

    /**
     * Like enabled, ismobile and overdue, this flag-like value is returned as raw text, so checks
     * must compare strings.
     */
    public String getIs_input() {
        return is_input;
    }

    public String getIsmobile() {
        return ismobile;
    }

    public String getLevelid() {
        return levelid;
    }

    public String getName() {
        return name;
    }

    public String getOverdue() {
        return overdue;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegip() {
        return regip;
    }

    /**
     * The registration time stays a raw string; no date format is parsed or checked here.
     */
    public String getRegtime() {
        return regtime;
    }

    public String getSex() {
        return sex;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudent_type() {
        return student_type;
    }

    public String getToken() {
        return token;
    }

    /**
     * uid and eeuid are distinct fields; neither is filled from the other.
     */
    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEeuid(String eeuid) {
        this.eeuid = eeuid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setIs_input(String is_input) {
        this.is_input = is_input;
    }

    public void setIsmobile(String ismobile) {
        this.ismobile = ismobile;
    }

    public void setLevelid(String levelid) {
        this.levelid = levelid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegip(String regip) {
        this.regip = regip;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudent_type(String student_type) {
        this.student_type = student_type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
