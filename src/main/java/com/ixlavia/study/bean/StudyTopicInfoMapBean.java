/*
 * Wraps a single StudyTopicInfoBean in the field map and parcels it as one nested Parcelable, so
 * this bean adds only one layer around the info record.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyTopicInfoMapBean implements Parcelable {

    private StudyTopicInfoBean map;

    public StudyTopicInfoMapBean() {

    }

    protected StudyTopicInfoMapBean(Parcel in) {
        // Uses StudyTopicInfoBean's class loader to resolve the class name stored by
        // writeParcelable. A null map that was written out reads back as null.
        map = in.readParcelable(StudyTopicInfoBean.class.getClassLoader());
    }

    public static final Creator<StudyTopicInfoMapBean> CREATOR = new Creator<StudyTopicInfoMapBean>() {
        @Override
        public StudyTopicInfoMapBean createFromParcel(Parcel in) {
            return new StudyTopicInfoMapBean(in);
        }

        @Override
        public StudyTopicInfoMapBean[] newArray(int size) {
            return new StudyTopicInfoMapBean[size];
        }
    };

    public StudyTopicInfoBean getMap() {
        return map;
    }

    public void setMap(StudyTopicInfoBean map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map, flags);
    }
}
