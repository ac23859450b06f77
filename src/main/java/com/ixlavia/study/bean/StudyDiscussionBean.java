/*
 * Outer discussion response. It holds MSG and RESULT strings and forumInfo, a
 * StudyDiscussionContentBean whose FORUMINFO holds the StudyDiscussionSubBean details, so the
 * topic fields sit three levels below this object.
 */
package com.ixlavia.study.bean;

/**
 * 讨论bean
 */
public class StudyDiscussionBean {
    /**
     * Null until set, so a reader reaching the nested details must check each level for null.
     */
    private StudyDiscussionContentBean forumInfo;

    public StudyDiscussionContentBean getForumInfo() {
        return forumInfo;
    }

    public String getMSG() {
        return MSG;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setForumInfo(StudyDiscussionContentBean forumInfo) {
        this.forumInfo = forumInfo;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    private String MSG;
    private String RESULT;
}
