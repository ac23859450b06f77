/*
 * Top-level admission ticket. It holds the student's and exam point's details, bound by Gson from
 * upper-case keys, plus the list of LearnExamTicketBean entries read from the ADMISSLIST key.
 * Callers read the shared header once and iterate the list for per-course rows.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnExamTicketWrapperBean {
    @SerializedName("ADMISSION_NAME")
    private String mStudentName;
    @SerializedName("XXMC")
    private String mCollegeName;
    @SerializedName("EXAM_POINT_NAME")
    private String mExamPointName;
    @SerializedName("STU_NUMBER")
    private String mStudentNumber;
    @SerializedName("STU_PHOTO")
    private String mStudentPhoto;
    @SerializedName("STUDY_YEAR_NAME")
    private String mStudyYearName;
    @SerializedName("EXAM_ADDRESS")
    private String mExamAddress;
    /**
     * Stays null when the ADMISSLIST key is absent, because Gson leaves unmatched fields at their
     * default. Callers should check for null before iterating.
     */
    @SerializedName("ADMISSLIST")
    private List<LearnExamTicketBean> mExamTicketList;

    public String getStudentName() {
        return mStudentName;
    }

    public String getCollegeName() {
        return mCollegeName;
    }

    public String getExamPointName() {
        return mExamPointName;
    }

    public String getStudentNumber() {
        return mStudentNumber;
    }

    public String getStudentPhoto() {
        return mStudentPhoto;
    }

    public String getStudyYearName() {
        return mStudyYearName;
    }

    public String getExamAddress() {
        return mExamAddress;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public List<LearnExamTicketBean> getExamTicketList() {
        return mExamTicketList;
    }

    public void setStudentName(String name) {
        mStudentName = name;
    }

    public void setCollegeName(String collegeName) {
        mCollegeName = collegeName;
    }

    public void setExamPointName(String name) {
        mExamPointName = name;
    }

    public void setStudentNumber(String number) {
        mStudentNumber = number;
    }

    public void setStudentPhoto(String photo) {
        mStudentPhoto = photo;
    }

    public void setStudyYearName(String yearName) {
        mStudyYearName = yearName;
    }

    public void setExamAddress(String address) {
        mExamAddress = address;
    }

    /**
     * Keeps the given reference. Later changes to the caller's list are visible here.
     */
    public void setExamTicketList(List<LearnExamTicketBean> ticketList) {
        mExamTicketList = ticketList;
    }
}
