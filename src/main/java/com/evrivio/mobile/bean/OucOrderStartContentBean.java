/*
 * Plain holder for seven string fields with no parsing or validation. Unlike OucOrderPOINTLISTBean
 * it is not Parcelable, so it can't be placed in a Bundle as one.
 */
package com.evrivio.mobile.bean;

//考点内容
public class OucOrderStartContentBean {
    /**
     * No constructor is declared, so Java supplies a public no-argument one and every field starts
     * as null until its setter runs.
     */
    private String EXAM_POINT_ID;
    private String POINT_NAME;
    private String PROVINCE_NAME;
    private String CITY_NAME;
    private String ADDRESS;
    private String CODE;
    /**
     * IS_ENABLED is a String, not a boolean; a caller testing it must compare the text itself.
     */
    private String IS_ENABLED;

    public String getEXAM_POINT_ID() {
        return EXAM_POINT_ID;
    }

    public void setEXAM_POINT_ID(String EXAM_POINT_ID) {
        this.EXAM_POINT_ID = EXAM_POINT_ID;
    }

    public String getPOINT_NAME() {
        return POINT_NAME;
    }

    public void setPOINT_NAME(String POINT_NAME) {
        this.POINT_NAME = POINT_NAME;
    }

    public String getPROVINCE_NAME() {
        return PROVINCE_NAME;
    }

    public void setPROVINCE_NAME(String PROVINCE_NAME) {
        this.PROVINCE_NAME = PROVINCE_NAME;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getIS_ENABLED() {
        return IS_ENABLED;
    }

    public void setIS_ENABLED(String IS_ENABLED) {
        this.IS_ENABLED = IS_ENABLED;
    }
}
