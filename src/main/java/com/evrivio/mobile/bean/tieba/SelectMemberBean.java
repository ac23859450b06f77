/*
 * Holds one member entry: two int ids (uid and id), a name, ee_no and im_uid strings, an avatar,
 * teacher type and organization names, and an mLetters string. It has only field accessors and no
 * equals or hashCode. Collections therefore compare instances by identity, so two beans with the
 * same uid count as distinct elements.
 */
package com.evrivio.mobile.bean.tieba;

public class SelectMemberBean{
    private int uid;
    private int id;
    private String uname;
    private String ee_no;
    private String im_uid;
    private String avatar;
    private String teacherTypeName;
    private String teacherOrganizationName;
    /**
     * Read and written through getmLetters and setmLetters. Under JavaBeans naming, the property
     * name is therefore mLetters.
     */
    private String mLetters;

    public String getAvatar() {
        return avatar;
    }

    public String getEe_no() {
        return ee_no;
    }

    public int getId() {
        return id;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public String getTeacherOrganizationName() {
        return teacherOrganizationName;
    }

    public String getTeacherTypeName() {
        return teacherTypeName;
    }

    public int getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getmLetters() {
        return mLetters;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEe_no(String ee_no) {
        this.ee_no = ee_no;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIm_uid(String im_uid) {
        this.im_uid = im_uid;
    }

    public void setTeacherOrganizationName(String teacherOrganizationName) {
        this.teacherOrganizationName = teacherOrganizationName;
    }

    public void setTeacherTypeName(String teacherTypeName) {
        this.teacherTypeName = teacherTypeName;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setmLetters(String mLetters) {
        this.mLetters = mLetters;
    }
}
