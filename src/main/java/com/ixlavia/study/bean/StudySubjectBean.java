/*
 * Bundles one StudyTopicInfoBean with a list of StudyTopicOptionMapBean and makes the pair
 * Parcelable, so it can be written to a Parcel and read back. writeToParcel and the Parcel
 * constructor must handle the two parts in the same order: the info bean first, then the list.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudySubjectBean implements Parcelable {

    private StudyTopicInfoBean infoBean;
    private List<StudyTopicOptionMapBean> optionList;

    public StudySubjectBean() {
    }

    protected StudySubjectBean(Parcel in) {
        // The class loader is needed because readParcelable resolves the class name that
        // writeParcelable stored.
        infoBean = in.readParcelable(StudyTopicInfoBean.class.getClassLoader());
        // createTypedArrayList rebuilds each element through the element CREATOR and returns a new
        // ArrayList, or null when a null list was written.
        optionList = in.createTypedArrayList(StudyTopicOptionMapBean.CREATOR);
    }

    public static final Creator<StudySubjectBean> CREATOR = new Creator<StudySubjectBean>() {
        @Override
        public StudySubjectBean createFromParcel(Parcel in) {
            return new StudySubjectBean(in);
        }

        @Override
        public StudySubjectBean[] newArray(int size) {
            return new StudySubjectBean[size];
        }
    };

    public StudyTopicInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(StudyTopicInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public List<StudyTopicOptionMapBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<StudyTopicOptionMapBean> optionList) {
        this.optionList = optionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(infoBean, flags);
        dest.writeTypedList(optionList);
    }
}
