/*
 * Wraps a single StudyVideoOptionBean under the field map and parcels it as one nested Parcelable,
 * so the wrapper adds no data of its own.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoMapOptionBean implements Parcelable {

    private StudyVideoOptionBean map;

    public StudyVideoMapOptionBean() {
    }

    public StudyVideoOptionBean getMap() {
        return map;
    }

    public void setMap(StudyVideoOptionBean map) {
        this.map = map;
    }


    /**
     * readParcelable uses the option class's loader to find its CREATOR, and a null written by
     * writeParcelable is read back as null.
     */
    protected StudyVideoMapOptionBean(Parcel in) {
        map = in.readParcelable(StudyVideoOptionBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyVideoMapOptionBean> CREATOR = new Creator<StudyVideoMapOptionBean>() {
        @Override
        public StudyVideoMapOptionBean createFromParcel(Parcel in) {
            return new StudyVideoMapOptionBean(in);
        }

        @Override
        public StudyVideoMapOptionBean[] newArray(int size) {
            return new StudyVideoMapOptionBean[size];
        }
    };
}
