/*
 * A row model for a list that mixes header rows and data rows. It extends MultiItemEntity, and
 * each constructor stores the caller's row kind in the inherited itemType field that
 * MultiItemEntity exposes. The two-argument constructor also sets pinnedHeaderName, a public field
 * read directly. The remaining twenty-seven private strings carry the row's data through plain
 * getters and setters with no checks. Data fields are not tied to the row kind: a header row can
 * hold data values and a data row a header name.
 */
package com.ixlavia.study.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudySectionActBean extends MultiItemEntity {
    /**
     * Intended values for itemType, but the constructors accept any int, so nothing stops some
     * other value from being stored.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;
    /**
     * Public and mutable, with no accessor; null for rows built with the one-argument constructor.
     */
    public String pinnedHeaderName;

    /**
     * Assigns the inherited itemType field directly. No no-argument constructor is declared, so
     * every instance must be given a kind when it is created.
     */
    public StudySectionActBean(int itemType) {
        this.itemType = itemType;
    }

    public StudySectionActBean(int itemType, String pinnedHeaderName) {
        // Chaining to the one-argument constructor keeps the itemType assignment in one place;
        // Java requires this call to come first.
        this(itemType);
        this.pinnedHeaderName = pinnedHeaderName;
    }

    /**
     * Declared after the constructors, but as instance fields with no initialisers they all start
     * null no matter where they appear.
     */
    private String ACT_ID;
    private String PK_TASK_ID;
    private String CHAPTER_ID;
    private String ACT_TYPE_ID;
    private String ACT_TABLE;
    private String ACT_TABLE_FIELD;
    private String ACT_NAME;
    private String ACT_DESC;
    private String ORDER_NO;
    private String NEED_POINT;
    private String NEED_TYPE_CODE;
    private String ACT_STATUS;
    private String STARTED_DT;
    private String FINISHED_DT;
    /**
     * The URL fields are plain strings, neither parsed nor validated, so an empty or malformed
     * value reaches callers unchanged.
     */
    private String TCHR_URL;
    private String STUD_URL;
    private String STUD_URL_APP;
    private String SVC_URL;
    private String BOARD_URL;
    private String AUTHOR_URL;
    private String VIDEO_URL;
    private String SPV_URL;
    /**
     * Held as text; a caller that needs a count must parse it and handle null or non-numeric
     * values.
     */
    private String FILE_COUNT;
    private String ACT_TYPE_NAME;
    private String REMARK;
    private String ACT_IMAGE;
    private String R;

    /**
     * Getters return stored references directly, so any field never set reads back as null.
     */
    public String getACT_DESC() {
        return ACT_DESC;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public String getACT_STATUS() {
        return ACT_STATUS;
    }

    public String getACT_TABLE() {
        return ACT_TABLE;
    }

    public String getACT_TABLE_FIELD() {
        return ACT_TABLE_FIELD;
    }

    public String getACT_TYPE_ID() {
        return ACT_TYPE_ID;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public String getAUTHOR_URL() {
        return AUTHOR_URL;
    }

    public String getBOARD_URL() {
        return BOARD_URL;
    }

    public String getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public String getFILE_COUNT() {
        return FILE_COUNT;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getPK_TASK_ID() {
        return PK_TASK_ID;
    }

    public String getR() {
        return R;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getSPV_URL() {
        return SPV_URL;
    }

    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    public String getSTUD_URL() {
        return STUD_URL;
    }

    public String getSTUD_URL_APP() {
        return STUD_URL_APP;
    }

    public String getSVC_URL() {
        return SVC_URL;
    }

    public String getTCHR_URL() {
        return TCHR_URL;
    }

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public void setACT_STATUS(String ACT_STATUS) {
        this.ACT_STATUS = ACT_STATUS;
    }

    public void setACT_TABLE(String ACT_TABLE) {
        this.ACT_TABLE = ACT_TABLE;
    }

    public void setACT_TABLE_FIELD(String ACT_TABLE_FIELD) {
        this.ACT_TABLE_FIELD = ACT_TABLE_FIELD;
    }

    public void setACT_TYPE_ID(String ACT_TYPE_ID) {
        this.ACT_TYPE_ID = ACT_TYPE_ID;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public void setAUTHOR_URL(String AUTHOR_URL) {
        this.AUTHOR_URL = AUTHOR_URL;
    }

    public void setBOARD_URL(String BOARD_URL) {
        this.BOARD_URL = BOARD_URL;
    }

    public void setCHAPTER_ID(String CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }

    public void setFILE_COUNT(String FILE_COUNT) {
        this.FILE_COUNT = FILE_COUNT;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setPK_TASK_ID(String PK_TASK_ID) {
        this.PK_TASK_ID = PK_TASK_ID;
    }

    /**
     * The parameter is lowercase r, so the bare R is the field; renaming the parameter to R would
     * silently stop this setter from doing anything.
     */
    public void setR(String r) {
        R = r;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setSPV_URL(String SPV_URL) {
        this.SPV_URL = SPV_URL;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
    }

    public void setSTUD_URL(String STUD_URL) {
        this.STUD_URL = STUD_URL;
    }

    public void setSTUD_URL_APP(String STUD_URL_APP) {
        this.STUD_URL_APP = STUD_URL_APP;
    }

    public void setSVC_URL(String SVC_URL) {
        this.SVC_URL = SVC_URL;
    }

    public void setTCHR_URL(String TCHR_URL) {
        this.TCHR_URL = TCHR_URL;
    }

    /**
     * Like every setter here, it stores the reference as given, with no trimming or null check.
     */
    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }
}
