/*
 * Groups one course name with the textbooks that belong to it, and parcels the pair so a course
 * and its books can be handed to another component together. The parcel holds courseName first and
 * then the typed list, and the constructor reads them back in that order.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearnTeacherBookCoursesBean implements Parcelable {

    /**
     * courseName : 护理管理学（专）
     * textbooks : [{"textbookName":"护理管理学","textbookType":"study","price":"20","distributeId":"8260a65969","status":"0","statusDesc":"未购买"},{"textbookName":"护理学基础","textbookType":"study","price":"30","distributeId":"8260a65969","status":"1","statusDesc":"已购买"}]
     */

    private String courseName;
    private List<LearnTeacherBookTextBookBean> textbooks;

    protected LearnTeacherBookCoursesBean(Parcel in) {
        courseName = in.readString();
        // createTypedArrayList pairs with writeTypedList and uses the element CREATOR, so every
        // element must be a LearnTeacherBookTextBookBean; a null list written out comes back as
        // null rather than empty.
        textbooks = in.createTypedArrayList(LearnTeacherBookTextBookBean.CREATOR);
    }

    public static final Creator<LearnTeacherBookCoursesBean> CREATOR = new Creator<LearnTeacherBookCoursesBean>() {
        @Override
        public LearnTeacherBookCoursesBean createFromParcel(Parcel in) {
            return new LearnTeacherBookCoursesBean(in);
        }

        @Override
        public LearnTeacherBookCoursesBean[] newArray(int size) {
            return new LearnTeacherBookCoursesBean[size];
        }
    };

    public String getCourseName() {
        return courseName;
    }

    public List<LearnTeacherBookTextBookBean> getTextbooks() {
        return textbooks;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setTextbooks(List<LearnTeacherBookTextBookBean> textbooks) {
        this.textbooks = textbooks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseName);
        dest.writeTypedList(textbooks);
    }
}
