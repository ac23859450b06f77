/*
 * Carries one reply record as strings, plus the list of attached files, each described by a
 * StudyMyCaseAnalysisFileBean. These records are collected in StudyMyCaseAnalysisListBean's
 * myReplylist, which is reached through StudyMyCaseAnalysisGsonBean.getMap(). Every field is read
 * and written only through its same-named accessor, with no checks or conversion. Any field that
 * is never set reads as null.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyMyCaseAnalysisBean{
    private String CASE_REPLY_ID;
    private String CREATED_DT;
    private String FILE_USER_ID;
    private String IMG_PATH;
    private String IS_RECOMMEND;
    private String R;
    private String REALNAME;
    private String REPLYFILE_NAME;
    private String REPLYFILE_PATH;
    private String REPLY_CONTENT;
    private String REPLY_TITLE;
    /**
     * SCORE_POINT is a string like every other field here, so any arithmetic on it needs parsing
     * first.
     */
    private String SCORE_POINT;
    private String TCHR_COMMENTS;
    private String USER_ID;
    /**
     * fileList has no access modifier, unlike the other fields. Classes in the same package can
     * therefore read or replace it directly without calling setFileList.
     */
    List<StudyMyCaseAnalysisFileBean> fileList;

    /**
     * Stores the caller's list reference itself, not a copy. Later changes to that list show
     * through getFileList.
     */
    public void setFileList(List<StudyMyCaseAnalysisFileBean> fileList) {
        this.fileList = fileList;
    }


    public String getCASE_REPLY_ID() {
        return CASE_REPLY_ID;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public List<StudyMyCaseAnalysisFileBean> getFileList() {
        return fileList;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public String getIS_RECOMMEND() {
        return IS_RECOMMEND;
    }

    public String getR() {
        return R;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getREPLYFILE_NAME() {
        return REPLYFILE_NAME;
    }

    public String getREPLYFILE_PATH() {
        return REPLYFILE_PATH;
    }

    public String getREPLY_CONTENT() {
        return REPLY_CONTENT;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public String getSCORE_POINT() {
        return SCORE_POINT;
    }

    public String getTCHR_COMMENTS() {
        return TCHR_COMMENTS;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setCASE_REPLY_ID(String CASE_REPLY_ID) {
        this.CASE_REPLY_ID = CASE_REPLY_ID;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public void setIS_RECOMMEND(String IS_RECOMMEND) {
        this.IS_RECOMMEND = IS_RECOMMEND;
    }

    /**
     * The parameter is lower-case r, so the plain assignment reaches the upper-case field R
     * without needing this.
     */
    public void setR(String r) {
        R = r;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setREPLYFILE_NAME(String REPLYFILE_NAME) {
        this.REPLYFILE_NAME = REPLYFILE_NAME;
    }

    public void setREPLYFILE_PATH(String REPLYFILE_PATH) {
        this.REPLYFILE_PATH = REPLYFILE_PATH;
    }

    public void setREPLY_CONTENT(String REPLY_CONTENT) {
        this.REPLY_CONTENT = REPLY_CONTENT;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public void setSCORE_POINT(String SCORE_POINT) {
        this.SCORE_POINT = SCORE_POINT;
    }

    public void setTCHR_COMMENTS(String TCHR_COMMENTS) {
        this.TCHR_COMMENTS = TCHR_COMMENTS;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
