/*
 * Plain mutable holder for a member row that mixes forum fields (weiba name and intro, follow
 * value) with person fields (names, avatar, teacher details, phone). It has no parsing or
 * parceling logic of its own. Every field starts at null, 0 or false until a setter runs, and each
 * getter returns its field unchanged.
 */
package com.evrivio.mobile.bean.tieba;

public class TieBamemberBean {

    private String weiba_name;
    private String weiba_intro;
    private int uid;
    private String uname;
    private int follow;
    private String major;
    private String type;
    private String ee_no;
    /**
     * teacher_organization_name and teacherOrganizationName below are two independent fields;
     * setting one leaves the other untouched, so callers must read whichever one their source
     * filled.
     */
    private String teacher_organization_name;
    private String teacher_str;
    private String icon;
    /**
     * The accessors isSelect and setSelect follow JavaBeans boolean naming, so bean-based tools
     * see a property named select, not isSelect.
     */
    private boolean isSelect;
    /**
     * avatar here is a String, unlike TeibaUserBean, where the avatar is a nested UserAvatarBean
     * object.
     */
    private String avatar;
    /**
     * name and uname are likewise separate fields with no link between them.
     */
    private String name;
    private String teacherOrganizationName;
    /**
     * teacherType is numeric while type above is a String; nothing keeps the two in sync.
     */
    private int teacherType;
    private String teacherTypeName;
    private String phone;
    private String mLetters;

    public String getWeiba_name() {
        return weiba_name;
    }

    public void setWeiba_name(String weiba_name) {
        this.weiba_name = weiba_name;
    }

    public String getWeiba_intro() {
        return weiba_intro;
    }

    public void setWeiba_intro(String weiba_intro) {
        this.weiba_intro = weiba_intro;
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

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEe_no() {
        return ee_no;
    }

    public void setEe_no(String ee_no) {
        this.ee_no = ee_no;
    }

    public String getTeacher_organization_name() {
        return teacher_organization_name;
    }

    public void setTeacher_organization_name(String teacher_organization_name) {
        this.teacher_organization_name = teacher_organization_name;
    }

    public String getTeacher_str() {
        return teacher_str;
    }

    public void setTeacher_str(String teacher_str) {
        this.teacher_str = teacher_str;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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

    public String getTeacherOrganizationName() {
        return teacherOrganizationName;
    }

    public void setTeacherOrganizationName(String teacherOrganizationName) {
        this.teacherOrganizationName = teacherOrganizationName;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The accessor names keep the m prefix, giving getmLetters and setmLetters, so tools that
     * derive property names from getters see mLetters.
     */
    public String getmLetters() {
        return mLetters;
    }

    public void setmLetters(String mLetters) {
        this.mLetters = mLetters;
    }
}
