/*
 * Holds one user record as 29 private String fields, each read and written only through its own
 * getter and setter, with no checks or conversion.
 */
package com.ixlavia.eeim.bean;

/**
 * Has only the implicit no-argument constructor, so every field starts as null and stays null
 * until its setter runs; callers must handle null from any getter.
 */
public class EeImUserBean {

    /**
     * Field names keep their upper-case form in the accessor names, e.g. AREA_ID is read by
     * getAREA_ID and written by setAREA_ID.
     */
    private String AREA_ID;
    private String AREA_NAME;
    private String CITY_ID;
    private String CITY_NAME;
    private String EE_NO;
    private String EE_STATUS;
    private String IM_USERID;
    private String MANAGER_ID;
    private String MESSAGE;
    private String PROVINCE_ID;
    private String PROVINCE_NAME;
    private String STATUS;
    /**
     * Age, birthday and VALID_TIME values are stored as strings, not numbers or dates, so any
     * arithmetic or comparison needs parsing first and can fail on empty or malformed text.
     */
    private String USER_AGE;
    private String USER_BIRTHDAY;
    private String USER_CLASS;
    private String USER_COMPANY;
    private String USER_DEC;
    private String USER_DOMICILE;
    private String USER_EMAIL;
    /**
     * USER_ID and IM_USERID are separate fields; setting one leaves the other unchanged.
     */
    private String USER_ID;
    private String USER_IDCARD;
    private String USER_IMG;
    private String USER_MOOD;
    private String USER_NAME;
    private String USER_PHONE;
    private String USER_SEX;
    private String USER_SIG;
    private String USER_TYPE;
    private String VALID_TIME;

    /**
     * Getters return the stored reference directly, with nothing trimmed or defaulted.
     */
    public String getAREA_ID() {
        return AREA_ID;
    }

    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public String getCITY_ID() {
        return CITY_ID;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public String getEE_NO() {
        return EE_NO;
    }

    public String getEE_STATUS() {
        return EE_STATUS;
    }

    public String getIM_USERID() {
        return IM_USERID;
    }

    public String getMANAGER_ID() {
        return MANAGER_ID;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public String getPROVINCE_ID() {
        return PROVINCE_ID;
    }

    public String getPROVINCE_NAME() {
        return PROVINCE_NAME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getUSER_AGE() {
        return USER_AGE;
    }

    public String getUSER_BIRTHDAY() {
        return USER_BIRTHDAY;
    }

    public String getUSER_CLASS() {
        return USER_CLASS;
    }

    public String getUSER_COMPANY() {
        return USER_COMPANY;
    }

    public String getUSER_DEC() {
        return USER_DEC;
    }

    public String getUSER_DOMICILE() {
        return USER_DOMICILE;
    }

    public String getUSER_EMAIL() {
        return USER_EMAIL;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_IDCARD() {
        return USER_IDCARD;
    }

    public String getUSER_IMG() {
        return USER_IMG;
    }

    public String getUSER_MOOD() {
        return USER_MOOD;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public String getUSER_PHONE() {
        return USER_PHONE;
    }

    public String getUSER_SEX() {
        return USER_SEX;
    }

    public String getUSER_SIG() {
        return USER_SIG;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public String getVALID_TIME() {
        return VALID_TIME;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the previous
     * value without validation.
     */
    public void setAREA_ID(String AREA_ID) {
        this.AREA_ID = AREA_ID;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    public void setCITY_ID(String CITY_ID) {
        this.CITY_ID = CITY_ID;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public void setEE_NO(String EE_NO) {
        this.EE_NO = EE_NO;
    }

    public void setEE_STATUS(String EE_STATUS) {
        this.EE_STATUS = EE_STATUS;
    }

    public void setIM_USERID(String IM_USERID) {
        this.IM_USERID = IM_USERID;
    }

    public void setMANAGER_ID(String MANAGER_ID) {
        this.MANAGER_ID = MANAGER_ID;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setPROVINCE_ID(String PROVINCE_ID) {
        this.PROVINCE_ID = PROVINCE_ID;
    }

    public void setPROVINCE_NAME(String PROVINCE_NAME) {
        this.PROVINCE_NAME = PROVINCE_NAME;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setUSER_AGE(String USER_AGE) {
        this.USER_AGE = USER_AGE;
    }

    public void setUSER_BIRTHDAY(String USER_BIRTHDAY) {
        this.USER_BIRTHDAY = USER_BIRTHDAY;
    }

    public void setUSER_CLASS(String USER_CLASS) {
        this.USER_CLASS = USER_CLASS;
    }

    public void setUSER_COMPANY(String USER_COMPANY) {
        this.USER_COMPANY = USER_COMPANY;
    }

    public void setUSER_DEC(String USER_DEC) {
        this.USER_DEC = USER_DEC;
    }

    public void setUSER_DOMICILE(String USER_DOMICILE) {
        this.USER_DOMICILE = USER_DOMICILE;
    }

    public void setUSER_EMAIL(String USER_EMAIL) {
        this.USER_EMAIL = USER_EMAIL;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_IDCARD(String USER_IDCARD) {
        this.USER_IDCARD = USER_IDCARD;
    }

    public void setUSER_IMG(String USER_IMG) {
        this.USER_IMG = USER_IMG;
    }

    public void setUSER_MOOD(String USER_MOOD) {
        this.USER_MOOD = USER_MOOD;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setUSER_PHONE(String USER_PHONE) {
        this.USER_PHONE = USER_PHONE;
    }

    public void setUSER_SEX(String USER_SEX) {
        this.USER_SEX = USER_SEX;
    }

    public void setUSER_SIG(String USER_SIG) {
        this.USER_SIG = USER_SIG;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public void setVALID_TIME(String VALID_TIME) {
        this.VALID_TIME = VALID_TIME;
    }
}
