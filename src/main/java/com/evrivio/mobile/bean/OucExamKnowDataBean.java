package com.evrivio.mobile.bean;

/**
 * Holds three upper-case text fields. The getters and setters keep the same upper-case spelling,
 * so getART_ID returns ART_ID unchanged.
 */
public class OucExamKnowDataBean {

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
