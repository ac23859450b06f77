/*
 * Wraps a single StudyExamWorkListBean in the field map and parcels it as a nested Parcelable,
 * leaving the field layout to that class.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyExamWorkListMapBean implements Parcelable {

    private StudyExamWorkListBean map;

    public StudyExamWorkListBean getMap() {
        return map;
    }

    public void setMap(StudyExamWorkListBean map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name and then the bean's own fields; a null map is
        // written as a null marker and comes back as null.
        dest.writeParcelable(this.map, flags);
    }

    public StudyExamWorkListMapBean() {
    }

    protected StudyExamWorkListMapBean(Parcel in) {
        // The class loader resolves the class name that writeParcelable stored.
        this.map = in.readParcelable(StudyExamWorkListBean.class.getClassLoader());
    }

    public static final Creator<StudyExamWorkListMapBean> CREATOR = new Creator<StudyExamWorkListMapBean>() {
        @Override
        public StudyExamWorkListMapBean createFromParcel(Parcel source) {
            return new StudyExamWorkListMapBean(source);
        }

        @Override
        public StudyExamWorkListMapBean[] newArray(int size) {
            return new StudyExamWorkListMapBean[size];
        }
    };
}
