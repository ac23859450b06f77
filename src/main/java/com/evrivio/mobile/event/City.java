/*
 * Holds name, province, letters and initial strings and carries them across a Parcel by writing
 * and reading the four in one fixed order. letters and initial have getters but no setters, so on
 * an instance built with the no-argument constructor they stay null.
 */
package com.evrivio.mobile.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 城市：名称、所属省份、拼音（letters）和拼音首字母（initial），在选择城市后作为 "city" 返回
 */
public class City implements Parcelable {

    private String name;
    private String province;
    private String letters;
    private String initial;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLetters() {
        return letters;
    }

    public String getInitial() {
        return initial;
    }

    public City() {
    }

    /**
     * Reads name, province, letters and initial in the order writeToParcel writes them; changing
     * one side without the other shifts every value into the wrong field.
     */
    protected City(Parcel in) {
        name = in.readString();
        province = in.readString();
        letters = in.readString();
        initial = in.readString();
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(province);
        dest.writeString(letters);
        dest.writeString(initial);
    }
}
