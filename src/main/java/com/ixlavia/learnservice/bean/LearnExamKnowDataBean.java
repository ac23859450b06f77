/*
 * Holds one notice record as three text fields: an id, a title and a content body. They are set
 * and read through plain accessors with no checks, and each is null until set.
 */
package com.ixlavia.learnservice.bean;

/**
 * 考试须知
 */
public class LearnExamKnowDataBean {
    private String ART_ID;
    private String CONTENT;
    private String TITLE;

    public String getART_ID() {
        return ART_ID;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setART_ID(String ART_ID) {
        this.ART_ID = ART_ID;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
