/*
 * Parcelable holder for one term's teaching-material data: a term name, a typed list of
 * LearnTeacherBookCoursesBean and two strings. allTextBook carries JSON as raw text, as its field
 * comment shows, and nothing here parses it. The only constructor takes a Parcel.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OucCTeacherBookDataBean implements Parcelable {
    private String termName;
    private List<LearnTeacherBookCoursesBean> courses;
    private String allTextBook;//全教材，如此格式：
    // {\"data\":[{\"allTeacherName\":\"123\",\"courseId\":\"2101\",\"courseName\":\"linux操作系统基础入门\",\"linkPath\":\"/course/Film/data/101.html\",\"teacherName\":\"123\"}],\"isUpload\":true}
    private String getTextBook;//获取教材对象


    /**
     * Reads in the order writeToParcel writes. createTypedArrayList needs the element CREATOR, and
     * a null list written by writeTypedList comes back as null.
     */
    protected OucCTeacherBookDataBean(Parcel in) {
        termName = in.readString();
        courses = in.createTypedArrayList(LearnTeacherBookCoursesBean.CREATOR);
        allTextBook = in.readString();
        getTextBook = in.readString();
    }

    public static final Creator<OucCTeacherBookDataBean> CREATOR = new Creator<OucCTeacherBookDataBean>() {
        @Override
        public OucCTeacherBookDataBean createFromParcel(Parcel in) {
            return new OucCTeacherBookDataBean(in);
        }

        @Override
        public OucCTeacherBookDataBean[] newArray(int size) {
            return new OucCTeacherBookDataBean[size];
        }
    };

    public String getAllTextBook() {
        return allTextBook;
    }

    public void setAllTextBook(String allTextBook) {
        this.allTextBook = allTextBook;
    }

    public String getGetTextBook() {
        return getTextBook;
    }

    public void setGetTextBook(String getTextBook) {
        this.getTextBook = getTextBook;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public List<LearnTeacherBookCoursesBean> getCourses() {
        return courses;
    }

    public void setCourses(List<LearnTeacherBookCoursesBean> courses) {
        this.courses = courses;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(termName);
        // Must stay second to match the constructor's createTypedArrayList call; each course is
        // written through its own writeToParcel.
        parcel.writeTypedList(courses);
        parcel.writeString(allTextBook);
        parcel.writeString(getTextBook);
    }
}
