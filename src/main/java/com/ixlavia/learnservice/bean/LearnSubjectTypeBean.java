/*
 * Holds one subject category, a code and a name plus its list of sub-kinds, and lets it travel
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must keep the
 * same order, code, name, then the list, since a Parcel is read back by position.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LearnSubjectTypeBean implements Parcelable {

    /**
     * code : ASI
     * name : 证书项目
     * dicExsubjectkindList : [{"code":"AA","name":"E证部"},{"code":"AB","name":"计算机二级"}]
     */

    private String code;
    private String name;
    private List<LearnSubjectTypeSonBean> dicExsubjectkindList;

    public LearnSubjectTypeBean() {}

    protected LearnSubjectTypeBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        // The list is always created here before readList fills it, so an unparceled bean never
        // has a null list; a null list on the sending side comes back empty.
        dicExsubjectkindList = new ArrayList<>();
        // The class loader of LearnSubjectTypeSonBean is passed so readList can rebuild those
        // elements.
        in.readList(dicExsubjectkindList, LearnSubjectTypeSonBean.class.getClassLoader());
    }

    public static final Creator<LearnSubjectTypeBean> CREATOR = new Creator<LearnSubjectTypeBean>() {
        @Override
        public LearnSubjectTypeBean createFromParcel(Parcel in) {
            return new LearnSubjectTypeBean(in);
        }

        @Override
        public LearnSubjectTypeBean[] newArray(int size) {
            return new LearnSubjectTypeBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public List<LearnSubjectTypeSonBean> getDicExsubjectkindList() {
        return dicExsubjectkindList;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDicExsubjectkindList(List<LearnSubjectTypeSonBean> dicExsubjectkindList) {
        this.dicExsubjectkindList = dicExsubjectkindList;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeList(dicExsubjectkindList);
    }
}
