/*
 * Holds an admission ticket: student and exam-site details at the top level, plus ADMISSLIST, the
 * list of per-exam rows as OucAdmissionADMISSLISTBean. The upper-case field names match the JSON
 * keys as written, since no annotations rename them.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucAdmissionDataBean {

    private String ADMISSION_NAME;
    private String EXAM_ADDRESS;
    private String EXAM_POINT_NAME;
    private String STUDY_YEAR_NAME;
    private String STU_NUMBER;
    /**
     * Typed Object, so Gson fills it with whatever JSON value arrives, such as null, a string or a
     * map, and callers must check the runtime type before using it.
     */
    private Object STU_PHOTO;
    private String XXMC;
    /**
     * Null, not empty, when the key is absent; entries keep the order of the JSON array.
     */
    private List<OucAdmissionADMISSLISTBean> ADMISSLIST;

    public String getADMISSION_NAME() {
        return ADMISSION_NAME;
    }

    public List<OucAdmissionADMISSLISTBean> getADMISSLIST() {
        return ADMISSLIST;
    }

    public String getEXAM_ADDRESS() {
        return EXAM_ADDRESS;
    }

    public String getEXAM_POINT_NAME() {
        return EXAM_POINT_NAME;
    }

    public String getSTUDY_YEAR_NAME() {
        return STUDY_YEAR_NAME;
    }

    public String getSTU_NUMBER() {
        return STU_NUMBER;
    }

    public Object getSTU_PHOTO() {
        return STU_PHOTO;
    }

    public String getXXMC() {
        return XXMC;
    }

    public void setADMISSION_NAME(String ADMISSION_NAME) {
        this.ADMISSION_NAME = ADMISSION_NAME;
    }

    public void setADMISSLIST(List<OucAdmissionADMISSLISTBean> ADMISSLIST) {
        this.ADMISSLIST = ADMISSLIST;
    }

    public void setEXAM_ADDRESS(String EXAM_ADDRESS) {
        this.EXAM_ADDRESS = EXAM_ADDRESS;
    }

    public void setEXAM_POINT_NAME(String EXAM_POINT_NAME) {
        this.EXAM_POINT_NAME = EXAM_POINT_NAME;
    }

    public void setSTUDY_YEAR_NAME(String STUDY_YEAR_NAME) {
        this.STUDY_YEAR_NAME = STUDY_YEAR_NAME;
    }

    public void setSTU_NUMBER(String STU_NUMBER) {
        this.STU_NUMBER = STU_NUMBER;
    }

    public void setSTU_PHOTO(Object STU_PHOTO) {
        this.STU_PHOTO = STU_PHOTO;
    }

    public void setXXMC(String XXMC) {
        this.XXMC = XXMC;
    }
}
