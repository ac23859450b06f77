/*
 * Wraps a single StudyExamClassifiedBean in the field map so it can be an element of the typed
 * list that StudyExamBean parcels as CLASSIFIED. The inner bean goes through writeParcelable,
 * which records its class name, and is read back with that class's loader; a null inner bean
 * round-trips as null.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyExamClassifiedMapBean implements Parcelable {

    private StudyExamClassifiedBean map;

    public StudyExamClassifiedMapBean() {
    }

    protected StudyExamClassifiedMapBean(Parcel in) {
        map = in.readParcelable(StudyExamClassifiedBean.class.getClassLoader());
    }

    public static final Creator<StudyExamClassifiedMapBean> CREATOR = new Creator<StudyExamClassifiedMapBean>() {
        @Override
        public StudyExamClassifiedMapBean createFromParcel(Parcel in) {
            return new StudyExamClassifiedMapBean(in);
        }

        @Override
        public StudyExamClassifiedMapBean[] newArray(int size) {
            return new StudyExamClassifiedMapBean[size];
        }
    };

    public StudyExamClassifiedBean getMap() {
        return map;
    }

    public void setMap(StudyExamClassifiedBean map) {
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
