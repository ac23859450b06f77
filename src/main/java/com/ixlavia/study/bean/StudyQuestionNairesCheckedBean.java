/*
 * Pairs a topic id with an answer string and moves the pair through an Android Parcel. The Parcel
 * constructor reads topicId first and then answer, matching writeToParcel, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionNairesCheckedBean implements Parcelable {

    private String topicId;
    private String answer;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public StudyQuestionNairesCheckedBean() {
    }

    /**
     * A null topicId or answer survives the round trip, because writeString and readString both
     * carry null.
     */
    protected StudyQuestionNairesCheckedBean(Parcel in) {
        this.topicId = in.readString();
        this.answer = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.answer);
    }

    /**
     * The public static CREATOR field is how Android recreates this type, including when it sits
     * inside a parcelled list.
     */
    public static final Parcelable.Creator<StudyQuestionNairesCheckedBean> CREATOR = new Parcelable.Creator<StudyQuestionNairesCheckedBean>() {
        @Override
        public StudyQuestionNairesCheckedBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesCheckedBean(source);
        }

        @Override
        public StudyQuestionNairesCheckedBean[] newArray(int size) {
            return new StudyQuestionNairesCheckedBean[size];
        }
    };
}
