/*
 * Flat holder of sixteen string values with getters and setters and no parcel support. Status
 * codes, point values and user counts are all kept as text, so callers compare them with equals
 * and parse them before any arithmetic. Each field stays null until its setter runs.
 */
package com.ixlavia.study.bean;

public class StudyQuestionNairesInfoRealBean {

    private String ACT_IMAGE;
    private String ACT_REQUIRE_MESSAGE;
    private String PRO_OVER;
    /**
     * As a string, this must be compared with equals rather than ==, and it may be null.
     */
    private String VOTE_STATUS;
    private String VOTE_ID;
    private String VOTE_TITLE;
    /**
     * Its one-letter name clashes with nothing in this class, but the setter must assign it
     * without this because its parameter is the lower-case r.
     */
    private String R;
    private String ACT_REQUIRE;
    private String ACT_DESC;
    private String ENTITY_ID;
    private String ACT_TYPE_NAME;
    /**
     * NEED_POINT, like SEL_USER_COUNT below, is text; parsing it with Integer.parseInt throws on
     * null or non-numeric values.
     */
    private String NEED_POINT;
    private String ACT_NAME;
    private String NEED_TYPE_CODE;
    private String SEL_USER_COUNT;
    private String VOTE_CONTENT;

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getVOTE_STATUS() {
        return VOTE_STATUS;
    }

    public void setVOTE_STATUS(String VOTE_STATUS) {
        this.VOTE_STATUS = VOTE_STATUS;
    }

    public String getVOTE_ID() {
        return VOTE_ID;
    }

    public void setVOTE_ID(String VOTE_ID) {
        this.VOTE_ID = VOTE_ID;
    }

    public String getVOTE_TITLE() {
        return VOTE_TITLE;
    }

    public void setVOTE_TITLE(String VOTE_TITLE) {
        this.VOTE_TITLE = VOTE_TITLE;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter r differs from the field R only in case, so the plain assignment targets the
     * field.
     */
    public void setR(String r) {
        R = r;
    }

    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public void setACT_REQUIRE(String ACT_REQUIRE) {
        this.ACT_REQUIRE = ACT_REQUIRE;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }

    public String getENTITY_ID() {
        return ENTITY_ID;
    }

    public void setENTITY_ID(String ENTITY_ID) {
        this.ENTITY_ID = ENTITY_ID;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getSEL_USER_COUNT() {
        return SEL_USER_COUNT;
    }

    public void setSEL_USER_COUNT(String SEL_USER_COUNT) {
        this.SEL_USER_COUNT = SEL_USER_COUNT;
    }

    public String getVOTE_CONTENT() {
        return VOTE_CONTENT;
    }

    public void setVOTE_CONTENT(String VOTE_CONTENT) {
        this.VOTE_CONTENT = VOTE_CONTENT;
    }
}
