/*
 * Holds six string values with plain getters and setters and makes them Parcelable, so they can
 * travel in an Intent or Bundle. The Parcel constructor must read the fields in the order
 * writeToParcel writes them.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoTopicCheckedBean implements Parcelable {

    /**
     * Each field starts as an empty string, so a freshly constructed bean never returns null. That
     * stops holding once a setter is passed null, or once the bean is rebuilt from a Parcel that
     * carried a null, because readString then returns null and overwrites the default.
     */
    private String topicId = "";
    private String answer = "";
    private String isRight = "";
    private String rightAns = "";
    private String mindAns = "";
    private String subjectPoint = "";



    public StudyVideoTopicCheckedBean(){

    }

    /**
     * Runs after the field initializers, so every value read here replaces its empty-string
     * default.
     */
    protected StudyVideoTopicCheckedBean(Parcel in) {
        topicId = in.readString();
        answer = in.readString();
        isRight = in.readString();
        rightAns = in.readString();
        mindAns = in.readString();
        subjectPoint = in.readString();
    }

    public static final Creator<StudyVideoTopicCheckedBean> CREATOR = new Creator<StudyVideoTopicCheckedBean>() {
        @Override
        public StudyVideoTopicCheckedBean createFromParcel(Parcel in) {
            return new StudyVideoTopicCheckedBean(in);
        }

        @Override
        public StudyVideoTopicCheckedBean[] newArray(int size) {
            return new StudyVideoTopicCheckedBean[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    public String getIsRight() {
        return isRight;
    }

    public String getMindAns() {
        return mindAns;
    }

    public String getRightAns() {
        return rightAns;
    }

    public String getSubjectPoint() {
        return subjectPoint;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public void setMindAns(String mindAns) {
        this.mindAns = mindAns;
    }

    public void setRightAns(String rightAns) {
        this.rightAns = rightAns;
    }

    public void setSubjectPoint(String subjectPoint) {
        this.subjectPoint = subjectPoint;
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
        // Same sequence as the Parcel constructor, topicId first and subjectPoint last; any change
        // must be made in both places.
        dest.writeString(topicId);
        dest.writeString(answer);
        dest.writeString(isRight);
        dest.writeString(rightAns);
        dest.writeString(mindAns);
        dest.writeString(subjectPoint);
    }
}
