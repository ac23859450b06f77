/*
 * Holds five String values, each with a plain getter and setter and no parsing, checks or parcel
 * support; StudyFileUploadGsonBean keeps a list of these.
 */
package com.ixlavia.study.bean;

public class StudyFileUploadBean {

    private String MESSAGE;

    private String FILENAME;

    private String FILE_PATH;

    private String FILE_ID;

    /**
     * STATUS is text, so callers compare it as a string; it stays null if never set.
     */
    private String STATUS;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getFILENAME() {
        return FILENAME;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
