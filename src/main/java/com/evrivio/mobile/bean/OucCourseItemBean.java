package com.evrivio.mobile.bean;

/**
 * Holds one course row: name, hint, score, progress and cover.
 */
public class OucCourseItemBean {

    private String mCourseName;
    private String mHint;
    private int mCourseScore;
    private int mProgress;
    private String mCourseCover;

    /**
     * A no-arg instance has null strings and 0 for score and progress until the setters are
     * called.
     */
    public OucCourseItemBean() {
    }

    /**
     * Stores all five values as given. Score and progress get no range check, so a caller wanting,
     * say, a 0–100 bar must clamp them itself.
     */
    public OucCourseItemBean(String courseName, String hint, int courseScore, int progress, String courseCover) {
        mCourseName = courseName;
        mHint = hint;
        mCourseScore = courseScore;
        mProgress = progress;
        mCourseCover = courseCover;
    }

    public String getCourseCover() {
        return mCourseCover;
    }

    public void setCourseCover(String courseCover) {
        mCourseCover = courseCover;
    }

    public String getCourseName() {
        return mCourseName;
    }

    public void setCourseName(String courseName) {
        mCourseName = courseName;
    }

    public String getHint() {
        return mHint;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public int getCourseScore() {
        return mCourseScore;
    }

    public void setCourseScore(int courseScore) {
        mCourseScore = courseScore;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }
}
