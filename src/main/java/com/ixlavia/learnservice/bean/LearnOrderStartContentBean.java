/*
 * Holds one selectable entry with code, name, province, city, address and id Strings, plus a local
 * checked flag, exposed through getters and setters. The upper-case field names are kept as they
 * are, so any name-based mapping must use exactly these keys.
 */
package com.ixlavia.learnservice.bean;

public class LearnOrderStartContentBean {

    private String CODE; // 考点code
    private String POINT_NAME; // 考点名称
    private String PROVINCE_NAME; // 省份名称
    private String CITY_NAME; // 市区名称
    private String ADDRESS; // 地址
    private String EXAM_POINT_ID; // 考点id
    /**
     * This is a String and not a boolean, so callers test its text value.
     */
    private String IS_ENABLED; // 是否可选择
    /**
     * Defaults to false. It is the only boolean field and is toggled with setChecked.
     */
    private boolean isChecked;

    public String getCODE() {
        return CODE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public String getEXAM_POINT_ID() {
        return EXAM_POINT_ID;
    }

    public String getIS_ENABLED() {
        return IS_ENABLED;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getPOINT_NAME() {
        return POINT_NAME;
    }

    public String getPROVINCE_NAME() {
        return PROVINCE_NAME;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    /**
     * The parameter is named checked and assigns the field isChecked, so there is no need for
     * this.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEXAM_POINT_ID(String EXAM_POINT_ID) {
        this.EXAM_POINT_ID = EXAM_POINT_ID;
    }

    public void setIS_ENABLED(String IS_ENABLED) {
        this.IS_ENABLED = IS_ENABLED;
    }

    public void setPOINT_NAME(String POINT_NAME) {
        this.POINT_NAME = POINT_NAME;
    }

    public void setPROVINCE_NAME(String PROVINCE_NAME) {
        this.PROVINCE_NAME = PROVINCE_NAME;
    }
}
