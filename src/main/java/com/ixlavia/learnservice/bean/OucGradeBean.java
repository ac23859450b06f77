/*
 * Models one row of a grouped list that is either a header or a data row, chosen by the itemType
 * value held in the inherited MultiItemEntity field. A header row uses pinnedHeaderName, while a
 * data row carries 14 string fields, but nothing enforces which fields belong to which kind of
 * row. Beyond setting itemType, the class has only plain accessors.
 */
package com.ixlavia.learnservice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OucGradeBean extends MultiItemEntity {

    /**
     * TYPE_HEADER (1) and TYPE_DATA (2) are the intended itemType values; the constructors accept
     * any other int without checks.
     */
    public static final int TYPE_HEADER = 1;        //头部分组
    public static final int TYPE_DATA = 2;          //子数据

    /**
     * Leaves pinnedHeaderName and all data fields null.
     */
    public OucGradeBean(int itemType) {
        super.itemType = itemType;
    }

    /**
     * Calls the one-arg constructor first, since Java requires this(...) to be the first
     * statement, then sets the header name. For example, new OucGradeBean(TYPE_HEADER, "Term 1")
     * gives itemType 1 and pinnedHeaderName "Term 1".
     */
    public OucGradeBean(int itemType,String pinnedHeaderName) {
        this(itemType);
        this.pinnedHeaderName = pinnedHeaderName;
    }

    private String TEACH_PLAN_ID;
    private String GET_POINT;
    private String KCMC;
    private String KCLBM_NAME;
    /**
     * SUM_SCORE, EXAM_SCORE and STUDY_SCORE are Strings, so any arithmetic or numeric sort on them
     * needs parsing first; a plain text sort would put "9" after "10".
     */
    private String SUM_SCORE;
    private String SCORE_STATE;
    private String PSCJBZ;
    private String XF;
    private String XK_PERCENT;
    private String EXAM_SCORE;
    private String STUDY_SCORE;
    private String EXAM_NUM;
    private String KSFS_NAME;
    private String KCKSBZ;

    public String getTEACH_PLAN_ID() {
        return TEACH_PLAN_ID;
    }

    public String getGET_POINT() {
        return GET_POINT;
    }

    public String getKCMC() {
        return KCMC;
    }

    public String getKCLBM_NAME() {
        return KCLBM_NAME;
    }

    public String getSUM_SCORE() {
        return SUM_SCORE;
    }

    public String getSCORE_STATE() {
        return SCORE_STATE;
    }

    public String getPSCJBZ() {
        return PSCJBZ;
    }

    public String getXF() {
        return XF;
    }

    public String getXK_PERCENT() {
        return XK_PERCENT;
    }

    public String getEXAM_SCORE() {
        return EXAM_SCORE;
    }

    public String getSTUDY_SCORE() {
        return STUDY_SCORE;
    }

    public String getEXAM_NUM() {
        return EXAM_NUM;
    }

    public String getKSFS_NAME() {
        return KSFS_NAME;
    }

    public String getKCKSBZ() {
        return KCKSBZ;
    }

    public void setTEACH_PLAN_ID(String TEACH_PLAN_ID) {
        this.TEACH_PLAN_ID = TEACH_PLAN_ID;
    }

    public void setGET_POINT(String GET_POINT) {
        this.GET_POINT = GET_POINT;
    }

    public void setKCMC(String KCMC) {
        this.KCMC = KCMC;
    }

    public void setKCLBM_NAME(String KCLBM_NAME) {
        this.KCLBM_NAME = KCLBM_NAME;
    }

    public void setSUM_SCORE(String SUM_SCORE) {
        this.SUM_SCORE = SUM_SCORE;
    }

    public void setSCORE_STATE(String SCORE_STATE) {
        this.SCORE_STATE = SCORE_STATE;
    }

    public void setPSCJBZ(String PSCJBZ) {
        this.PSCJBZ = PSCJBZ;
    }

    public void setXF(String XF) {
        this.XF = XF;
    }

    public void setXK_PERCENT(String XK_PERCENT) {
        this.XK_PERCENT = XK_PERCENT;
    }

    public void setEXAM_SCORE(String EXAM_SCORE) {
        this.EXAM_SCORE = EXAM_SCORE;
    }

    public void setSTUDY_SCORE(String STUDY_SCORE) {
        this.STUDY_SCORE = STUDY_SCORE;
    }

    public void setEXAM_NUM(String EXAM_NUM) {
        this.EXAM_NUM = EXAM_NUM;
    }

    public void setKSFS_NAME(String KSFS_NAME) {
        this.KSFS_NAME = KSFS_NAME;
    }

    public void setKCKSBZ(String KCKSBZ) {
        this.KCKSBZ = KCKSBZ;
    }

    /**
     * This field is public as well as reachable through the accessors, so code can change it
     * directly without going through the setter.
     */
    public String pinnedHeaderName;

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public void setPinnedHeaderName(String pinnedHeaderName) {
        this.pinnedHeaderName = pinnedHeaderName;
    }
}
