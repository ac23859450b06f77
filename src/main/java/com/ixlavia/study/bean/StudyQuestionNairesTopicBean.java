/*
 * Wraps a single StudyQuestionNairesTopicRealBean under the field map and moves it through an
 * Android Parcel as a nested Parcelable. writeToParcel and the Parcel constructor each handle just
 * that one value, so the inner bean's own parcel code decides its layout.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionNairesTopicBean implements Parcelable {

    private StudyQuestionNairesTopicRealBean map;

    public StudyQuestionNairesTopicRealBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionNairesTopicRealBean map) {
        this.map = map;
    }

    public StudyQuestionNairesTopicBean() {
    }

    protected StudyQuestionNairesTopicBean(Parcel in) {
        // The inner class's loader lets readParcelable locate its CREATOR; a null map round-trips
        // as null.
        this.map = in.readParcelable(StudyQuestionNairesTopicRealBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The outer flags are handed unchanged to the inner bean's writeToParcel.
        dest.writeParcelable(this.map, flags);
    }

    public static final Parcelable.Creator<StudyQuestionNairesTopicBean> CREATOR = new Parcelable.Creator<StudyQuestionNairesTopicBean>() {
        @Override
        public StudyQuestionNairesTopicBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesTopicBean(source);
        }

        @Override
        public StudyQuestionNairesTopicBean[] newArray(int size) {
            return new StudyQuestionNairesTopicBean[size];
        }
    };
}
