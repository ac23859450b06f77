/*
 * Plain data holder with twenty-five String fields and a getter and setter for each, with no
 * logic, conversion or validation. Every value, including those whose names end in DT or mention a
 * point count, is kept as the raw text it was given. Unlike several neighbouring beans it
 * implements neither Parcelable nor Serializable, so it cannot be put into an Intent extra or
 * Bundle as it stands.
 */
package com.ixlavia.study.bean;

public class StudyReadBean {

    private String TASK_NAME;
    private String TASK_ID;
    private String READ_TITLE;
    private String IMG_PATH;
    /**
     * CREATED_DT, STARTED_DT and FINISHED_DT are plain strings, so nothing here checks their
     * format and any date comparison needs parsing by the caller.
     */
    private String CREATED_DT;
    private String ACT_ID;
    private String CHAPTER_ID;
    private String ERROR_MSG;
    private String FILE_PATH;
    private String CONTENT;
    private String STARTED_DT;
    private String STUNAME;
    /**
     * Held as text; any arithmetic on it needs parsing first, and the value is null when never
     * set.
     */
    private String NEED_POINT;
    private String SWITCH_COMMENT;
    private String ACT_TYPE_NAME;
    private String ACT_NAME;
    private String ACT_REQUIRE_MESSAGE;
    private String ADD_TYPE;
    private String ACT_IMAGE;
    private String FINISHED_DT;
    private String PRO_OVER;
    private String ACT_REQUIRE;
    private String NEED_TYPE_CODE;
    private String ACT_DESC;
    /**
     * Stored and returned exactly as given, like every other field.
     */
    private String R;

    /**
     * Each getter returns the stored reference directly, and there are no defaults, so any field
     * never set reads back as null.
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

    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public String getADD_TYPE() {
        return ADD_TYPE;
    }

    public String getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public String getERROR_MSG() {
        return ERROR_MSG;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public String getR() {
        return R;
    }

    public String getREAD_TITLE() {
        return READ_TITLE;
    }

    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    public String getSTUNAME() {
        return STUNAME;
    }

    public String getSWITCH_COMMENT() {
        return SWITCH_COMMENT;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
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

    public void setACT_REQUIRE(String ACT_REQUIRE) {
        this.ACT_REQUIRE = ACT_REQUIRE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public void setADD_TYPE(String ADD_TYPE) {
        this.ADD_TYPE = ADD_TYPE;
    }

    public void setCHAPTER_ID(String CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    /**
     * The parameter is lowercase r, so the bare R is the field; renaming the parameter to R would
     * make this a self-assignment.
     */
    public void setR(String r) {
        R = r;
    }

    public void setREAD_TITLE(String READ_TITLE) {
        this.READ_TITLE = READ_TITLE;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
    }

    public void setSTUNAME(String STUNAME) {
        this.STUNAME = STUNAME;
    }

    public void setSWITCH_COMMENT(String SWITCH_COMMENT) {
        this.SWITCH_COMMENT = SWITCH_COMMENT;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    /**
     * Like every setter here, it stores the reference as given, with no trimming, copying or null
     * check.
     */
    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }
}
