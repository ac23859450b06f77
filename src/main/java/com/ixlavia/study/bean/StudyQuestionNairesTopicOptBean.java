/*
 * Pairs one topic bean with a list of option beans so both can travel together through an Android
 * Parcel. Options can be added one at a time through setOpt, which creates the list on first use,
 * or the whole list can be replaced through setOptList. writeToParcel and the Parcel constructor
 * handle the same two values in the same order, topic then list, and must be changed together.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudyQuestionNairesTopicOptBean implements Parcelable {

    private StudyQuestionNairesTopicBean topic;
    /**
     * Stays null until setOpt or setOptList is first called, so getOptList can return null.
     */
    private List<StudyQuestionNairesOptBean> optList;

    public StudyQuestionNairesTopicOptBean() {
    }

    public List<StudyQuestionNairesOptBean> getOptList() {
        return optList;
    }

    public StudyQuestionNairesTopicBean getTopic() {
        return topic;
    }

    /**
     * Appends rather than replaces, despite the setter-style name: calling it twice leaves two
     * options in the list.
     */
    public void setOpt(StudyQuestionNairesOptBean opt) {
        if (optList == null) {
            optList = new ArrayList<>();
        }

        optList.add(opt);
    }

    public void setOptList(List<StudyQuestionNairesOptBean> optList) {
        this.optList = optList;
    }

    public void setTopic(StudyQuestionNairesTopicBean topic) {
        this.topic = topic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.topic, flags);
        // writeTypedList records a null list as such, and createTypedArrayList then returns null,
        // so an unset list comes back unset.
        dest.writeTypedList(optList);
    }

    protected StudyQuestionNairesTopicOptBean(Parcel in) {
        // The class loader passed here lets the Parcel find the topic class when it unpacks the
        // nested Parcelable.
        this.topic = in.readParcelable(StudyQuestionNairesTopicBean.class.getClassLoader());
        this.optList = in.createTypedArrayList(StudyQuestionNairesOptBean.CREATOR);
    }

    public static final Creator<StudyQuestionNairesTopicOptBean> CREATOR = new Creator<StudyQuestionNairesTopicOptBean>() {
        @Override
        public StudyQuestionNairesTopicOptBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesTopicOptBean(source);
        }

        @Override
        public StudyQuestionNairesTopicOptBean[] newArray(int size) {
            return new StudyQuestionNairesTopicOptBean[size];
        }
    };
}
