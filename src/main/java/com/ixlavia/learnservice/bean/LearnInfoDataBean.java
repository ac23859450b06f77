/*
 * Bundles one LearnInfoBean record with eleven lists of LearnDicBean entries and one list of
 * LearnSubjectTypeBean entries, and lets the whole set pass through an Android Parcel.
 * writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in exactly that sequence, so the two must be changed together.
 * The getters and setters hand the stored references in and out directly, so a caller that mutates
 * a returned list changes this object's state.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearnInfoDataBean implements Parcelable{
    private LearnInfoBean info;
    private List<LearnDicBean> dicNationList;//民族
    private List<LearnDicBean> dicPoliticsstatuList;//政治面貌
    private List<LearnDicBean> dicOccupationList;//从事职业代码
    private List<LearnDicBean> dicMaritalList;//婚姻状况
    private List<LearnDicBean> dicIsgraduatebytvList;//是否接受过教育
    private List<LearnDicBean> dicExcertificateproveList;//学历证明材料
    private List<LearnDicBean> dicExeduCertificateList;//毕业证
    private List<LearnDicBean> dicExedubaktypeList;//学士证
    private List<LearnDicBean> dicExedulevelList;//人员层次
    private List<LearnDicBean> dicStudentNumberStatusList;//学号状态
    private List<LearnDicBean> dicAccountsNatureList;//户口性质
    private List<LearnSubjectTypeBean> dicExsubjectList;//学科类型

    public LearnInfoDataBean() {
    }

    /**
     * Rebuilds the object by reading the parcel in the same order writeToParcel wrote it: info
     * first, then the lists alphabetically by field name rather than in declaration order. Each
     * read consumes the bytes of one field, so inserting, dropping or swapping a line here without
     * the matching change in writeToParcel makes every later field read the wrong data.
     */
    protected LearnInfoDataBean(Parcel in) {
        // The class loader of LearnInfoBean is passed so the class name that writeParcelable
        // stored can be resolved; an info written as null comes back as null.
        info = in.readParcelable(LearnInfoBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a missing list
        // survives the round trip as null rather than as an empty list.
        dicAccountsNatureList = in.createTypedArrayList(LearnDicBean.CREATOR);
        dicExcertificateproveList = in.createTypedArrayList(LearnDicBean.CREATOR);
        dicExeduCertificateList = in.createTypedArrayList(LearnDicBean.CREATOR);
        dicExedubaktypeList = in.createTypedArrayList(LearnDicBean.CREATOR);
        dicExedulevelList = in.createTypedArrayList(LearnDicBean.CREATOR);
        // This is the only list rebuilt with LearnSubjectTypeBean.CREATOR; reading it with
        // LearnDicBean.CREATOR would misread its elements and throw off every field after it.
        dicExsubjectList = in.createTypedArrayList(LearnSubjectTypeBean.CREATOR);
        dicIsgraduatebytvList = in.createTypedArrayList(LearnDicBean.CREATOR);
        dicMaritalList = in.createTypedArrayList(LearnDicBean.CREATOR);
        dicNationList = in.createTypedArrayList(LearnDicBean.CREATOR);
        dicOccupationList = in.createTypedArrayList(LearnDicBean.CREATOR);
        dicPoliticsstatuList = in.createTypedArrayList(LearnDicBean.CREATOR);
        dicStudentNumberStatusList = in.createTypedArrayList(LearnDicBean.CREATOR);
    }

    /**
     * Android unmarshalling looks up this public static CREATOR field by name; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<LearnInfoDataBean> CREATOR = new Creator<LearnInfoDataBean>() {
        @Override
        public LearnInfoDataBean createFromParcel(Parcel in) {
            return new LearnInfoDataBean(in);
        }

        @Override
        public LearnInfoDataBean[] newArray(int size) {
            return new LearnInfoDataBean[size];
        }
    };

    public List<LearnDicBean> getDicAccountsNatureList() {
        return dicAccountsNatureList;
    }

    public List<LearnDicBean> getDicExcertificateproveList() {
        return dicExcertificateproveList;
    }

    public List<LearnDicBean> getDicExeduCertificateList() {
        return dicExeduCertificateList;
    }

    public List<LearnDicBean> getDicExedubaktypeList() {
        return dicExedubaktypeList;
    }

    public List<LearnDicBean> getDicExedulevelList() {
        return dicExedulevelList;
    }

    public List<LearnSubjectTypeBean> getDicExsubjectList() {
        return dicExsubjectList;
    }

    public List<LearnDicBean> getDicIsgraduatebytvList() {
        return dicIsgraduatebytvList;
    }

    public List<LearnDicBean> getDicMaritalList() {
        return dicMaritalList;
    }

    public List<LearnDicBean> getDicNationList() {
        return dicNationList;
    }

    public List<LearnDicBean> getDicOccupationList() {
        return dicOccupationList;
    }

    public List<LearnDicBean> getDicPoliticsstatuList() {
        return dicPoliticsstatuList;
    }

    public List<LearnDicBean> getDicStudentNumberStatusList() {
        return dicStudentNumberStatusList;
    }

    public LearnInfoBean getInfo() {
        return info;
    }

    public void setDicAccountsNatureList(List<LearnDicBean> dicAccountsNatureList) {
        this.dicAccountsNatureList = dicAccountsNatureList;
    }

    public void setDicExcertificateproveList(List<LearnDicBean> dicExcertificateproveList) {
        this.dicExcertificateproveList = dicExcertificateproveList;
    }

    public void setDicExeduCertificateList(List<LearnDicBean> dicExeduCertificateList) {
        this.dicExeduCertificateList = dicExeduCertificateList;
    }

    public void setDicExedubaktypeList(List<LearnDicBean> dicExedubaktypeList) {
        this.dicExedubaktypeList = dicExedubaktypeList;
    }

    public void setDicExedulevelList(List<LearnDicBean> dicExedulevelList) {
        this.dicExedulevelList = dicExedulevelList;
    }

    public void setDicExsubjectList(List<LearnSubjectTypeBean> dicExsubjectList) {
        this.dicExsubjectList = dicExsubjectList;
    }

    public void setDicIsgraduatebytvList(List<LearnDicBean> dicIsgraduatebytvList) {
        this.dicIsgraduatebytvList = dicIsgraduatebytvList;
    }

    public void setDicMaritalList(List<LearnDicBean> dicMaritalList) {
        this.dicMaritalList = dicMaritalList;
    }

    public void setDicNationList(List<LearnDicBean> dicNationList) {
        this.dicNationList = dicNationList;
    }

    public void setDicOccupationList(List<LearnDicBean> dicOccupationList) {
        this.dicOccupationList = dicOccupationList;
    }

    public void setDicPoliticsstatuList(List<LearnDicBean> dicPoliticsstatuList) {
        this.dicPoliticsstatuList = dicPoliticsstatuList;
    }

    public void setDicStudentNumberStatusList(List<LearnDicBean> dicStudentNumberStatusList) {
        this.dicStudentNumberStatusList = dicStudentNumberStatusList;
    }

    public void setInfo(LearnInfoBean info) {
        this.info = info;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes info first and then the twelve lists in alphabetical field order, matching the Parcel
     * constructor line for line; flags is forwarded to writeParcelable so the nested info record
     * is written with the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(info, flags);
        dest.writeTypedList(dicAccountsNatureList);
        dest.writeTypedList(dicExcertificateproveList);
        dest.writeTypedList(dicExeduCertificateList);
        dest.writeTypedList(dicExedubaktypeList);
        dest.writeTypedList(dicExedulevelList);
        dest.writeTypedList(dicExsubjectList);
        dest.writeTypedList(dicIsgraduatebytvList);
        dest.writeTypedList(dicMaritalList);
        dest.writeTypedList(dicNationList);
        dest.writeTypedList(dicOccupationList);
        dest.writeTypedList(dicPoliticsstatuList);
        dest.writeTypedList(dicStudentNumberStatusList);
    }
}
