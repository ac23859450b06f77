/*
 * Holds a uid, name, int sex, avatar, last login time, an untyped major and a rand value as plain
 * fields. With no @SerializedName, a Gson mapping must find each key spelled exactly like its
 * field, such as last_login_time.
 */
package com.ixlavia.mobile.sns.extend.model;

public class ModelRecommend {

    private int uid;
    private String name;
    private int sex;
    private String avatar;
    private String last_login_time;
    /**
     * Typed Object, so the mapper decides its runtime type. Gson would give a String, a Double for
     * any number, a List or a Map depending on the input, so callers must check with instanceof
     * before casting.
     */
    private Object major;
    private int rand;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public Object getMajor() {
        return major;
    }

    public void setMajor(Object major) {
        this.major = major;
    }

    public int getRand() {
        return rand;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }
}
