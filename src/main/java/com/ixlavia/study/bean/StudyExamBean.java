/*
 * Carries the data of one task between Android components through Parcelable: plain strings, a map
 * from keys to option lists, classification and topic lists, a nested work-list bean and a map of
 * result beans. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order, because a Parcel is read back by position. Adding, removing or reordering a field on
 * one side only shifts every later read. The two maps are written as an entry count followed by
 * key and value pairs and rebuilt as new HashMaps, so null maps come back empty.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyExamBean implements Parcelable {

    private String returnApp;
    private String TASK_NAME;
    private String HAS_CLASSIFIED;

    /**
     * Rebuilt on read as a HashMap sized by the written count. A null list stored under a key is
     * written by writeTypedList and comes back null for that key.
     */
    private Map<String, List<StudyTopicOptionMapBean>> OPTION;

    private List<StudyExamClassifiedMapBean> CLASSIFIED; // 空了表示不需要分类
    private List<StudyTopicInfoMapBean> topicInfoMapBeanList;
    private StudyExamWorkListMapBean workList;

    private String qaIdsStr; // workList对应的题目Ids
    private String WORK_STUD_STATUS; // 作业的提交状态
    private String LAST_WORK_POINT; // 教师最新评分
    private String TEACHER_REPLY; // 教师评语
    private String HELP_FLG; // 是否在协助指导时间内
    private String HELP_MESSAGE;
    private String workCount; // 允许提交的次数
    private String WORK_USER_ID; // 作业提交人ID
    /**
     * Parcelled like OPTION, as a count and then a key string and a parcelable value per entry.
     */
    private Map<String, StudyExamResultBean> RESULT;

    private String MY_NEED_POINT;
    private String WORK_POINT; // 作业对应的积分值

    public StudyExamBean() {
    }

    /**
     * Reads back in the write order. Each map loop runs once per written entry: a count of 2 reads
     * key, value, key, value, while a count of 0 leaves an empty map rather than null.
     */
    protected StudyExamBean(Parcel in) {
        returnApp = in.readString();
        TASK_NAME = in.readString();
        HAS_CLASSIFIED = in.readString();
        int optionSize = in.readInt();
        OPTION = new HashMap<>(optionSize);
        for (int i = 0; i < optionSize; i++) {
            String key = in.readString();
            ArrayList<StudyTopicOptionMapBean> value = in.createTypedArrayList(StudyTopicOptionMapBean.CREATOR);
            OPTION.put(key, value);
        }
        // Unlike the two maps, these typed lists keep the difference between null and empty across
        // a round trip, because createTypedArrayList returns null when a null list was written.
        CLASSIFIED = in.createTypedArrayList(StudyExamClassifiedMapBean.CREATOR);
        topicInfoMapBeanList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        // writeParcelable records the class name, and this loader resolves it; a null workList is
        // read back as null.
        workList = in.readParcelable(StudyExamWorkListMapBean.class.getClassLoader());
        qaIdsStr = in.readString();
        WORK_STUD_STATUS = in.readString();
        LAST_WORK_POINT = in.readString();
        TEACHER_REPLY = in.readString();
        HELP_FLG = in.readString();
        HELP_MESSAGE = in.readString();
        workCount = in.readString();
        WORK_USER_ID = in.readString();
        int resultSize = in.readInt();
        RESULT = new HashMap<>(resultSize);
        for (int i = 0; i < resultSize; i++) {
            String key = in.readString();
            // Values are resolved with the StudyExamResultBean loader, matching writeParcelable on
            // the write side.
            StudyExamResultBean value = in.readParcelable(StudyExamResultBean.class.getClassLoader());
            RESULT.put(key, value);
        }
        MY_NEED_POINT = in.readString();
        WORK_POINT = in.readString();
    }

    /**
     * createFromParcel hands the whole Parcel to the protected constructor; newArray only
     * allocates an empty array for the framework.
     */
    public static final Creator<StudyExamBean> CREATOR = new Creator<StudyExamBean>() {
        @Override
        public StudyExamBean createFromParcel(Parcel in) {
            return new StudyExamBean(in);
        }

        @Override
        public StudyExamBean[] newArray(int size) {
            return new StudyExamBean[size];
        }
    };

    public List<StudyExamClassifiedMapBean> getCLASSIFIED() {
        return CLASSIFIED;
    }

    public String getHAS_CLASSIFIED() {
        return HAS_CLASSIFIED;
    }

    public String getHELP_FLG() {
        return HELP_FLG;
    }

    public String getHELP_MESSAGE() {
        return HELP_MESSAGE;
    }

    public String getLAST_WORK_POINT() {
        return LAST_WORK_POINT;
    }

    public String getMY_NEED_POINT() {
        return MY_NEED_POINT;
    }

    public Map<String, List<StudyTopicOptionMapBean>> getOPTION() {
        return OPTION;
    }

    public String getQaIdsStr() {
        return qaIdsStr;
    }

    public Map<String, StudyExamResultBean> getRESULT() {
        return RESULT;
    }

    public String getReturnApp() {
        return returnApp;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public String getTEACHER_REPLY() {
        return TEACHER_REPLY;
    }

    public List<StudyTopicInfoMapBean> getTopicInfoMapBeanList() {
        return topicInfoMapBeanList;
    }

    public String getWORK_POINT() {
        return WORK_POINT;
    }

    public String getWORK_STUD_STATUS() {
        return WORK_STUD_STATUS;
    }

    public String getWORK_USER_ID() {
        return WORK_USER_ID;
    }

    public String getWorkCount() {
        return workCount;
    }

    public StudyExamWorkListMapBean getWorkList() {
        return workList;
    }

    public void setCLASSIFIED(List<StudyExamClassifiedMapBean> CLASSIFIED) {
        this.CLASSIFIED = CLASSIFIED;
    }

    public void setHAS_CLASSIFIED(String HAS_CLASSIFIED) {
        this.HAS_CLASSIFIED = HAS_CLASSIFIED;
    }

    public void setHELP_FLG(String HELP_FLG) {
        this.HELP_FLG = HELP_FLG;
    }

    public void setHELP_MESSAGE(String HELP_MESSAGE) {
        this.HELP_MESSAGE = HELP_MESSAGE;
    }

    public void setLAST_WORK_POINT(String LAST_WORK_POINT) {
        this.LAST_WORK_POINT = LAST_WORK_POINT;
    }

    public void setMY_NEED_POINT(String MY_NEED_POINT) {
        this.MY_NEED_POINT = MY_NEED_POINT;
    }

    public void setOPTION(Map<String, List<StudyTopicOptionMapBean>> OPTION) {
        this.OPTION = OPTION;
    }

    public void setQaIdsStr(String qaIdsStr) {
        this.qaIdsStr = qaIdsStr;
    }

    public void setRESULT(Map<String, StudyExamResultBean> RESULT) {
        this.RESULT = RESULT;
    }

    public void setReturnApp(String returnApp) {
        this.returnApp = returnApp;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public void setTEACHER_REPLY(String TEACHER_REPLY) {
        this.TEACHER_REPLY = TEACHER_REPLY;
    }

    public void setTopicInfoMapBeanList(List<StudyTopicInfoMapBean> topicInfoMapBeanList) {
        this.topicInfoMapBeanList = topicInfoMapBeanList;
    }

    public void setWORK_POINT(String WORK_POINT) {
        this.WORK_POINT = WORK_POINT;
    }

    public void setWORK_STUD_STATUS(String WORK_STUD_STATUS) {
        this.WORK_STUD_STATUS = WORK_STUD_STATUS;
    }

    public void setWORK_USER_ID(String WORK_USER_ID) {
        this.WORK_USER_ID = WORK_USER_ID;
    }

    public void setWorkCount(String workCount) {
        this.workCount = workCount;
    }

    public void setWorkList(StudyExamWorkListMapBean workList) {
        this.workList = workList;
    }

    /**
     * 讨论是否为空
     */
    public boolean topicIsEmpty() {
        // Treats a null list and an empty list alike, so callers need no separate null check.
        // size() is never negative, so the test is effectively size() == 0.
        return topicInfoMapBeanList == null || topicInfoMapBeanList.size() <= 0;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in what this bean writes
        // itself.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnApp);
        dest.writeString(TASK_NAME);
        dest.writeString(HAS_CLASSIFIED);
        // A null map still writes a count of 0, so the reader always finds the int it expects and
        // builds an empty map.
        dest.writeInt(OPTION != null ? OPTION.size() : 0);
        if (OPTION != null) {
            for (Map.Entry<String,List<StudyTopicOptionMapBean>> entry: OPTION.entrySet()){
                dest.writeString(entry.getKey());
                dest.writeTypedList(entry.getValue());
            }
        }
        dest.writeTypedList(CLASSIFIED);
        dest.writeTypedList(topicInfoMapBeanList);
        dest.writeParcelable(workList, flags);
        dest.writeString(qaIdsStr);
        dest.writeString(WORK_STUD_STATUS);
        dest.writeString(LAST_WORK_POINT);
        dest.writeString(TEACHER_REPLY);
        dest.writeString(HELP_FLG);
        dest.writeString(HELP_MESSAGE);
        dest.writeString(workCount);
        dest.writeString(WORK_USER_ID);
        // Null and empty both write 0. The size test only skips the loop, which an empty map would
        // skip anyway.
        dest.writeInt((RESULT != null && RESULT.size() > 0) ? RESULT.size() : 0);
        if (RESULT != null && RESULT.size() > 0){
            for (Map.Entry<String, StudyExamResultBean> entry: RESULT.entrySet()){
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeString(MY_NEED_POINT);
        dest.writeString(WORK_POINT);
    }
}
