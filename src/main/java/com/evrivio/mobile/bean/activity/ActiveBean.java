/*
 * Holds one activity record as a plain mutable object: each setter stores its value unchanged and
 * each getter returns it, with no validation or conversion. Unset fields keep Java's defaults,
 * which are 0 for int fields and null for String and List fields. It extends ModelList and answers
 * that type's getMaxId with the activity id, so getMaxId and getId always return the same number.
 * Most values, including times, counts and flags such as is_video, are kept as Strings. Only id,
 * is_collect, is_digg and type are ints.
 */
package com.evrivio.mobile.bean.activity;

import com.ixlavia.mobile.sns.extend.model.ModelList;
import com.evrivio.mobile.bean.tieba.TiebaImageBean;

import java.util.List;

public class ActiveBean extends ModelList{
    private String address;
    private String attach_origin;
    private String begin_desc;
    private String content;
    private String courses;
    private String create_time;
    /**
     * Image entries for the activity. The setter stores the caller's list reference and the getter
     * hands back that same list, so changes made through either side show up in this bean. The
     * value is null until setIcon_info is called.
     */
    private List<TiebaImageBean> icon_info;
    private int id;
    private String intro;
    /**
     * is_collect and is_digg are ints, while is_video further down is a String, so a check on
     * is_video needs a string comparison rather than a numeric one.
     */
    private int is_collect;
    private int is_digg;
    private String is_video;
    private String number;

    /**
     * The student and teacher tokens, info and uid values are each one String. This bean does no
     * splitting or parsing of student_uids or teacher_uids, so turning them into separate ids
     * happens wherever they are read.
     */
    private String studentClientToken;
    private String student_info;
    private String student_uids;
    private String teacherToken;
    private String teacher_info;
    private String teacher_uids;
    private String time;

    private String title;
    /**
     * type is an int, while type_desc and type_name are Strings that are set separately, so
     * nothing here keeps the number and its texts in step.
     */
    private int type;
    private String type_desc;
    private String type_name;
    /**
     * videoNumber and videoToken are independent of is_video. Setting any one of them leaves the
     * others unchanged.
     */
    private String videoNumber;
    private String videoToken;

    public String getAddress() {
        return address;
    }

    public String getAttach_origin() {
        return attach_origin;
    }

    public String getBegin_desc() {
        return begin_desc;
    }

    public String getContent() {
        return content;
    }

    public String getCourses() {
        return courses;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns the stored list itself rather than a copy, or null if it was never set.
     */
    public List<TiebaImageBean> getIcon_info() {
        return icon_info;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_digg() {
        return is_digg;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getNumber() {
        return number;
    }

    public String getStudentClientToken() {
        return studentClientToken;
    }

    public String getStudent_info() {
        return student_info;
    }

    public String getStudent_uids() {
        return student_uids;
    }

    public String getTeacherToken() {
        return teacherToken;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public String getTeacher_uids() {
        return teacher_uids;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getType_name() {
        return type_name;
    }

    public String getVideoNumber() {
        return videoNumber;
    }

    public String getVideoToken() {
        return videoToken;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttach_origin(String attach_origin) {
        this.attach_origin = attach_origin;
    }

    public void setBegin_desc(String begin_desc) {
        this.begin_desc = begin_desc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourses(String courses) {
        this.courses = courses;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIcon_info(List<TiebaImageBean> icon_info) {
        this.icon_info = icon_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_digg(int is_digg) {
        this.is_digg = is_digg;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStudentClientToken(String studentClientToken) {
        this.studentClientToken = studentClientToken;
    }

    public void setStudent_info(String student_info) {
        this.student_info = student_info;
    }

    public void setStudent_uids(String student_uids) {
        this.student_uids = student_uids;
    }

    public void setTeacherToken(String teacherToken) {
        this.teacherToken = teacherToken;
    }

    public void setTeacher_info(String teacher_info) {
        this.teacher_info = teacher_info;
    }

    public void setTeacher_uids(String teacher_uids) {
        this.teacher_uids = teacher_uids;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setVideoNumber(String videoNumber) {
        this.videoNumber = videoNumber;
    }

    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }

    /**
     * Returns id as the ModelList max id, so an ActiveBean whose id was never set reports 0.
     * Changing which field is returned here changes what every caller of getMaxId receives for an
     * activity.
     */
    @Override
    public int getMaxId() {
       return id;
    }
}
