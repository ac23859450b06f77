/*
 * Plain holder for one answer: its id, the subject_id of the question it belongs to, author name,
 * date text and reply text, plus a list of follow-up comments. Every field is null until set, and
 * the comments list is stored and returned as the same reference without copying.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * One answer to a question, with the follow-up comments under it.
 */
public class StudyQuestionReplyBean {

    private String id;
    private String subject_id;
    private String name;
    private String date;
    private String replycontent;
    /**
     * Null rather than empty until setComments is called.
     */
    private List<StudyQuestionReplyCommentBean> comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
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

    public List<StudyQuestionReplyCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<StudyQuestionReplyCommentBean> comments) {
        this.comments = comments;
    }
}
