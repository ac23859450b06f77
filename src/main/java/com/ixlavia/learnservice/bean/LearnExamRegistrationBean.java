/*
 * Plain holder for a student's admission details: name, school, exam point, student number, photo,
 * study year name and exam address. Each is a string with a setter and getter. Its keys match the
 * @SerializedName keys of LearnExamTicketWrapperBean, but it has no list of per-course ticket
 * entries.
 */
package com.ixlavia.learnservice.bean;

public class LearnExamRegistrationBean {
    /**
     * ADMISSION_NAME : 姓名
     * XXMC : 学校名称
     * EXAM_POINT_NAME : 考试点名称
     * STU_NUMBER : 学号
     * STU_PHOTO : 照片
     * STUDY_YEAR_NAME : 学年名称
     * EXAM_ADDRESS : 考试点地址
     */

    private String ADMISSION_NAME;
    private String XXMC;
    private String EXAM_POINT_NAME;
    private String STU_NUMBER;
    /**
     * The photo value is kept as a plain string. This class neither decodes nor loads it.
     */
    private String STU_PHOTO;
    private String STUDY_YEAR_NAME;
    private String EXAM_ADDRESS;

    public void setADMISSION_NAME(String ADMISSION_NAME) {
        this.ADMISSION_NAME = ADMISSION_NAME;
    }

    public void setXXMC(String XXMC) {
        this.XXMC = XXMC;
    }

    public void setEXAM_POINT_NAME(String EXAM_POINT_NAME) {
        this.EXAM_POINT_NAME = EXAM_POINT_NAME;
    }

    public void setSTU_NUMBER(String STU_NUMBER) {
        this.STU_NUMBER = STU_NUMBER;
    }

    public void setSTU_PHOTO(String STU_PHOTO) {
        this.STU_PHOTO = STU_PHOTO;
    }

    public void setSTUDY_YEAR_NAME(String STUDY_YEAR_NAME) {
        this.STUDY_YEAR_NAME = STUDY_YEAR_NAME;
    }

    public void setEXAM_ADDRESS(String EXAM_ADDRESS) {
        this.EXAM_ADDRESS = EXAM_ADDRESS;
    }

    public String getADMISSION_NAME() {
        return ADMISSION_NAME;
    }

    public String getXXMC() {
        return XXMC;
    }

    public String getEXAM_POINT_NAME() {
        return EXAM_POINT_NAME;
    }

    public String getSTU_NUMBER() {
        return STU_NUMBER;
    }

    public String getSTU_PHOTO() {
        return STU_PHOTO;
    }

    public String getSTUDY_YEAR_NAME() {
        return STUDY_YEAR_NAME;
    }

    public String getEXAM_ADDRESS() {
        return EXAM_ADDRESS;
    }
}
