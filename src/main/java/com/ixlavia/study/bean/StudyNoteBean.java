/*
 * Holds one note's fields, all strings except NUM, with direct getters and setters and no
 * validation.
 */
package com.ixlavia.study.bean;

public class StudyNoteBean{

    private String CREATED_DT;
    private String IS_COMMUNION;
    private String NOTE_CONTENT;
    private String NOTE_ID;
    private String NOTE_TITLE;
    /**
     * NUM is a primitive int, so it reads as 0 when never set, while every string field reads as
     * null. A stored 0 therefore cannot be told apart from a missing value.
     */
    private int NUM;
    private String REALNAME;

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public String getIS_COMMUNION() {
        return IS_COMMUNION;
    }

    public String getNOTE_CONTENT() {
        return NOTE_CONTENT;
    }

    public String getNOTE_ID() {
        return NOTE_ID;
    }

    public String getNOTE_TITLE() {
        return NOTE_TITLE;
    }

    public int getNUM() {
        return NUM;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public void setIS_COMMUNION(String IS_COMMUNION) {
        this.IS_COMMUNION = IS_COMMUNION;
    }

    public void setNOTE_CONTENT(String NOTE_CONTENT) {
        this.NOTE_CONTENT = NOTE_CONTENT;
    }

    public void setNOTE_ID(String NOTE_ID) {
        this.NOTE_ID = NOTE_ID;
    }

    public void setNOTE_TITLE(String NOTE_TITLE) {
        this.NOTE_TITLE = NOTE_TITLE;
    }

    public void setNUM(int NUM) {
        this.NUM = NUM;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }
}
