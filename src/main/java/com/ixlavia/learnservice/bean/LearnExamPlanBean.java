/*
 * Holds one exam-plan entry. Gson's @SerializedName annotations map upper-case response keys onto
 * the m-prefixed fields, and the constants give the string codes that the exam state can take.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 考试计划
 */
public class LearnExamPlanBean {
    /**
     * The state codes are strings ordered as: 0 to do, 1 pass, 2 no pass, 3 testing, 4 correcting,
     * 5 abort. Compare them with equals against getExamState(), because == on strings tests
     * identity.
     */
    public static final String EXAM_STATE_PASS = "1";
    public static final String EXAM_STATE_NOPASS = "2";

    public static final String EXAM_STATE_TODO = "0";
    public static final String EXAM_STATE_TESTING = "3";
    public static final String EXAM_STATE_CORRECTING = "4";
    public static final String EXAM_STATE_ABORT = "5";

    private String mHeader;
    @SerializedName("COURSE_NAME")
    private String mCourseName;
    @SerializedName("EXAM_STIME")
    private String mExamStartTime;
    @SerializedName("EXAM_ETIME")
    private String mExamEndTime;
    /**
     * Takes its value from the KSFS_FLAG key, not EXAM_TYPE, even though the accessors are named
     * getExamType and setExamType.
     */
    @SerializedName("KSFS_FLAG")
    private String mExamType;
    @SerializedName("EXAM_STYLE")
    private String mExamStyle;
    @SerializedName("EXAM_STATE")
    private String mExamState;
    @SerializedName("EXAM_SCORE")
    private String mExamScore;

    public String getHeader() {
        return mHeader;
    }

    public void setHeader(String header) {
        mHeader = header;
    }

    public String getCourseName() {
        return mCourseName;
    }

    public void setCourseName(String mCourseName) {
        this.mCourseName = mCourseName;
    }

    public String getExamStartTime() {
        return mExamStartTime;
    }

    public void setExamStartTime(String mExamStartTime) {
        this.mExamStartTime = mExamStartTime;
    }

    public String getExamEndTime() {
        return mExamEndTime;
    }

    public void setExamEndTime(String mExamEndTime) {
        this.mExamEndTime = mExamEndTime;
    }

    public String getExamType() {
        return mExamType;
    }

    public void setExamType(String mExamType) {
        this.mExamType = mExamType;
    }

    public String getExamStyle() {
        return mExamStyle;
    }

    public void setExamStyle(String mExamStyle) {
        this.mExamStyle = mExamStyle;
    }

    public String getExamState() {
        return mExamState;
    }

    /**
     * Accepts any string, including null. Nothing restricts the value to the EXAM_STATE constants
     * above.
     */
    public void setExamState(String state) {
        mExamState = state;
    }

    public String getExamScore() {
        return mExamScore;
    }

    public void setExamScore(String mExamScore) {
        this.mExamScore = mExamScore;
    }

}
