package com.evrivio.mobile.bean;

/**
 * Holds one comment on a discussion page: author name, avatar, comment text and two date strings.
 * Gson fills every field from the JSON key of the same name because no annotations are used.
 */
public class OucClassDiscussionContentBean {

    private String avatar;
    /**
     * commentDate and commentDt come from separate keys. Both are kept as raw strings, and nothing
     * converts between them.
     */
    private String commentDate;
    private String commentDt;
    private String comments;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public String getCommentDt() {
        return commentDt;
    }

    public String getComments() {
        return comments;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public void setCommentDt(String commentDt) {
        this.commentDt = commentDt;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setName(String name) {
        this.name = name;
    }
}
