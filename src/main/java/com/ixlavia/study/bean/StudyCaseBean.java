/*
 * Holds one case-analysis activity: its requirements, description, image, task, needed points, one
 * attached file, case title, media path, content and word count, plus a list of file beans. Every
 * scalar field is a String with plain accessors, so no value is checked or converted on the way in
 * or out. The file list is stored and returned by reference.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 案例分析
 */

public class StudyCaseBean {

    /**
     * Counts and scores such as NEED_POINT, CASE_POINT and CASE_WORD_COUNT are kept as text like
     * the other fields, so a caller doing arithmetic must parse them and handle null or
     * non-numeric values.
     */
    private String ACT_ID;
    private String ACT_TYPE_NAME;
    private String ACT_REQUIRE;
    private String ACT_REQUIRE_MESSAGE;
    private String ACT_DESC;
    private String ACT_IMAGE;
    private String TASK_NAME;
    private String NEED_TYPE_CODE;
    private String NEED_POINT;
    /**
     * These three fields describe a single file directly on the bean, separate from the FILES
     * list; nothing here keeps the two in step.
     */
    private String FILE_NAME;
    private String FILE_PATH;
    private String FILE_USER_ID;
    private String CASE_TITLE;
    private String CASE_POINT;
    private String MEDIA_PATH;
    private String CASE_QA;
    private String CASE_CONTENT;
    private String CASE_WORD_COUNT;
    private String R;
    /**
     * Null until setFILES is called, so callers iterating the attachments must check for null
     * before looping.
     */
    private List<StudyCaseFileBean> FILES;
    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }
    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }
    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_REQUIRE(String ACT_REQUIRE) {
        this.ACT_REQUIRE = ACT_REQUIRE;
    }
    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }
    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }
    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }
    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }
    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }
    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }
    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }
    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }
    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }
    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public void setCASE_TITLE(String CASE_TITLE) {
        this.CASE_TITLE = CASE_TITLE;
    }
    public String getCASE_TITLE() {
        return CASE_TITLE;
    }

    public void setCASE_POINT(String CASE_POINT) {
        this.CASE_POINT = CASE_POINT;
    }
    public String getCASE_POINT() {
        return CASE_POINT;
    }

    public void setMEDIA_PATH(String MEDIA_PATH) {
        this.MEDIA_PATH = MEDIA_PATH;
    }
    public String getMEDIA_PATH() {
        return MEDIA_PATH;
    }

    public void setCASE_QA(String CASE_QA) {
        this.CASE_QA = CASE_QA;
    }
    public String getCASE_QA() {
        return CASE_QA;
    }

    public void setCASE_CONTENT(String CASE_CONTENT) {
        this.CASE_CONTENT = CASE_CONTENT;
    }
    public String getCASE_CONTENT() {
        return CASE_CONTENT;
    }

    public void setCASE_WORD_COUNT(String CASE_WORD_COUNT) {
        this.CASE_WORD_COUNT = CASE_WORD_COUNT;
    }
    public String getCASE_WORD_COUNT() {
        return CASE_WORD_COUNT;
    }

    public void setR(String R) {
        this.R = R;
    }
    public String getR() {
        return R;
    }

    /**
     * Stores the caller's list itself, not a copy; later changes the caller makes to that list
     * show through getFILES.
     */
    public void setFILES(List<StudyCaseFileBean> FILES) {
        this.FILES = FILES;
    }
    /**
     * Returns the stored list reference, so a caller that adds to or removes from it changes this
     * bean's contents.
     */
    public List<StudyCaseFileBean> getFILES() {
        return FILES;
    }

}
