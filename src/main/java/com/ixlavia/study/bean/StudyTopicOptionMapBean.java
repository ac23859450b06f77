/*
 * Wraps a single StudyTopicOptionBean under the field map and parcels it as one nested Parcelable,
 * so the wrapper adds no data of its own.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyTopicOptionMapBean implements Parcelable {

    private StudyTopicOptionBean map;

    public StudyTopicOptionMapBean() {
    }

    public StudyTopicOptionBean getMap() {
        return map;
    }

    public void setMap(StudyTopicOptionBean map) {
        this.map = map;
    }


    /**
     * readParcelable uses the option class's loader to find its CREATOR, and a null written by
     * writeParcelable is read back as null.
     */
    protected StudyTopicOptionMapBean(Parcel in) {
        map = in.readParcelable(StudyTopicOptionBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyTopicOptionMapBean> CREATOR = new Creator<StudyTopicOptionMapBean>() {
        @Override
        public StudyTopicOptionMapBean createFromParcel(Parcel in) {
            return new StudyTopicOptionMapBean(in);
        }

        @Override
        public StudyTopicOptionMapBean[] newArray(int size) {
            return new StudyTopicOptionMapBean[size];
        }
    };
}
