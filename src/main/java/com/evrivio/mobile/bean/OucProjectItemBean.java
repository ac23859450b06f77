/*
 * One entry of an OucProjectTypeBean list: five strings with plain accessors and no validation.
 */
package com.evrivio.mobile.bean;

//我的学科和我的学位
public class OucProjectItemBean {
    private String title;
    private String teaching_class_name;
    /**
     * course_complete_count and course_count are Strings; to compare or divide them, a caller must
     * parse both and guard against null and a zero course_count.
     */
    private String course_complete_count;
    private String student_id;
    private String course_count;

    /**
     * Accessors are declared in a different order from the fields; each getter still returns its
     * own field, which is null until its setter runs.
     */
    public String getCourse_complete_count() {
        return course_complete_count;
    }

    public void setCourse_complete_count(String course_complete_count) {
        this.course_complete_count = course_complete_count;
    }

    public String getCourse_count() {
        return course_count;
    }

    public void setCourse_count(String course_count) {
        this.course_count = course_count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeaching_class_name() {
        return teaching_class_name;
    }

    public void setTeaching_class_name(String teaching_class_name) {
        this.teaching_class_name = teaching_class_name;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }
}
