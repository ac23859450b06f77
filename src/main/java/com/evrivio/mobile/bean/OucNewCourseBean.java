/*
 * Holds one course record read from JSON with Gson: each field carries a @SerializedName key, so
 * the upper-case server keys map onto the m-prefixed fields whatever the Java names are. Nearly
 * every value, including scores, credit, progress and status codes, is kept as a String; only the
 * learning style is an int. The nested classes hold the code values that the status and type
 * fields are compared against. isCourseOpen is the single method that interprets a field rather
 * than returning it.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields directly by reflection through the implicit no-arg constructor, so parsing
 * does not go through the setters; a key absent from the JSON leaves its String field null.
 */
@SuppressWarnings("unused")
public class OucNewCourseBean {

    /**
     * 课程封面
     */
    @SerializedName("KCFM")
    private String mCourseCover;

    /**
     * 课程学分
     */
    @SerializedName("CREDIT")
    private String mCredit;

    /**
     * 课程名字
     */
    @SerializedName("COURSE_NAME")
    private String mCourseName;
    /**
     * 终止时间
     */
    @SerializedName("END_DATE")
    private String mEndDate;
    /**
     * 国开学习 or 国开考场
     */
    @SerializedName("LEARNING_STYLE")
    private int mLearningStyle;
    /**
     * 成绩
     */
    @SerializedName("EXAM_SCORE")
    private String mStudyScore;
    /**
     * 开始时间
     */
    @SerializedName("START_DATE")
    private String mStartDate;

    /**
     * 总评成绩
     */
    @SerializedName("EXAM_SCORE2")
    private String mTotalScore;

    /**
     * 0:未通过， 1:通过 ，2:学习中 ,3：待考核，4：未学习
     */
    @SerializedName("EXAM_STATE")
    private String mExamStatus;

    /**
     * 课程进度
     */
    @SerializedName("SCHEDULE")
    private String mCourseProgress;

    /**
     * 课程状态
     * 1：已开放
     */
    @SerializedName("LEARN_STATUS")
    private String mCourseStatus;

    /**
     * 课程类型
     * 0:离线课程，1：在线课程
     */
    @SerializedName("WSJXZK")
    private String mCourseType;

    /**
     * 课程id
     */
    @SerializedName("COURSE_ID")
    private String mCourseId;

    /**
     * 课程考试班级id
     */
    @SerializedName("TERMCOURSE_ID")
    private String mId;

    /**
     * 课程号
     */
    @SerializedName("COURSE_CODE")
    private String mCourseCode;

    /**
     * 引导页地址
     */
    @SerializedName("GUIDE_PATH")
    private String mGuidePath;

    /**
     * 课程考试班级状态
     */
    @SerializedName("TERMCOURSE_ID_STATUS")
    private String mTermcourseIdStatus;
    /**
     * 考试成绩
     */
    @SerializedName("EXAM_SCORE1")
    private String mExamScore;
    /**
     * 课程形式
     */
    @SerializedName("COURSE_STYLE")
    private String mCourseStyle;

    /**
     * 预习状态，取值见 StudyStatus
     */
    @SerializedName("IS_PREPARE")
    private String mStudyStatus;

    /**
     * 课程开课日期
     */
    @SerializedName("IS_COURSE_STARTDATE")
    private String mIsCourseStartdate;

    /**
     * 课程选择记录号
     */
    @SerializedName("CHOOSE_ID")
    private String mChooseId;

    /**
     * 学校模式
     */
    @SerializedName("SCHOOL_MODEL")
    private String mSchoolModel;

    /**
     * 教学计划id
     */
    @SerializedName("TEACH_PLAN_ID")
    private String mTeachPlanId;

    /**
     * 课程班级id
     */
    @SerializedName("CLASS_ID")
    private String mClassId;
    /**
     * 课程学习比例
     */
    @SerializedName("KCXXBZ")
    private String mStudyRatio;
    /**
     * 考试比例
     */
    @SerializedName("KCKSBZ")
    private String mExamRatio;
    /**
     * 新的学习地址
     */
    @SerializedName("XXW_URL")
    private String mXxwUrl;
    /**
     * Compares the raw LEARN_STATUS text with "1" using the literal as receiver, so a null status
     * gives false instead of throwing. The match is exact: "1" counts as open, while "01", " 1" or
     * any other code counts as not open.
     */
    public boolean isCourseOpen() {
        return "1".equals(mCourseStatus);
    }
    
    public String getChooseId() {
        return mChooseId;
    }

    public String getClassId() {
        return mClassId;
    }

    public String getCourseCode() {
        return mCourseCode;
    }

    public String getCourseCover() {
        return mCourseCover;
    }

    public String getCourseId() {
        return mCourseId;
    }

    public String getCourseName() {
        return mCourseName;
    }

    public String getCourseProgress() {
        return mCourseProgress;
    }

    /**
     * Returns the raw code; isCourseOpen is where it is turned into a yes/no answer.
     */
    public String getCourseStatus() {
        return mCourseStatus;
    }

    public String getCourseStyle() {
        return mCourseStyle;
    }

    /**
     * Compare the result with CourseType.TYPE_FACE or TYPE_ONLINE using equals; these are Strings,
     * so == would compare references, not text.
     */
    public String getCourseType() {
        return mCourseType;
    }

