/*
 * Holds one Weiba member as Gson parses it. No field has @SerializedName, so the JSON keys must
 * match the field names exactly: uid, uname, avatar, major, follow, phone and name. getMaxId
 * answers the ModelList base with uid.
 */
package com.ixlavia.mobile.sns.extend.model;

public class ModelWeibaUser extends ModelList {

    private int uid;
    private String uname;
    private String avatar;
    private String major;
    /**
     * follow is kept as the int delivered and is not interpreted in this class.
     */
    private int follow;
    private String phone;
    private String name;

    /**
     * uid is the id reported to ModelList. A JSON object without a uid key leaves it at 0.
     */
    @Override
    public int getMaxId() {
        return uid;
    }

    public int getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMajor() {
        return major;
    }

    public int getFollow() {
        return follow;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }
}
