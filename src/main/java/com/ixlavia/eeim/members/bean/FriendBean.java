/*
 * Carries one contact's profile for list screens: numeric uid, names, avatar and icon strings,
 * group and organization text, phone, and follow state, plus local UI values such as the selection
 * flag and mLetters. Each field is a plain value with a matching getter and setter, and none of
 * them validates its input. Implementing Serializable lets the object go through Java
 * serialization.
 */
package com.ixlavia.eeim.members.bean;

import java.io.Serializable;

public class FriendBean implements Serializable {
    /**
     * Declared explicitly so the serialized form's version does not depend on the
     * compiler-computed default, which would change when the class changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The int follow and the follow_status object below are separate fields, and nothing here
     * keeps them consistent.
     */
    private int follow;
    private int uid;    // 用户ID
    private String uname;   //用户姓名

    private String major;    //专业
    private String ee_new_no;
    private String ee_no;
    private String icon;    //头像
    private String weiba_intro;//组介绍
    private String teacher_organization_name;//组织名称（老师）
    private String teacher_str;//角色名称
    private String avatar;    //头像
    private String name;    //姓名（老师）
    private String weiba_name;//组名
    private String phone;    //手机号
    private FollowBean follow_status;//关注状态
    /**
     * This selection flag is set only through setSelect. It has no counterpart among the
     * server-named fields.
     */
    private boolean isSelect;//单选框
    /**
     * The accessors keep the m prefix (getmLetters and setmLetters), so a bean tool sees the
     * property as mLetters.
     */
    private String mLetters;
    private String type;//好友类型
    private String teacherTypeName;

    public String getTeacher_organization_name() {
        return teacher_organization_name;
    }
    public void setTeacher_organization_name(String teacher_organization_name) {
        this.teacher_organization_name = teacher_organization_name;
    }
    public FollowBean getFollow_status() {
        return follow_status;
    }
    public void setFollow_status(FollowBean follow_status) {
        this.follow_status = follow_status;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    /**
     * A boolean read through an is-prefixed getter, so a bean tool sees a property named select,
     * not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    public int getFollow() {
        return follow;
    }
    public void setFollow(int follow) {
        this.follow = follow;
    }
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getIcon() {
        return icon;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }
    public int getUid() {
        return uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
    public String getUname() {
        return uname;
    }
    public void setUname(String uname) {
        this.uname = uname;
    }
    public String getMajor() {
        return major;
    }
    public void setMajor(String major) {
        this.major = major;
    }
    public String getEe_new_no() {
        return ee_new_no;
    }
    public void setEe_new_no(String ee_new_no) {
        this.ee_new_no = ee_new_no;
    }
    public String getEe_no() {
        return ee_no;
    }
    public void setEe_no(String ee_no) {
        this.ee_no = ee_no;
    }
    public String getWeiba_intro() {
        return weiba_intro;
    }
    public void setWeiba_intro(String weiba_intro) {
        this.weiba_intro = weiba_intro;
    }
    public String getTeacher_str() {
        return teacher_str;
    }
    public void setTeacher_str(String teacher_str) {
        this.teacher_str = teacher_str;
    }
    public String getWeiba_name() {
        return weiba_name;
    }
    public void setWeiba_name(String weiba_name) {
        this.weiba_name = weiba_name;
    }
    public String getmLetters() {
        return mLetters;
    }
    public void setmLetters(String mLetters) {
        this.mLetters = mLetters;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getTeacherOrganizationName() {
        return teacherOrganizationName;
    }
    public void setTeacherOrganizationName(String teacherOrganizationName) {
        this.teacherOrganizationName = teacherOrganizationName;
    }
    /**
     * This field is independent of teacher_organization_name: each has its own accessors, and
     * setting one leaves the other unchanged.
     */
    private String teacherOrganizationName; // 老师组织名称


    /**
     * The int teacherType and the string teacherTypeName are set separately, and nothing here
     * derives one from the other.
     */
    private int teacherType;

    public int getTeacherType() {
        return teacherType;
    }
    public void setTeacherType(int teacherType) {
        this.teacherType = teacherType;
    }

    public String getTeacherTypeName() {
        return teacherTypeName;
    }

    public void setTeacherTypeName(String teacherTypeName) {
        this.teacherTypeName = teacherTypeName;
    }
}
