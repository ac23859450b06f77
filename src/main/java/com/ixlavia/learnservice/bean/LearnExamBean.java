/*
 * Carries a list of plan entries between Android components as a Parcelable. writeToParcel writes
 * the list with writeTypedList, and the Parcel constructor reads it back through the element
 * type's CREATOR, so the two must change together.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 考试bean
 */
public class LearnExamBean implements Parcelable {
    private List<LearnExamPLANLISTBean> PLAN_LIST;

    /**
     * This is the only constructor, so the class has no no-argument constructor. If a null list
     * was written, createTypedArrayList returns null here rather than an empty list.
     */
    protected LearnExamBean(Parcel in) {
        PLAN_LIST = in.createTypedArrayList(LearnExamPLANLISTBean.CREATOR);
    }

    public List<LearnExamPLANLISTBean> getPLAN_LIST() {
        return PLAN_LIST;
    }

    public void setPLAN_LIST(List<LearnExamPLANLISTBean> PLAN_LIST) {
        this.PLAN_LIST = PLAN_LIST;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(PLAN_LIST);
    }

    public static final Creator<LearnExamBean> CREATOR = new Creator<LearnExamBean>() {
        @Override
        public LearnExamBean createFromParcel(Parcel in) {
            return new LearnExamBean(in);
        }

        @Override
        public LearnExamBean[] newArray(int size) {
            return new LearnExamBean[size];
        }
    };
}
