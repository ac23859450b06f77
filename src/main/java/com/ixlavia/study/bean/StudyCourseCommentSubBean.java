/*
 * Holds one course comment entry in twelve string fields, read and written only through plain
 * getters and setters. Its fields match the keys in the AllDynaList item sample in
 * StudyCourseCommentBean. Unlike the comment beans above, it is not Parcelable, so it cannot go
 * into an Intent or Bundle as a Parcelable.
 */
package com.ixlavia.study.bean;

public class StudyCourseCommentSubBean {

    /**
     * ACT_ID : 15
     * ACT_NAME : 我爱学习
     * ACT_TYPE_NAME : 学习
     * COMMENTCONTENT : 好学多问
     * CREATED_DT : 2017-08-17 16:02:44
     * EE_NO :
     * IMG_PATH :
     * INTERFLOW_ID : d038f380-83c4-46ef-88d5-0b607b28b05b
     * PARENT_ID :
     * REALNAME :
     * RECOUNT : 5
     * USER_ID :
     */

    private String ACT_ID;
    private String ACT_NAME;
    private String ACT_TYPE_NAME;
    private String COMMENTCONTENT;
    /**
     * Stored as raw text and never parsed as a date here, so sorting by it depends on the string
     * format.
     */
    private String CREATED_DT;
    private String EE_NO;
    private String IMG_PATH;
    private String INTERFLOW_ID;
    private String PARENT_ID;
    private String REALNAME;
    /**
     * Kept as text, so a caller that needs a count must parse it and handle an empty or null
     * value.
     */
    private String RECOUNT;
    private String USER_ID;

    public String getACT_ID() {
        return ACT_ID;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public String getCOMMENTCONTENT() {
        return COMMENTCONTENT;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public String getEE_NO() {
        return EE_NO;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public String getINTERFLOW_ID() {
        return INTERFLOW_ID;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getRECOUNT() {
        return RECOUNT;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public void setCOMMENTCONTENT(String COMMENTCONTENT) {
        this.COMMENTCONTENT = COMMENTCONTENT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public void setEE_NO(String EE_NO) {
        this.EE_NO = EE_NO;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public void setINTERFLOW_ID(String INTERFLOW_ID) {
        this.INTERFLOW_ID = INTERFLOW_ID;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setRECOUNT(String RECOUNT) {
        this.RECOUNT = RECOUNT;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
