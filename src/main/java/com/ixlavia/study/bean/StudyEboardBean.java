/*
 * Holds one record of string values plus a list of StudyEboardActBean entries, with one getter and
 * one setter per field and no other logic. Every value is kept as a String exactly as set, sizes,
 * times and flags included. Nothing is parsed, trimmed, validated or defaulted, so each field
 * reads null until its setter runs. The class implements neither Parcelable nor Serializable, so
 * unlike StudyExamBean it cannot be put into an Intent or Bundle as it stands.
 */
package com.ixlavia.study.bean;

import java.util.ArrayList;

public class StudyEboardBean {

    /**
     * Field names are used as they stand, and each getter and setter repeats the exact field
     * spelling after get or set, so renaming a field means renaming its accessor pair with it.
     */
    private String TASK_ID;
    private String BOARD_ID;
    private String BOARD_DES;
    private String CLOUD_PATH;
    private String VIDEO_URL;
    /**
     * Time values are held as text. Any arithmetic or comparison needs the caller to parse them
     * and to handle null or non-numeric text, since nothing here checks the format.
     */
    private String STUDY_TIME;
    private String BOARD_TIME;
    /**
     * Sizes are also text, so the same parsing and null handling falls on the caller.
     */
    private String ALL_SIZE;
    private String HD_ALL_SIZE;
    /**
     * Flags are strings rather than booleans, so tests must compare string values, and null simply
     * means the setter was never called.
     */
    private String IS_CLOUD;
    private String ACT_TYPE_NAME;
    private String IS_ORDER_STUDY;
    private String NEED_POINT;
    private String ORGANIZE_FORM;
    private String NEED_TYPE_CODE;
    private String ALL_TIME;
    private String POINT;
    private String VIDEO_HD_URL;
    private String TEACHER_DES;
    private String CLOUD_HD_PATH;       // 高清云路径
    private String SD_ALL_SIZE;
    private String PRO_OVER;
    private String ACT_NAME;
    private String M_VIDEO_PATH;        // 标清路径
    private String R;
    private String VIDEO_XML_URL;
    private String ACT_IMAGE;
    private String VIDEO_SD_URL;
    private String ACT_REQUIRE_MESSAGE;
    private String CLOUD_SD_PATH;       // 标清云路径
    /**
     * This is the only list-typed field. setACT_LIST stores the passed reference without copying,
     * so the caller and this bean share the same ArrayList. It stays null until set, so callers
     * must null-check before iterating.
     */
    private ArrayList<StudyEboardActBean> ACT_LIST;

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    /**
     * Returns the live stored list, so adding to or removing from the result changes this bean's
     * contents.
     */
    public ArrayList<StudyEboardActBean> getACT_LIST() {
        return ACT_LIST;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public String getALL_SIZE() {
        return ALL_SIZE;
    }

    public String getALL_TIME() {
        return ALL_TIME;
    }

    public String getBOARD_DES() {
        return BOARD_DES;
    }

    public String getBOARD_ID() {
        return BOARD_ID;
    }

    public String getBOARD_TIME() {
        return BOARD_TIME;
    }

    public String getCLOUD_HD_PATH() {
        return CLOUD_HD_PATH;
    }

    public String getCLOUD_PATH() {
        return CLOUD_PATH;
    }

    public String getCLOUD_SD_PATH() {
        return CLOUD_SD_PATH;
    }

    public String getHD_ALL_SIZE() {
        return HD_ALL_SIZE;
    }

    public String getIS_CLOUD() {
        return IS_CLOUD;
    }

    public String getIS_ORDER_STUDY() {
        return IS_ORDER_STUDY;
    }

    public String getM_VIDEO_PATH() {
        return M_VIDEO_PATH;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public String getORGANIZE_FORM() {
        return ORGANIZE_FORM;
    }

    public String getPOINT() {
        return POINT;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public String getR() {
        return R;
    }

    public String getSD_ALL_SIZE() {
        return SD_ALL_SIZE;
    }

    public String getSTUDY_TIME() {
        return STUDY_TIME;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public String getTEACHER_DES() {
        return TEACHER_DES;
    }

    public String getVIDEO_HD_URL() {
        return VIDEO_HD_URL;
    }

    public String getVIDEO_SD_URL() {
        return VIDEO_SD_URL;
    }

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public String getVIDEO_XML_URL() {
        return VIDEO_XML_URL;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    /**
     * Passing null clears the list, and later changes to the passed list remain visible through
     * getACT_LIST.
     */
    public void setACT_LIST(ArrayList<StudyEboardActBean> ACT_LIST) {
        this.ACT_LIST = ACT_LIST;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public void setALL_SIZE(String ALL_SIZE) {
        this.ALL_SIZE = ALL_SIZE;
    }

    public void setALL_TIME(String ALL_TIME) {
        this.ALL_TIME = ALL_TIME;
    }

    public void setBOARD_DES(String BOARD_DES) {
        this.BOARD_DES = BOARD_DES;
    }

    public void setBOARD_ID(String BOARD_ID) {
        this.BOARD_ID = BOARD_ID;
    }

    public void setBOARD_TIME(String BOARD_TIME) {
        this.BOARD_TIME = BOARD_TIME;
    }

    public void setCLOUD_HD_PATH(String CLOUD_HD_PATH) {
        this.CLOUD_HD_PATH = CLOUD_HD_PATH;
    }

    public void setCLOUD_PATH(String CLOUD_PATH) {
        this.CLOUD_PATH = CLOUD_PATH;
    }

    public void setCLOUD_SD_PATH(String CLOUD_SD_PATH) {
        this.CLOUD_SD_PATH = CLOUD_SD_PATH;
    }

    public void setHD_ALL_SIZE(String HD_ALL_SIZE) {
        this.HD_ALL_SIZE = HD_ALL_SIZE;
    }

    public void setIS_CLOUD(String IS_CLOUD) {
        this.IS_CLOUD = IS_CLOUD;
    }

    public void setIS_ORDER_STUDY(String IS_ORDER_STUDY) {
        this.IS_ORDER_STUDY = IS_ORDER_STUDY;
    }

    public void setM_VIDEO_PATH(String M_VIDEO_PATH) {
        this.M_VIDEO_PATH = M_VIDEO_PATH;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public void setORGANIZE_FORM(String ORGANIZE_FORM) {
        this.ORGANIZE_FORM = ORGANIZE_FORM;
    }

    public void setPOINT(String POINT) {
        this.POINT = POINT;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    /**
     * The parameter is lower-case r, so the plain assignment reaches the field without the this
     * qualifier the other setters use.
     */
    public void setR(String r) {
        R = r;
    }

    public void setSD_ALL_SIZE(String SD_ALL_SIZE) {
        this.SD_ALL_SIZE = SD_ALL_SIZE;
    }

    public void setSTUDY_TIME(String STUDY_TIME) {
        this.STUDY_TIME = STUDY_TIME;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public void setTEACHER_DES(String TEACHER_DES) {
        this.TEACHER_DES = TEACHER_DES;
    }

    public void setVIDEO_HD_URL(String VIDEO_HD_URL) {
        this.VIDEO_HD_URL = VIDEO_HD_URL;
    }

    public void setVIDEO_SD_URL(String VIDEO_SD_URL) {
        this.VIDEO_SD_URL = VIDEO_SD_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    public void setVIDEO_XML_URL(String VIDEO_XML_URL) {
        this.VIDEO_XML_URL = VIDEO_XML_URL;
    }
}
