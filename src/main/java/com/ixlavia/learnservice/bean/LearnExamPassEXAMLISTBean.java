/*
 * Holds one exam record for a course as 21 string fields, each with a setter and a getter. There
 * is no validation, parsing or derived value: times, scores, states and codes are all kept as
 * text. Anything that compares, sorts or adds these values must first parse them and handle null
 * or malformed strings itself.
 */
package com.ixlavia.learnservice.bean;

public class LearnExamPassEXAMLISTBean {
    /**
     * EXAM_STIME : 考试开始时间
     * EXAM_ETIME : 考试结束时间
     * EXAM_TYPE : 考试形式编码
     * EXAM_STYLE : 考试形式
     * EXAM_PLAN_ID : 考试计划CODE
     * TEACH_PLAN_ID : 教学计划CODE
     * KSFS_FLAG : 考试方式标志
     * EXAM_BATCH_CODE : 批次CODE
     * KCH : 课程代码
     */

    private String REC_ID;
    private String COURSE_ID;
    private String COURSE_NAME;
    /**
     * Start and end times stay as raw strings. No format is enforced, and nothing checks that
     * EXAM_ETIME follows EXAM_STIME.
     */
    private String EXAM_STIME;
    private String EXAM_ETIME;
    /**
     * EXAM_TYPE and KSFS_FLAG are separate fields here. LearnExamPlanBean fills its exam-type
     * field from the KSFS_FLAG key, not from EXAM_TYPE, so the two must not be treated as
     * interchangeable.
     */
    private String EXAM_TYPE;
    private String EXAM_STYLE;
    /**
     * Stored as a string. LearnExamPlanBean defines string codes "0" to "5" for the key of the
     * same name, so comparisons need equals rather than ==.
     */
    private String EXAM_STATE;
    /**
     * EXAM_SCORE, EXAM_SCORE1 and EXAM_SCORE2 are three independent strings. No total or choice
     * between them is computed in this class.
     */
    private String EXAM_SCORE;
    private String EXAM_PLAN_ID;
    private String CHOOSE_ID;
    private String SCORE_STATE;
    private String TEACH_PLAN_ID;
    private String KSFS_FLAG;
    /**
     * Shares its name with the batch code field of LearnExamPLANLISTBean. This class does no
     * matching against batches itself.
     */
    private String EXAM_BATCH_CODE;
    private String KCKSBZ;
    private String KCXXBZ;
    private String EXAM_NO;
    private String EXAM_SCORE1;
    private String EXAM_SCORE2;
    private String KCH;

    /**
     * None of the setters check their argument, so null or empty strings are stored as given.
     */
    public void setREC_ID(String REC_ID) {
        this.REC_ID = REC_ID;
    }

    public void setCOURSE_ID(String COURSE_ID) {
        this.COURSE_ID = COURSE_ID;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public void setEXAM_STIME(String EXAM_STIME) {
        this.EXAM_STIME = EXAM_STIME;
    }

    public void setEXAM_ETIME(String EXAM_ETIME) {
        this.EXAM_ETIME = EXAM_ETIME;
    }

    public void setEXAM_TYPE(String EXAM_TYPE) {
        this.EXAM_TYPE = EXAM_TYPE;
    }

    public void setEXAM_STYLE(String EXAM_STYLE) {
        this.EXAM_STYLE = EXAM_STYLE;
    }

    public void setEXAM_STATE(String EXAM_STATE) {
        this.EXAM_STATE = EXAM_STATE;
    }

    public void setEXAM_SCORE(String EXAM_SCORE) {
        this.EXAM_SCORE = EXAM_SCORE;
    }

    public void setEXAM_PLAN_ID(String EXAM_PLAN_ID) {
        this.EXAM_PLAN_ID = EXAM_PLAN_ID;
    }

    public void setCHOOSE_ID(String CHOOSE_ID) {
        this.CHOOSE_ID = CHOOSE_ID;
    }

    public void setSCORE_STATE(String SCORE_STATE) {
        this.SCORE_STATE = SCORE_STATE;
    }

    public void setTEACH_PLAN_ID(String TEACH_PLAN_ID) {
        this.TEACH_PLAN_ID = TEACH_PLAN_ID;
    }

    public void setKSFS_FLAG(String KSFS_FLAG) {
        this.KSFS_FLAG = KSFS_FLAG;
    }

    public void setEXAM_BATCH_CODE(String EXAM_BATCH_CODE) {
        this.EXAM_BATCH_CODE = EXAM_BATCH_CODE;
    }

    public void setKCKSBZ(String KCKSBZ) {
        this.KCKSBZ = KCKSBZ;
    }

    public void setKCXXBZ(String KCXXBZ) {
        this.KCXXBZ = KCXXBZ;
    }

    public void setEXAM_NO(String EXAM_NO) {
        this.EXAM_NO = EXAM_NO;
    }

    public void setEXAM_SCORE1(String EXAM_SCORE1) {
        this.EXAM_SCORE1 = EXAM_SCORE1;
    }

    public void setEXAM_SCORE2(String EXAM_SCORE2) {
        this.EXAM_SCORE2 = EXAM_SCORE2;
    }

    public void setKCH(String KCH) {
        this.KCH = KCH;
    }

    public String getREC_ID() {
        return REC_ID;
    }

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public String getEXAM_STIME() {
        return EXAM_STIME;
    }

    public String getEXAM_ETIME() {
        return EXAM_ETIME;
    }

    public String getEXAM_TYPE() {
        return EXAM_TYPE;
    }

    public String getEXAM_STYLE() {
        return EXAM_STYLE;
    }

    public String getEXAM_STATE() {
        return EXAM_STATE;
    }

    public String getEXAM_SCORE() {
        return EXAM_SCORE;
    }

    public String getEXAM_PLAN_ID() {
        return EXAM_PLAN_ID;
    }

    public String getCHOOSE_ID() {
        return CHOOSE_ID;
    }

    public String getSCORE_STATE() {
        return SCORE_STATE;
    }

    public String getTEACH_PLAN_ID() {
        return TEACH_PLAN_ID;
    }

    public String getKSFS_FLAG() {
        return KSFS_FLAG;
    }

    public String getEXAM_BATCH_CODE() {
        return EXAM_BATCH_CODE;
    }

    public String getKCKSBZ() {
        return KCKSBZ;
    }

    public String getKCXXBZ() {
        return KCXXBZ;
    }

    public String getEXAM_NO() {
        return EXAM_NO;
    }

    public String getEXAM_SCORE1() {
        return EXAM_SCORE1;
    }

    public String getEXAM_SCORE2() {
        return EXAM_SCORE2;
    }

    public String getKCH() {
        return KCH;
    }
}
