/*
 * Wraps a single StudyQuestionNairesOptRealBean under the field map and moves it through an
 * Android Parcel as a nested Parcelable. Writing delegates to the inner bean's writeToParcel, and
 * reading uses the inner class's loader to find its CREATOR.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionNairesOptBean implements Parcelable {

    private StudyQuestionNairesOptRealBean map;

    public StudyQuestionNairesOptRealBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionNairesOptRealBean map) {
        this.map = map;
    }

    public StudyQuestionNairesOptBean() {
    }

    protected StudyQuestionNairesOptBean(Parcel in) {
        // The inner class's loader lets readParcelable resolve the nested type; a null map written
        // by writeParcelable reads back as null.
        this.map = in.readParcelable(StudyQuestionNairesOptRealBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags pass through unchanged to the inner bean.
        dest.writeParcelable(this.map, flags);
    }

    public static final Parcelable.Creator<StudyQuestionNairesOptBean> CREATOR = new Parcelable.Creator<StudyQuestionNairesOptBean>() {
        @Override
        public StudyQuestionNairesOptBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesOptBean(source);
        }

        @Override
        public StudyQuestionNairesOptBean[] newArray(int size) {
            return new StudyQuestionNairesOptBean[size];
        }
    };
}
