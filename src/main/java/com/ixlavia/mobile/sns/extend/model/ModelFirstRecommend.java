/*
 * Holds three recommendation lists that Gson fills from "student_list", "teacher_list" and
 * "group_list", and passes them between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel handle the lists in one order: students, teachers, then groups. Each list is
 * written with writeTypedList and rebuilt with its element type's CREATOR, so every element must
 * itself be Parcelable.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelFirstRecommend implements Parcelable {
    @SerializedName("student_list")
    private List<ModelRecommendUser> mRecommendStudentList;
    @SerializedName("teacher_list")
    private List<ModelRecommendUser> mRecommendTeacherList;
    @SerializedName("group_list")
    private List<ModelRecommendGroup> mRecommendGroupList;


    /**
     * The only constructor; it reads the three lists back in write order, and a list written as
     * null comes back as null.
     */
    protected ModelFirstRecommend(Parcel in) {
        // Students and teachers share the ModelRecommendUser CREATOR, so only their position in
        // the Parcel tells the two lists apart.
        mRecommendStudentList = in.createTypedArrayList(ModelRecommendUser.CREATOR);
        mRecommendTeacherList = in.createTypedArrayList(ModelRecommendUser.CREATOR);
        mRecommendGroupList = in.createTypedArrayList(ModelRecommendGroup.CREATOR);
    }

    public static final Creator<ModelFirstRecommend> CREATOR = new Creator<ModelFirstRecommend>() {
        @Override
        public ModelFirstRecommend createFromParcel(Parcel in) {
            return new ModelFirstRecommend(in);
        }

        @Override
        public ModelFirstRecommend[] newArray(int size) {
            return new ModelFirstRecommend[size];
        }
    };

    public List<ModelRecommendUser> getRecommendStudentList() {
        return mRecommendStudentList;
    }

    public void setRecommendStudentList(List<ModelRecommendUser> recommendStudentList) {
        mRecommendStudentList = recommendStudentList;
    }

    public List<ModelRecommendUser> getRecommendTeacherList() {
        return mRecommendTeacherList;
    }

    public void setRecommendTeacherList(List<ModelRecommendUser> recommendTeacherList) {
        mRecommendTeacherList = recommendTeacherList;
    }

    public List<ModelRecommendGroup> getRecommendGroupList() {
        return mRecommendGroupList;
    }

    public void setRecommendGroupList(List<ModelRecommendGroup> recommendGroupList) {
        mRecommendGroupList = recommendGroupList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping the first two writes would not fail; it would silently exchange the student and
        // teacher lists on the reading side, since both share one element type.
        dest.writeTypedList(mRecommendStudentList);
        dest.writeTypedList(mRecommendTeacherList);
        dest.writeTypedList(mRecommendGroupList);
    }

}
