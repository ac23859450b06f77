/*
 * Holds one teacher-course row whose fields carry the upper-case keys as their own names instead
 * of using @SerializedName. Under default field naming, a field's name is its JSON key, so
 * renaming a field stops it from being filled.
 */
package com.evrivio.mobile.bean;

public class OucTeacherCourseBean {

    /**
     * The only numeric field; as an int it reads 0 rather than null when the key is missing, so
     * zero and absent look the same.
     */
    private int CHOOSE_COUNT;
    private String COURSE_CODE;
    private String COURSE_NAME;
    private String COURSE_TEACHER_ID;
    private String ORG_CODE;
    private String ORG_NAME;
    private String TEACHER_NAME;
    private String TEACHER_ORG_CODE;
    private String TEACHER_ORG_NAME;

    /**
     * The teacher fields below are plain strings; TEACHER_TYPE and TEACHER_TYPE_NAME are held
     * separately, and nothing here keeps them consistent.
     */
    private String TEACHER_STATE;
    private String TEACHER_TYPE;
    private String TEACHER_TYPE_NAME;
    private String USER_NAME;
    /**
     * Stored as a raw string; nothing here checks that it is a URL.
     */
    private String XXW_URL;

    /**
     * Getter and setter names repeat the field names, for example getCHOOSE_COUNT, so renaming a
     * field means renaming its pair as well.
     */
    public int getCHOOSE_COUNT() {
        return CHOOSE_COUNT;
    }

    public String getCOURSE_CODE() {
        return COURSE_CODE;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public String getCOURSE_TEACHER_ID() {
        return COURSE_TEACHER_ID;
    }

    public String getORG_CODE() {
        return ORG_CODE;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public String getTEACHER_NAME() {
        return TEACHER_NAME;
    }

    public String getTEACHER_ORG_CODE() {
        return TEACHER_ORG_CODE;
    }

    public String getTEACHER_ORG_NAME() {
        return TEACHER_ORG_NAME;
    }

    public String getTEACHER_STATE() {
        return TEACHER_STATE;
    }

    public String getTEACHER_TYPE() {
        return TEACHER_TYPE;
    }

    public String getTEACHER_TYPE_NAME() {
        return TEACHER_TYPE_NAME;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public String getXXW_URL() {
        return XXW_URL;
    }

    public void setCHOOSE_COUNT(int CHOOSE_COUNT) {
        this.CHOOSE_COUNT = CHOOSE_COUNT;
    }

    public void setCOURSE_CODE(String COURSE_CODE) {
        this.COURSE_CODE = COURSE_CODE;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public void setCOURSE_TEACHER_ID(String COURSE_TEACHER_ID) {
        this.COURSE_TEACHER_ID = COURSE_TEACHER_ID;
    }

    public void setORG_CODE(String ORG_CODE) {
        this.ORG_CODE = ORG_CODE;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setTEACHER_NAME(String TEACHER_NAME) {
        this.TEACHER_NAME = TEACHER_NAME;
    }

    public void setTEACHER_ORG_CODE(String TEACHER_ORG_CODE) {
        this.TEACHER_ORG_CODE = TEACHER_ORG_CODE;
    }

    public void setTEACHER_ORG_NAME(String TEACHER_ORG_NAME) {
        this.TEACHER_ORG_NAME = TEACHER_ORG_NAME;
    }

    public void setTEACHER_STATE(String TEACHER_STATE) {
        this.TEACHER_STATE = TEACHER_STATE;
    }

    public void setTEACHER_TYPE(String TEACHER_TYPE) {
        this.TEACHER_TYPE = TEACHER_TYPE;
    }

    public void setTEACHER_TYPE_NAME(String TEACHER_TYPE_NAME) {
        this.TEACHER_TYPE_NAME = TEACHER_TYPE_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setXXW_URL(String XXW_URL) {
        this.XXW_URL = XXW_URL;
    }
}
