/*
 * Holds a subject category's code and name and can be passed in an Intent or Bundle as a
 * Parcelable, in the same way as the dictionary entries.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subject category under a subject of the former education.
 */
public class LearnSubjectTypeSonBean implements Parcelable {

    private String code;
    private String name;

    public LearnSubjectTypeSonBean() {}

    /**
     * Reads code and then name, mirroring the write order in `writeToParcel`; the two must stay in
     * step, or code and name trade places after a round trip.
     */
    protected LearnSubjectTypeSonBean(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<LearnSubjectTypeSonBean> CREATOR = new Creator<LearnSubjectTypeSonBean>() {
        @Override
        public LearnSubjectTypeSonBean createFromParcel(Parcel in) {
            return new LearnSubjectTypeSonBean(in);
        }

        @Override
        public LearnSubjectTypeSonBean[] newArray(int size) {
            return new LearnSubjectTypeSonBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