    /**
     * Credit stays text, as do the scores, progress and ratios; nothing here parses them, so a
     * caller doing arithmetic must convert them and handle null or non-numeric input.
     */
    public String getCredit() {
        return mCredit;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getExamRatio() {
        return mExamRatio;
    }

    public String getExamScore() {
        return mExamScore;
    }

    /**
     * Holds one of the ExamStatus codes as text, or null when EXAM_STATE was absent; nothing here
     * rejects a code outside "0" to "4".
     */
    public String getExamStatus() {
        return mExamStatus;
    }

    public String getGuidePath() {
        return mGuidePath;
    }

    /**
     * Returns the TERMCOURSE_ID value; despite the short name it is not the COURSE_ID, which
     * getCourseId returns.
     */
    public String getId() {
        return mId;
    }

    public String getIsCourseStartdate() {
        return mIsCourseStartdate;
    }

    /**
     * The only int field. A missing LEARNING_STYLE key leaves 0, which equals
     * LearningStyle.STYLE_EVRIVIO_ONLINE, so "absent" and 国开考场 read the same.
     */
    public int getLearningStyle() {
        return mLearningStyle;
    }

    public String getSchoolModel() {
        return mSchoolModel;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getStudyRatio() {
        return mStudyRatio;
    }

    public String getStudyScore() {
        return mStudyScore;
    }

    /**
     * Match the result only against StudyStatus constants: the two code sets reuse the same digits
     * with different meanings, so "2" means not yet opened here but learning in ExamStatus.
     */
    public String getStudyStatus() {
        return mStudyStatus;
    }

    public String getTeachPlanId() {
        return mTeachPlanId;
    }

    public String getTermcourseIdStatus() {
        return mTermcourseIdStatus;
    }

    public String getTotalScore() {
        return mTotalScore;
    }

    public String getXxwUrl() {
        return mXxwUrl;
    }

    public void setChooseId(String chooseId) {
        mChooseId = chooseId;
    }

    public void setClassId(String classId) {
        mClassId = classId;
    }

    public void setCourseCode(String courseCode) {
        mCourseCode = courseCode;
    }

    public void setCourseCover(String courseCover) {
        mCourseCover = courseCover;
    }

    public void setCourseId(String courseId) {
        mCourseId = courseId;
    }

    public void setCourseName(String courseName) {
        mCourseName = courseName;
    }

    public void setCourseProgress(String courseProgress) {
        mCourseProgress = courseProgress;
    }

    public void setCourseStatus(String courseStatus) {
        mCourseStatus = courseStatus;
    }

    public void setCourseStyle(String courseStyle) {
        mCourseStyle = courseStyle;
    }

    public void setCourseType(String courseType) {
        mCourseType = courseType;
    }

    public void setCredit(String credit) {
        mCredit = credit;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setExamRatio(String examRatio) {
        mExamRatio = examRatio;
    }

    public void setExamScore(String examScore) {
        mExamScore = examScore;
    }

    public void setExamStatus(String examStatus) {
        mExamStatus = examStatus;
    }

    public void setGuidePath(String guidePath) {
        mGuidePath = guidePath;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setIsCourseStartdate(String isCourseStartdate) {
        mIsCourseStartdate = isCourseStartdate;
    }

    /**
     * Accepts any int; nothing limits it to the two LearningStyle values.
     */
    public void setLearningStyle(int learningStyle) {
        mLearningStyle = learningStyle;
    }

    public void setSchoolModel(String schoolModel) {
        mSchoolModel = schoolModel;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setStudyRatio(String studyRatio) {
        mStudyRatio = studyRatio;
    }

    public void setStudyScore(String studyScore) {
        mStudyScore = studyScore;
    }

    public void setStudyStatus(String studyStatus) {
        mStudyStatus = studyStatus;
    }

    public void setTeachPlanId(String teachPlanId) {
        mTeachPlanId = teachPlanId;
    }

    public void setTermcourseIdStatus(String termcourseIdStatus) {
        mTermcourseIdStatus = termcourseIdStatus;
    }

    public void setTotalScore(String totalScore) {
        mTotalScore = totalScore;
    }

    public void setXxwUrl(String xxwUrl) {
        mXxwUrl = xxwUrl;
    }

    /**
     * String codes for mCourseType, compared as text against the WSJXZK value.
     */
    public static class CourseType{
        /**
         * 离线课程
         */
        public static final String TYPE_FACE = "0";
        /**
         * 在线课程
         */
        public static final String TYPE_ONLINE = "1";
    }

    /**
     * Codes for mExamStatus, declared out of numeric order; a value outside "0" to "4" matches
     * none of them.
     */
    public static class ExamStatus{
        /**
         * 未学习
         */
        public static final String STATUS_UNLEARN = "4";
        /**
         * 通过
         */
        public static final String STATUS_PASSED = "1";
        /**
         * 学习中
         */
        public static final String STATUS_LEARNING = "2";
        /**
         * 待考核
         */
        public static final String STATUS_REGISTER = "3";
        /**
         * 未通过
         */
        public static final String STATUS_FAIL_TO_PASS = "0";
    }

    /**
     * Declared out of numeric order, "1" is studying and "2" is not yet opened; no constant covers
     * any other digit.
     */
    public static class StudyStatus{
        /**
         * 预习中
         */
        public static final String STATUS_PREPARE = "0";
        /**
         * 未开课
         */
        public static final String STATUS_UNOPEN = "2";
        /**
         * 学习中
         */
        public static final String STATUS_STUDY = "1";
    }

    /**
     * The only int-valued code set, so these are compared with == rather than equals.
     */
    public static class LearningStyle{
        /**
         * 国开学习
         */
        public static final int STYLE_EVRIVIO_LEARNING = 1;
        /**
         * 国开考场
         */
        public static final int STYLE_EVRIVIO_ONLINE = 0;
    }
}
