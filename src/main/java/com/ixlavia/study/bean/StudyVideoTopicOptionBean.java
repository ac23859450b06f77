/*
 * Pairs one StudyVideoTopicBean with a list of StudyVideoMapOptionBean and parcels both, so the
 * pair can be passed as a single Intent or Bundle extra.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudyVideoTopicOptionBean implements Parcelable {

    private StudyVideoTopicBean topicBean;
    private List<StudyVideoMapOptionBean> options;

    public StudyVideoTopicOptionBean(){

    }

    protected StudyVideoTopicOptionBean(Parcel in) {
        // Must read in the order writeToParcel writes, the single bean first and then the list;
        // the class loader passed here lets the Parcel find StudyVideoTopicBean's class.
        topicBean = in.readParcelable(StudyVideoTopicBean.class.getClassLoader());
        // A list written as null comes back as null rather than empty, so callers of getOptions
        // must allow for that.
        options = in.createTypedArrayList(StudyVideoMapOptionBean.CREATOR);
    }

    public static final Creator<StudyVideoTopicOptionBean> CREATOR = new Creator<StudyVideoTopicOptionBean>() {
        @Override
        public StudyVideoTopicOptionBean createFromParcel(Parcel in) {
            return new StudyVideoTopicOptionBean(in);
        }

        @Override
        public StudyVideoTopicOptionBean[] newArray(int size) {
            return new StudyVideoTopicOptionBean[size];
        }
    };

    public List<StudyVideoMapOptionBean> getOptions() {
        return options;
    }

    public StudyVideoTopicBean getTopicBean() {
        return topicBean;
    }

    public void setOptions(List<StudyVideoMapOptionBean> options) {
        this.options = options;
    }

    public void setTopicBean(StudyVideoTopicBean topicBean) {
        this.topicBean = topicBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed on so the nested bean is written under the same conditions as this one.
        dest.writeParcelable(topicBean, flags);
        dest.writeTypedList(options);
    }
}
