/*
 * Holds the result for one uploaded image: a status, the stored file name, a message, a file id
 * and a file path, all kept as Strings. It is read and written only through accessors.
 */
package com.ixlavia.learnservice.bean;

/**
 * 上传多个图片的实体类
 */

public class LearnUploadPhotoBean {

    /**
     * STATUS : 1
     * FILENAME : 2017062636426.jpg
     * MESSAGE : 上传成功
     * FILE_ID : 2017070791453
     * FILE_PATH : /system/2017062/2017062636426.jpg
     */

    private String STATUS;
    private String FILENAME;
    private String MESSAGE;
    private String FILE_ID;
    private String FILE_PATH;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getFILENAME() {
        return FILENAME;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }
}
