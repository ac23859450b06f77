/*
 * Holds the detail record of one discussion topic, the innermost object reached through
 * StudyDiscussionContentBean. It has twenty-eight fields, each with a getter and setter that store
 * or return the value unchanged. Three of them, LAYER_WORD_COUNT, MAIN_WORD_COUNT and R, are ints
 * that default to 0. Every other field is a String that defaults to null.
 */
package com.ixlavia.study.bean;

public class StudyDiscussionSubBean {
    /**
     * Text values such as this one are held exactly as given; nothing here splits, decodes or
     * trims them.
     */
    private String ACCESSORIES;
    private String ACT_DESC;
    private String ACT_IMAGE;
    private String ACT_MOLD;
    private String ACT_NAME;
    private String ACT_REQUIRE;
    private String ACT_REQUIRE_MESSAGE;
    private String ACT_TYPE_NAME;
    private String CHECK_COUNT;
    private String ENTITY_ID;
    private String FORUM_CONTENT;
    private String FORUM_DES;
    private String FORUM_ID;
    private String FORUM_STATUS;
    private String FORUM_TITLE;
    /**
     * Flag-like values are Strings, not booleans, so a check must compare the text itself, and a
     * null here matches no expected value.
     */
    private String IS_LAYER_CHECK;
    private String IS_REPLY_CHECK;
    private String LAYER;
    /**
     * LAYER_COUNT and MAIN_COUNT are Strings while the word counts beside them are ints. The
     * Strings can be null and need parsing, but the ints cannot be null.
     */
    private String LAYER_COUNT;
    /**
     * Primitive int, so it is 0 both when unset and when the real value is zero, and the two cases
     * cannot be told apart from this object.
     */
    private int LAYER_WORD_COUNT;
    private String MAIN_COUNT;
    private int MAIN_WORD_COUNT;
    private String NEED_POINT;
    private String NEED_TYPE_CODE;
    private String PRO_OVER;
    /**
     * An int here, but a String in StudyCourseTaskItemBean and StudyEboardActBean.
     */
    private int R;
    private String REPLY_CHECK_SECT;
    private String TASK_NAME;

    public String getACCESSORIES() {
        return ACCESSORIES;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public String getACT_MOLD() {
        return ACT_MOLD;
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

    public String getCHECK_COUNT() {
        return CHECK_COUNT;
    }

    public String getENTITY_ID() {
        return ENTITY_ID;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public String getFORUM_DES() {
        return FORUM_DES;
    }

    public String getFORUM_ID() {
        return FORUM_ID;
    }

    public String getFORUM_STATUS() {
        return FORUM_STATUS;
    }

    public String getFORUM_TITLE() {
        return FORUM_TITLE;
    }

    public String getIS_LAYER_CHECK() {
        return IS_LAYER_CHECK;
    }

    public String getIS_REPLY_CHECK() {
        return IS_REPLY_CHECK;
    }

    public String getLAYER() {
        return LAYER;
    }

    public String getLAYER_COUNT() {
        return LAYER_COUNT;
    }

    public int getLAYER_WORD_COUNT() {
        return LAYER_WORD_COUNT;
    }

    public String getMAIN_COUNT() {
        return MAIN_COUNT;
    }

    public int getMAIN_WORD_COUNT() {
        return MAIN_WORD_COUNT;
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

    public int getR() {
        return R;
    }

    public String getREPLY_CHECK_SECT() {
        return REPLY_CHECK_SECT;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setACCESSORIES(String ACCESSORIES) {
        this.ACCESSORIES = ACCESSORIES;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public void setACT_MOLD(String ACT_MOLD) {
        this.ACT_MOLD = ACT_MOLD;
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

    public void setCHECK_COUNT(String CHECK_COUNT) {
        this.CHECK_COUNT = CHECK_COUNT;
    }

    public void setENTITY_ID(String ENTITY_ID) {
        this.ENTITY_ID = ENTITY_ID;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public void setFORUM_DES(String FORUM_DES) {
        this.FORUM_DES = FORUM_DES;
    }

    public void setFORUM_ID(String FORUM_ID) {
        this.FORUM_ID = FORUM_ID;
    }

    public void setFORUM_STATUS(String FORUM_STATUS) {
        this.FORUM_STATUS = FORUM_STATUS;
    }

    public void setFORUM_TITLE(String FORUM_TITLE) {
        this.FORUM_TITLE = FORUM_TITLE;
    }

    public void setIS_LAYER_CHECK(String IS_LAYER_CHECK) {
        this.IS_LAYER_CHECK = IS_LAYER_CHECK;
    }

    public void setIS_REPLY_CHECK(String IS_REPLY_CHECK) {
        this.IS_REPLY_CHECK = IS_REPLY_CHECK;
    }

    public void setLAYER(String LAYER) {
        this.LAYER = LAYER;
    }

    public void setLAYER_COUNT(String LAYER_COUNT) {
        this.LAYER_COUNT = LAYER_COUNT;
    }

    /**
     * Accepts any int, including negatives, because no range is checked.
     */
    public void setLAYER_WORD_COUNT(int LAYER_WORD_COUNT) {
        this.LAYER_WORD_COUNT = LAYER_WORD_COUNT;
    }

    public void setMAIN_COUNT(String MAIN_COUNT) {
        this.MAIN_COUNT = MAIN_COUNT;
    }

    /**
     * Same as LAYER_WORD_COUNT: any int is stored and 0 is the unset value.
     */
    public void setMAIN_WORD_COUNT(int MAIN_WORD_COUNT) {
        this.MAIN_WORD_COUNT = MAIN_WORD_COUNT;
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

    public void setR(int R) {
        this.R = R;
    }

    public void setREPLY_CHECK_SECT(String REPLY_CHECK_SECT) {
        this.REPLY_CHECK_SECT = REPLY_CHECK_SECT;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }
}
