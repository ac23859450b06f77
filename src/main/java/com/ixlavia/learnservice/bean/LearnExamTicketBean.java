/*
 * One course entry on an exam admission ticket, with each field bound by Gson to an upper-case
 * key.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

public class LearnExamTicketBean {
    @SerializedName("COURSE_NAME")
    private String mCourseName;
    @SerializedName("EXAM_STYLE")
    private String mExamStyle;
    /**
     * Read from the EXAM_TYPE key, whereas LearnExamPlanBean fills its exam type from KSFS_FLAG.
     */
    @SerializedName("EXAM_TYPE")
    private String mExamType;
    @SerializedName("EXAM_NO")
    private String mExamNumber;
    @SerializedName("SEAT_NO")
    private String mSeatNumber;
    /**
     * Date and time are separate strings. Nothing combines or parses them, so display code has to
     * join them itself.
     */
    @SerializedName("EXAM_DATE")
    private String mExamDate;
    @SerializedName("EXAM_TIME")
    private String mExamTime;

    public String getCourseName() {
        return mCourseName;
    }

    public String getExamStyle() {
        return mExamStyle;
    }

    public String getExamType() {
        return mExamType;
    }

    public String getExamNumber() {
        return mExamNumber;
    }

    public String getSeatNumber() {
        return mSeatNumber;
    }

    public String getExamDate() {
        return mExamDate;
    }

    public String getExamTime() {
        return mExamTime;
    }

    public void setCourseName(String name) {
        mCourseName = name;
    }

    public void setExamStyle(String style) {
        mExamStyle = style;
    }

    public void setExamType(String type) {
        mExamType = type;
    }

    public void setExamNumber(String number) {
        mExamNumber = number;
    }

    public void setSeatNumber(String number) {
        mSeatNumber = number;
    }

    public void setExamDate(String date) {
        mExamDate = date;
    }

    public void setExamTime(String time) {
        mExamTime = time;
    }
}
