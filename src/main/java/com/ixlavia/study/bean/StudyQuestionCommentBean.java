/*
 * Plain holder of four string values with getters and setters and no parcel support; each field
 * stays null until set.
 */
package com.ixlavia.study.bean;

public class StudyQuestionCommentBean {

    private String DATE;
    private String NUM;
    private String REPLYID;
    /**
     * Unlike the other fields this one is lower case, so its accessors are getParent_id and
     * setParent_id.
     */
    private String parent_id;

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public String getREPLYID() {
        return REPLYID;
    }

    public void setREPLYID(String REPLYID) {
        this.REPLYID = REPLYID;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

}
