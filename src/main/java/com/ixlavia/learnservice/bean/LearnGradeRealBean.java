/*
 * Models one row of a sectioned list in which header rows and data rows share a single type. The
 * itemType passed to a constructor tells a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library which layout to draw. The two-argument constructor also
 * stores the header text, while data rows are filled field by field through the setters. All
 * course and score values are held as strings and passed through unchanged; nothing here parses,
 * converts or checks them.
 */
package com.ixlavia.learnservice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Extends MultiItemEntity as a class and assigns its inherited itemType field directly, so the row
 * kind is fixed when the object is built; only itemType and pinnedHeaderName are ever set by a
 * constructor.
 */
public class LearnGradeRealBean extends MultiItemEntity {
    /**
     * The two constants must stay distinct, since the adapter picks a layout by matching itemType.
     * Neither constructor checks its argument against them, so any int is accepted.
     */
    public static final int TYPE_HEADER = 1;    //头布局
    public static final int TYPE_DATA = 2;      //数据布局

    /**
     * Sets only the inherited itemType. Every String field, pinnedHeaderName included, stays null
     * until a setter or direct assignment fills it.
     */
    public LearnGradeRealBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Chains to the one-argument constructor first so itemType is set in one place, then stores
     * the header text on top.
     */
    public LearnGradeRealBean(int itemType, String pinnedHeaderName) {
        this(itemType);
        this.pinnedHeaderName = pinnedHeaderName;
    }

    /**
     * Public and also reachable through its getter and setter, so it can be changed either way
     * after construction; a data row built with the one-argument constructor keeps it null.
     */
    public String pinnedHeaderName;

    /**
     * These fields have no defaults. Each getter returns whatever its setter last stored, or null
     * if it was never called, so display code reading a data row must allow for null.
     */
    private String EXAM_NUM;
    private String EXAM_SCORE;
    private String GET_POINT;
    private String KCKSBZ;
    private String KCLBM_NAME;
    private String KCMC;
    private String KSFS_NAME;
    private String PROGRESS;
    private String PSCJBZ;
    private String SCORE_STATE;
    private String STUDY_SCORE;
    private String SUM_SCORE;
    private String TEACH_PLAN_ID;
    private String XF;
    private String XK_PERCENT;


    public String getEXAM_NUM() {
        return EXAM_NUM;
    }

    public String getEXAM_SCORE() {
        return EXAM_SCORE;
    }

    public String getGET_POINT() {
        return GET_POINT;
    }

    public String getKCKSBZ() {
        return KCKSBZ;
    }

    public String getKCLBM_NAME() {
        return KCLBM_NAME;
    }

    public String getKCMC() {
        return KCMC;
    }

    public String getKSFS_NAME() {
        return KSFS_NAME;
    }

    public String getPROGRESS() {
        return PROGRESS;
    }

    public String getPSCJBZ() {
        return PSCJBZ;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public String getSCORE_STATE() {
        return SCORE_STATE;
    }

    public String getSTUDY_SCORE() {
        return STUDY_SCORE;
    }

    public String getSUM_SCORE() {
        return SUM_SCORE;
    }

    public String getTEACH_PLAN_ID() {
        return TEACH_PLAN_ID;
    }

    public String getXF() {
        return XF;
    }

    public String getXK_PERCENT() {
        return XK_PERCENT;
    }

    public void setEXAM_NUM(String EXAM_NUM) {
        this.EXAM_NUM = EXAM_NUM;
    }

    public void setEXAM_SCORE(String EXAM_SCORE) {
        this.EXAM_SCORE = EXAM_SCORE;
    }

    public void setGET_POINT(String GET_POINT) {
        this.GET_POINT = GET_POINT;
    }

    public void setKCKSBZ(String KCKSBZ) {
        this.KCKSBZ = KCKSBZ;
    }

    public void setKCLBM_NAME(String KCLBM_NAME) {
        this.KCLBM_NAME = KCLBM_NAME;
    }

    public void setKCMC(String KCMC) {
        this.KCMC = KCMC;
    }

    public void setKSFS_NAME(String KSFS_NAME) {
        this.KSFS_NAME = KSFS_NAME;
    }

    public void setPROGRESS(String PROGRESS) {
        this.PROGRESS = PROGRESS;
    }

    public void setPSCJBZ(String PSCJBZ) {
        this.PSCJBZ = PSCJBZ;
    }

    public void setPinnedHeaderName(String pinnedHeaderName) {
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public void setSCORE_STATE(String SCORE_STATE) {
        this.SCORE_STATE = SCORE_STATE;
    }

    public void setSTUDY_SCORE(String STUDY_SCORE) {
        this.STUDY_SCORE = STUDY_SCORE;
    }

    public void setSUM_SCORE(String SUM_SCORE) {
        this.SUM_SCORE = SUM_SCORE;
    }

    public void setTEACH_PLAN_ID(String TEACH_PLAN_ID) {
        this.TEACH_PLAN_ID = TEACH_PLAN_ID;
    }

    public void setXF(String XF) {
        this.XF = XF;
    }

    public void setXK_PERCENT(String XK_PERCENT) {
        this.XK_PERCENT = XK_PERCENT;
    }
}
