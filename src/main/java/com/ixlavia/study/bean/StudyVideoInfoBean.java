/*
 * Carries the details of one video entry as 27 string fields, each with a plain getter and setter
 * that do no checks, conversions or defaulting. Unset fields stay null. Unlike the option beans,
 * the class does not implement Parcelable, so it cannot be placed in an Intent or Bundle as one.
 */
package com.ixlavia.study.bean;

public class StudyVideoInfoBean {

    /**
     * Flag-like and count-like values such as IS_CAPTION, QA_RCOUNT and IS_TEST_SUCCESS are held
     * as text. Any comparison or arithmetic needs parsing by the caller, which must also cope with
     * null or non-numeric text.
     */
    private String IS_CAPTION;
    private String QA_RCOUNT;
    private String VIDEO_TIME;
    private String FINISH_TIME;
    private String IS_TEST_SUCCESS;
    private String ALL_TIME;
    private String NEED_TYPE_CODE;
    private String IS_CLOUD;
    private String ACT_TYPE_NAME;
    private String VIDEO_NAME;
    /**
     * These three paths and the three URLs further down are independent fields. No accessor falls
     * back to another when its own value is null, so a caller choosing between them must check
     * each one itself.
     */
    private String CLOUD_PATH;
    private String CLOUD_SD_PATH;
    private String CLOUD_HD_PATH;

    private String R;
    private String VIDEO_USER_ID;
    private String IS_VIDEO_SUCCESS;
    private String NEED_POINT;
    private String SHOW_QA;
    private String VIDEO_ID;
    private String VIDEO_URL;
    private String M_VIDEO_PATH;

    /**
     * Size and time values here are strings as well. Summing or comparing them as numbers means
     * converting them first, and the order of string comparison differs from numeric order: "10"
     * sorts before "9".
     */
    private String ALL_SIZE;
    private String VIDEO_SD_URL;
    private String VIDEO_HD_URL;
    private String PLAY_SUBJECT;
    private String PLAY_TYPE;
    private String PRO_OVER;

    /**
     * The accessors appear in a different order from the fields, which has no effect on behaviour;
     * each pair touches only its own field.
     */
    public String getCLOUD_SD_PATH() {
        return CLOUD_SD_PATH;
    }

    public void setCLOUD_SD_PATH(String CLOUD_SD_PATH) {
        this.CLOUD_SD_PATH = CLOUD_SD_PATH;
    }

    public String getCLOUD_HD_PATH() {
        return CLOUD_HD_PATH;
    }

    public void setCLOUD_HD_PATH(String CLOUD_HD_PATH) {
        this.CLOUD_HD_PATH = CLOUD_HD_PATH;
    }

    public String getALL_SIZE() {
        return ALL_SIZE;
    }

    public void setALL_SIZE(String ALL_SIZE) {
        this.ALL_SIZE = ALL_SIZE;
    }

    public String getVIDEO_SD_URL() {
        return VIDEO_SD_URL;
    }

    public void setVIDEO_SD_URL(String VIDEO_SD_URL) {
        this.VIDEO_SD_URL = VIDEO_SD_URL;
    }

    public String getVIDEO_HD_URL() {
        return VIDEO_HD_URL;
    }

    public void setVIDEO_HD_URL(String VIDEO_HD_URL) {
        this.VIDEO_HD_URL = VIDEO_HD_URL;
    }

    public String getPLAY_SUBJECT() {
        return PLAY_SUBJECT;
    }

    public void setPLAY_SUBJECT(String PLAY_SUBJECT) {
        this.PLAY_SUBJECT = PLAY_SUBJECT;
    }

    public String getPLAY_TYPE() {
        return PLAY_TYPE;
    }

    public void setPLAY_TYPE(String PLAY_TYPE) {
        this.PLAY_TYPE = PLAY_TYPE;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getALL_TIME() {
        return ALL_TIME;
    }

    public void setALL_TIME(String ALL_TIME) {
        this.ALL_TIME = ALL_TIME;
    }

    public String getM_VIDEO_PATH() {
        return M_VIDEO_PATH;
    }

    /**
     * The parameter name differs from the field's, so the assignment reaches the field without
     * needing this.
     */
    public void setM_VIDEO_PATH(String m_VIDEO_PATH) {
        M_VIDEO_PATH = m_VIDEO_PATH;
    }

    public String getVIDEO_USER_ID() {
        return VIDEO_USER_ID;
    }

    public void setVIDEO_USER_ID(String VIDEO_USER_ID) {
        this.VIDEO_USER_ID = VIDEO_USER_ID;
    }

    public String getIS_VIDEO_SUCCESS() {
        return IS_VIDEO_SUCCESS;
    }

    public void setIS_VIDEO_SUCCESS(String IS_VIDEO_SUCCESS) {
        this.IS_VIDEO_SUCCESS = IS_VIDEO_SUCCESS;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getSHOW_QA() {
        return SHOW_QA;
    }

    public void setSHOW_QA(String SHOW_QA) {
        this.SHOW_QA = SHOW_QA;
    }

    public String getVIDEO_ID() {
        return VIDEO_ID;
    }

    public void setVIDEO_ID(String VIDEO_ID) {
        this.VIDEO_ID = VIDEO_ID;
    }

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    public String getIS_CAPTION() {
        return IS_CAPTION;
    }

    public void setIS_CAPTION(String IS_CAPTION) {
        this.IS_CAPTION = IS_CAPTION;
    }

    public String getQA_RCOUNT() {
        return QA_RCOUNT;
    }

    public void setQA_RCOUNT(String QA_RCOUNT) {
        this.QA_RCOUNT = QA_RCOUNT;
    }

    public String getVIDEO_TIME() {
        return VIDEO_TIME;
    }

    public void setVIDEO_TIME(String VIDEO_TIME) {
        this.VIDEO_TIME = VIDEO_TIME;
    }

    public String getFINISH_TIME() {
        return FINISH_TIME;
    }

    public void setFINISH_TIME(String FINISH_TIME) {
        this.FINISH_TIME = FINISH_TIME;
    }

    public String getIS_TEST_SUCCESS() {
        return IS_TEST_SUCCESS;
    }

    public void setIS_TEST_SUCCESS(String IS_TEST_SUCCESS) {
        this.IS_TEST_SUCCESS = IS_TEST_SUCCESS;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getIS_CLOUD() {
        return IS_CLOUD;
    }

    public void setIS_CLOUD(String IS_CLOUD) {
        this.IS_CLOUD = IS_CLOUD;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getCLOUD_PATH() {
        return CLOUD_PATH;
    }

    public void setCLOUD_PATH(String CLOUD_PATH) {
        this.CLOUD_PATH = CLOUD_PATH;
    }

    public String getVIDEO_NAME() {
        return VIDEO_NAME;
    }

    public void setVIDEO_NAME(String VIDEO_NAME) {
        this.VIDEO_NAME = VIDEO_NAME;
    }

    public String getR() {
        return R;
    }

    /**
     * As with M_VIDEO_PATH, the lower-case parameter lets the field be assigned without this.
     */
    public void setR(String r) {
        R = r;
    }
}
