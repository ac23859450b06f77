/*
 * Plain string holder for one follow-up: id, author name, date text, reply text and the identify
 * role. All fields are null until set.
 */
package com.ixlavia.study.bean;

/**
 * A follow-up under an answer; identify "stud" marks a student, anything else a tutor.
 */
public class StudyQuestionReplyCommentBean {

    private String id;
    private String name;
    private String date;
    private String replycontent;
    /**
     * Stored as given; nothing here restricts the value to known roles.
     */
    private String identify;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }
}
