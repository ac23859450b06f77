/*
 * Plain mutable holder for one course entry in OucNewCourseDataBean's list: identifiers, name, a
 * URL, an app flag and study figures, all Strings with matching getters and setters.
 */
package com.evrivio.mobile.bean;

public class OucNewCourseListBean {
    private String chooseId;
    private String courseCode;
    private String courseName;
    private String courseUrl;
    /**
     * A flag kept as text, not a boolean; this class does not interpret it, so callers decide
     * which values count as set.
     */
    private String isApp;
    /**
     * Study count and point are text as well and stay null until set.
     */
    private String studyCount;
    private String studyPoint;
    private String studyState;

    public String getChooseId() {
        return chooseId;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public String getIsApp() {
        return isApp;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public String getStudyPoint() {
        return studyPoint;
    }

    public String getStudyState() {
        return studyState;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public void setIsApp(String isApp) {
        this.isApp = isApp;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }

    public void setStudyPoint(String studyPoint) {
        this.studyPoint = studyPoint;
    }

    public void setStudyState(String studyState) {
        this.studyState = studyState;
    }
}
