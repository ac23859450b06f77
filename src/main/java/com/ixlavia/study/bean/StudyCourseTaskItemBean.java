/*
 * Holds one row for a multi-type list. The type passed to either constructor goes into the
 * itemType field inherited from MultiItemEntity, so one class can stand for rows of either
 * declared type. The two-argument constructor also stores a name in pinnedHeaderName. All nineteen
 * String task fields are filled only through plain setters, and no value is parsed or validated.
 */
package com.ixlavia.study.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudyCourseTaskItemBean extends MultiItemEntity{
    /**
     * These are the two item type values this class declares. The constructors do not check that a
     * type is one of them, so any int passed in is stored.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    /**
     * Writes the inherited itemType directly. The multi-item adapter of that library reads
     * itemType to choose a row layout, so every instance gets a type at construction.
     */
    public StudyCourseTaskItemBean(int type){
        this.itemType = type;
    }

    /**
     * Calls the one-argument constructor first so that itemType is set, then stores the name. For
     * example, new StudyCourseTaskItemBean(TYPE_HEADER, name) gives itemType 1 with
     * pinnedHeaderName set and every task field null.
     */
    public StudyCourseTaskItemBean(int type, String name){
        this(type);
        this.pinnedHeaderName = name;
    }

    /**
     * All task fields stay null until their setters run, and this includes items built only with a
     * type and a name.
     */
    private String DO_FINISH;
    private String FINISHED_DT;
    private String ORDER_NO;
    private String PK_TASK_ID;
    private String PRO_OVER;
    /**
     * Held as a String here, unlike the int R in StudyCourseTaskBean and StudyDiscussionSubBean,
     * so values from those beans cannot be compared with this one without conversion.
     */
    private String R;
    private String STARTED_DT;
    private String TASK_ALL_POINT;
    private String TASK_DESC;
    private String TASK_DYNACOUNT;
    private String TASK_ID;
    private String TASK_IMAGE;
    private String TASK_MAIN_TEACHER_NAME;
    private String TASK_MUST_ACT_COUNT;
    private String TASK_NAME;
    private String TASK_STYLE;
    private String TASK_TAG;
    /**
     * Time, point and count values are text. Any arithmetic on them needs parsing first, with a
     * decision on how to treat null.
     */
    private String TASK_TIME;
    private String USERPOINT;


    public String getDO_FINISH() {
        return DO_FINISH;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getPK_TASK_ID() {
        return PK_TASK_ID;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public String getR() {
        return R;
    }

    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    public String getTASK_ALL_POINT() {
        return TASK_ALL_POINT;
    }

    public String getTASK_DESC() {
        return TASK_DESC;
    }

    public String getTASK_DYNACOUNT() {
        return TASK_DYNACOUNT;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public String getTASK_IMAGE() {
        return TASK_IMAGE;
    }

    public String getTASK_MAIN_TEACHER_NAME() {
        return TASK_MAIN_TEACHER_NAME;
    }

    public String getTASK_MUST_ACT_COUNT() {
        return TASK_MUST_ACT_COUNT;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public String getTASK_STYLE() {
        return TASK_STYLE;
    }

    public String getTASK_TAG() {
        return TASK_TAG;
    }

    public String getTASK_TIME() {
        return TASK_TIME;
    }

    public String getUSERPOINT() {
        return USERPOINT;
    }

    public void setDO_FINISH(String DO_FINISH) {
        this.DO_FINISH = DO_FINISH;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setPK_TASK_ID(String PK_TASK_ID) {
        this.PK_TASK_ID = PK_TASK_ID;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    /**
     * Assigns the field by its bare name, which works because the parameter is the lower-case r
     * and does not shadow R.
     */
    public void setR(String r) {
        R = r;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
    }

    public void setTASK_ALL_POINT(String TASK_ALL_POINT) {
        this.TASK_ALL_POINT = TASK_ALL_POINT;
    }

    public void setTASK_DESC(String TASK_DESC) {
        this.TASK_DESC = TASK_DESC;
    }

    public void setTASK_DYNACOUNT(String TASK_DYNACOUNT) {
        this.TASK_DYNACOUNT = TASK_DYNACOUNT;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public void setTASK_IMAGE(String TASK_IMAGE) {
        this.TASK_IMAGE = TASK_IMAGE;
    }

    public void setTASK_MAIN_TEACHER_NAME(String TASK_MAIN_TEACHER_NAME) {
        this.TASK_MAIN_TEACHER_NAME = TASK_MAIN_TEACHER_NAME;
    }

    public void setTASK_MUST_ACT_COUNT(String TASK_MUST_ACT_COUNT) {
        this.TASK_MUST_ACT_COUNT = TASK_MUST_ACT_COUNT;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public void setTASK_STYLE(String TASK_STYLE) {
        this.TASK_STYLE = TASK_STYLE;
    }

    public void setTASK_TAG(String TASK_TAG) {
        this.TASK_TAG = TASK_TAG;
    }

    public void setTASK_TIME(String TASK_TIME) {
        this.TASK_TIME = TASK_TIME;
    }

    public void setUSERPOINT(String USERPOINT) {
        this.USERPOINT = USERPOINT;
    }

    //用于不同类型区分的tag
    public String pinnedHeaderName;

}
