/*
 * Holds one shared-resource record as mutable fields, with one plain getter and setter per field
 * and no logic between them. Nothing is computed or checked: each setter stores its argument as
 * given, and each getter hands it back. Values are therefore only as valid as the code that fills
 * them. A String field read before being set returns null, and an int field returns 0.
 */
package com.ixlavia.study.bean;

public class StudyShareResoureBean {
    /**
     * The field names are upper case with underscores, and the accessor names repeat them verbatim
     * (getCLASS_ID for CLASS_ID). A rename therefore means changing the field, getter and setter
     * together.
     */
    private String CLASS_ID;
    private String ENTITY_ID;
    private String FILE_OWNER;
    private String FILE_USER_ID;
    private String IS_COMMEND;
    private String PUBLISH_DT;
    /**
     * This field is an int, unlike the text fields around it, and it reads 0 until setR is called.
     */
    private int R;
    private String REALNAME;
    private String REMARK;
    private String RES_DES;
    private String RES_ID;
    private String RES_NAME;
    private String RES_PATH;
    private String RES_STATE;
    private String RES_STATUS;
    private String RES_TYPE;
    private String RES_USERTYPE;
    private String TERMCOURSE_ID;
    /**
     * downloadId and progress share the int default of 0, so a fresh bean cannot tell an unset
     * value from a real 0. progress has no bounds check, so a negative or very large value is
     * stored unchanged.
     */
    private int downloadId;
    private int progress;

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public String getENTITY_ID() {
        return ENTITY_ID;
    }

    public String getFILE_OWNER() {
        return FILE_OWNER;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public String getIS_COMMEND() {
        return IS_COMMEND;
    }

    public String getPUBLISH_DT() {
        return PUBLISH_DT;
    }

    public int getProgress() {
        return progress;
    }

    public int getR() {
        return R;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getRES_DES() {
        return RES_DES;
    }

    public String getRES_ID() {
        return RES_ID;
    }

    public String getRES_NAME() {
        return RES_NAME;
    }

    public String getRES_PATH() {
        return RES_PATH;
    }

    public String getRES_STATE() {
        return RES_STATE;
    }

    public String getRES_STATUS() {
        return RES_STATUS;
    }

    public String getRES_TYPE() {
        return RES_TYPE;
    }

    public String getRES_USERTYPE() {
        return RES_USERTYPE;
    }

    public String getTERMCOURSE_ID() {
        return TERMCOURSE_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public void setENTITY_ID(String ENTITY_ID) {
        this.ENTITY_ID = ENTITY_ID;
    }

    public void setFILE_OWNER(String FILE_OWNER) {
        this.FILE_OWNER = FILE_OWNER;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }

    public void setIS_COMMEND(String IS_COMMEND) {
        this.IS_COMMEND = IS_COMMEND;
    }

    public void setPUBLISH_DT(String PUBLISH_DT) {
        this.PUBLISH_DT = PUBLISH_DT;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * The parameter is lower-case r, so the bare R names the field and no this. qualifier is
     * needed.
     */
    public void setR(int r) {
        R = r;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setRES_DES(String RES_DES) {
        this.RES_DES = RES_DES;
    }

    /**
     * RES_ID is not checked for null or duplicates, so two beans may carry the same id.
     */
    public void setRES_ID(String RES_ID) {
        this.RES_ID = RES_ID;
    }

    public void setRES_NAME(String RES_NAME) {
        this.RES_NAME = RES_NAME;
    }

    public void setRES_PATH(String RES_PATH) {
        this.RES_PATH = RES_PATH;
    }

    public void setRES_STATE(String RES_STATE) {
        this.RES_STATE = RES_STATE;
    }

    public void setRES_STATUS(String RES_STATUS) {
        this.RES_STATUS = RES_STATUS;
    }

    public void setRES_TYPE(String RES_TYPE) {
        this.RES_TYPE = RES_TYPE;
    }

    public void setRES_USERTYPE(String RES_USERTYPE) {
        this.RES_USERTYPE = RES_USERTYPE;
    }

    public void setTERMCOURSE_ID(String TERMCOURSE_ID) {
        this.TERMCOURSE_ID = TERMCOURSE_ID;
    }
}
