/*
 * Holds five string values behind plain getters and setters with no checks, so each one stays null
 * until set; OucUploadPhotoBeanGson keeps a list of these.
 */
package com.ixlavia.learnservice.bean;

public class OucUploadPhotoBean {
    /**
     * Each accessor repeats its field name exactly (FILE_ID gives getFILE_ID and setFILE_ID), so
     * renaming a field also renames its accessor pair.
     */
    private String FILENAME;
    private String FILE_ID;
    private String FILE_PATH;
    private String MESSAGE;
    private String STATUS;

    public String getFILENAME() {
        return FILENAME;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
