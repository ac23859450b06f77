/*
 * Pairs one StudyTopicInfoMapBean with a list of further StudyTopicInfoMapBean entries and parcels
 * both. writeToParcel sends the single bean with writeParcelable and the list with writeTypedList,
 * and the Parcel constructor reads them back in that order with the matching reader for each.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StudyIntegratedBean implements Parcelable {

    private StudyTopicInfoMapBean topicBean;
    private ArrayList<StudyTopicInfoMapBean> subTopicList;

    public StudyTopicInfoMapBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(StudyTopicInfoMapBean topicBean) {
        this.topicBean = topicBean;
    }

    public ArrayList<StudyTopicInfoMapBean> getSubTopicList() {
        return subTopicList;
    }

    public void setSubTopicList(ArrayList<StudyTopicInfoMapBean> subTopicList) {
        this.subTopicList = subTopicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.topicBean, flags);
        // writeTypedList writes the size and then each element without its class name, which is
        // why reading needs StudyTopicInfoMapBean.CREATOR; a null list is written as a size of -1
        // and reads back as null.
        dest.writeTypedList(this.subTopicList);
    }

    public StudyIntegratedBean() {
    }

    protected StudyIntegratedBean(Parcel in) {
        this.topicBean = in.readParcelable(StudyTopicInfoMapBean.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList through that CREATOR, so elements come back
        // as plain StudyTopicInfoMapBean even if a subclass was written.
        this.subTopicList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
    }

    public static final Parcelable.Creator<StudyIntegratedBean> CREATOR = new Parcelable.Creator<StudyIntegratedBean>() {
        @Override
        public StudyIntegratedBean createFromParcel(Parcel source) {
            return new StudyIntegratedBean(source);
        }

        @Override
        public StudyIntegratedBean[] newArray(int size) {
            return new StudyIntegratedBean[size];
        }
    };
}
