/*
 * Holds a dictionary entry's code and name and can travel in an Intent or Bundle as a Parcelable.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a dictionary list (nation, political status, ...): code and name.
 */
public class LearnDicBean implements Parcelable {

    private String code;
    private String name;

    public LearnDicBean() {}

    /**
     * Reads code and then name, the same order `writeToParcel` writes them; changing one order
     * without the other would swap the two fields.
     */
    protected LearnDicBean(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    /**
     * Android uses this to rebuild entries, and arrays of them, when a Parcel is read back.
     */
    public static final Creator<LearnDicBean> CREATOR = new Creator<LearnDicBean>() {
        @Override
        public LearnDicBean createFromParcel(Parcel in) {
            return new LearnDicBean(in);
        }

        @Override
        public LearnDicBean[] newArray(int size) {
            return new LearnDicBean[size];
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
