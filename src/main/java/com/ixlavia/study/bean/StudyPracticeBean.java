/*
 * Carries a practice set between Android components through a Parcel: question lists grouped by
 * kind, option lists per key in OPTION and submitted results per key in RESULT. A Parcel has no
 * field names, so the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, and CREATOR wraps that constructor for the framework. Both maps are written as a
 * count followed by key and value pairs, then read back into a fresh HashMap sized by that count.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实体类
 */
public class StudyPracticeBean implements Parcelable {

    private String returnApp;
    private String testUserId;
    private List<StudyTopicInfoMapBean> radioList;
    private List<StudyTopicInfoMapBean> whetherList;
    private List<StudyTopicInfoMapBean> checkBoxList;
    private List<StudyTopicInfoMapBean> questionList;
    private List<StudyTopicInfoMapBean> fillList;
    private List<StudyTopicInfoMapBean> pullList;
    private List<StudyTopicInfoMapBean> integratedList;
    /**
     * Each value list is parcelled with StudyTopicOptionMapBean.CREATOR.
     */
    private Map<String, List<StudyTopicOptionMapBean>> OPTION;
    private Map<String, StudyPracticeSubmitBean> RESULT;

    public String getReturnApp() {
        return returnApp;
    }

    public void setReturnApp(String returnApp) {
        this.returnApp = returnApp;
    }

    public String getTestUserId() {
        return testUserId;
    }

    public void setTestUserId(String testUserId) {
        this.testUserId = testUserId;
    }

    public List<StudyTopicInfoMapBean> getRadioList() {
        return radioList;
    }

    public void setRadioList(List<StudyTopicInfoMapBean> radioList) {
        this.radioList = radioList;
    }

    public List<StudyTopicInfoMapBean> getWhetherList() {
        return whetherList;
    }

    public void setWhetherList(List<StudyTopicInfoMapBean> whetherList) {
        this.whetherList = whetherList;
    }

    public List<StudyTopicInfoMapBean> getCheckBoxList() {
        return checkBoxList;
    }

    public void setCheckBoxList(List<StudyTopicInfoMapBean> checkBoxList) {
        this.checkBoxList = checkBoxList;
    }

    public List<StudyTopicInfoMapBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<StudyTopicInfoMapBean> questionList) {
        this.questionList = questionList;
    }

    public List<StudyTopicInfoMapBean> getFillList() {
        return fillList;
    }

    public void setFillList(List<StudyTopicInfoMapBean> fillList) {
        this.fillList = fillList;
    }

    public List<StudyTopicInfoMapBean> getPullList() {
        return pullList;
    }

    public void setPullList(List<StudyTopicInfoMapBean> pullList) {
        this.pullList = pullList;
    }

    public List<StudyTopicInfoMapBean> getIntegratedList() {
        return integratedList;
    }

    public void setIntegratedList(List<StudyTopicInfoMapBean> integratedList) {
        this.integratedList = integratedList;
    }

    public Map<String, List<StudyTopicOptionMapBean>> getOPTION() {
        return OPTION;
    }

    public void setOPTION(Map<String, List<StudyTopicOptionMapBean>> OPTION) {
        this.OPTION = OPTION;
    }

    public Map<String, StudyPracticeSubmitBean> getRESULT() {
        return RESULT;
    }

    public void setRESULT(Map<String, StudyPracticeSubmitBean> RESULT) {
        this.RESULT = RESULT;
    }


    public StudyPracticeBean() {
    }

    /**
     * Rebuilds the bean from a Parcel in the order writeToParcel wrote it; adding or moving a
     * field in one method but not the other shifts every later read.
     */
    protected StudyPracticeBean(Parcel in) {
        returnApp = in.readString();
        testUserId = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so null
        // question lists come back as null after the round trip.
        radioList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        whetherList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        checkBoxList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        questionList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        fillList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        pullList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        integratedList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        final int OPTION_SIZE = in.readInt();
        // A null OPTION was written as count 0, so it comes back as an empty map rather than null.
        this.OPTION = new HashMap<String, List<StudyTopicOptionMapBean>>(OPTION_SIZE);
        for (int i = 0; i < OPTION_SIZE; i++) {
            String key = in.readString();
            List<StudyTopicOptionMapBean> value = in.createTypedArrayList(StudyTopicOptionMapBean.CREATOR);
            this.OPTION.put(key, value);
        }
        final int RESULT_SIZE = in.readInt();
        this.RESULT = new HashMap<String, StudyPracticeSubmitBean>(RESULT_SIZE);
        for (int i = 0; i < RESULT_SIZE; i++) {
            String key = in.readString();
            // readParcelable uses the submit bean's class loader to resolve the class name that
            // writeParcelable stored; a null value that was written comes back as null.
            StudyPracticeSubmitBean value = in.readParcelable(StudyPracticeSubmitBean.class.getClassLoader());
            this.RESULT.put(key, value);
        }
    }

    @Override
    public int describeContents() {
        // Zero, since this bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnApp);
        dest.writeString(this.testUserId);
        dest.writeTypedList(this.radioList);
        dest.writeTypedList(this.whetherList);
        dest.writeTypedList(this.checkBoxList);
        dest.writeTypedList(this.questionList);
        dest.writeTypedList(this.fillList);
        dest.writeTypedList(this.pullList);
        dest.writeTypedList(this.integratedList);
        // The count must equal the number of pairs that follow, because the reader loops exactly
        // that many times; for example, two entries write 2, then key, list, key, list.
        dest.writeInt(this.OPTION != null ? this.OPTION.size() : 0);
        if (this.OPTION != null) {
            for (Map.Entry<String, List<StudyTopicOptionMapBean>> entry : this.OPTION.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeTypedList(entry.getValue());
            }
        }
        // A null RESULT and an empty RESULT both write 0 and no pairs, so the reader sees an empty
        // map either way.
        int RESULT_SIZE = 0;
        if (this.RESULT != null && this.RESULT.size() > 0) {
            RESULT_SIZE = this.RESULT.size();
        }
        dest.writeInt(RESULT_SIZE);
        if (this.RESULT != null && this.RESULT.size() > 0) {
            for (Map.Entry<String, StudyPracticeSubmitBean> entry : this.RESULT.entrySet()) {
                dest.writeString(entry.getKey());
                // writeParcelable stores the value's class name before its data, and
                // readParcelable needs that name to pick the right CREATOR.
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
    }

    /**
     * Parcelable requires this field: createFromParcel hands off to the Parcel constructor, and
     * newArray supplies typed arrays when these beans are parcelled as arrays.
     */
    public static final Parcelable.Creator<StudyPracticeBean> CREATOR = new Parcelable.Creator<StudyPracticeBean>() {
        @Override
        public StudyPracticeBean createFromParcel(Parcel source) {
            return new StudyPracticeBean(source);
        }

        @Override
        public StudyPracticeBean[] newArray(int size) {
            return new StudyPracticeBean[size];
        }
    };
}
