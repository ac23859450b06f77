/*
 * Carries two strings, a topic id and a rating, through an Android Parcel, both kept as text.
 * writeToParcel writes topicId and then rating, and the Parcel constructor reads them back in that
 * order, so the two must stay in step.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyRatingBean implements Parcelable {

    private String topicId;
    /**
     * Kept as text, so a caller that compares or averages ratings must parse it and handle null.
     */
    private String rating;

    public StudyRatingBean() {
    }

    public String getRating() {
        return rating;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.rating);
    }

    protected StudyRatingBean(Parcel in) {
        this.topicId = in.readString();
        this.rating = in.readString();
    }

    /**
     * Parcelable.Creator is the same type as the bare Creator used in the sibling beans; only the
     * public static field name CREATOR matters to the framework.
     */
    public static final Parcelable.Creator<StudyRatingBean> CREATOR = new Parcelable.Creator<StudyRatingBean>() {
        @Override
        public StudyRatingBean createFromParcel(Parcel source) {
            return new StudyRatingBean(source);
        }

        @Override
        public StudyRatingBean[] newArray(int size) {
            return new StudyRatingBean[size];
        }
    };
}
