/*
 * Groups one info bean, several counts kept as strings, a task name and two lists of wrapper
 * beans, one of options and one of topics. Unlike its list elements this class is not Parcelable,
 * so it is passed by reference rather than through a Parcel. Each field stays null until set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyQuestionNairesBean {

    private StudyQuestionNairesInfoBean voteInfo;
    private String dynaStuCount;
    /**
     * voteOptListSize and inputListSize are stored separately from the lists; nothing in this
     * class keeps them equal to voteOptList.size() or any other list size.
     */
    private String voteOptListSize;
    private String inputListSize;
    private String subIdStr;
    private String TASK_NAME;
    private String voteSize;
    /**
     * Both lists hold wrapper beans, each exposing its real data through getMap(); either list may
     * be null if never set.
     */
    private List<StudyQuestionNairesOptBean> voteOptList;
    private List<StudyQuestionNairesTopicBean> voteSubList;

    public StudyQuestionNairesInfoBean getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(StudyQuestionNairesInfoBean voteInfo) {
        this.voteInfo = voteInfo;
    }

    public String getDynaStuCount() {
        return dynaStuCount;
    }

    public void setDynaStuCount(String dynaStuCount) {
        this.dynaStuCount = dynaStuCount;
    }

    public String getVoteOptListSize() {
        return voteOptListSize;
    }

    public void setVoteOptListSize(String voteOptListSize) {
        this.voteOptListSize = voteOptListSize;
    }

    public String getInputListSize() {
        return inputListSize;
    }

    public void setInputListSize(String inputListSize) {
        this.inputListSize = inputListSize;
    }

    public String getSubIdStr() {
        return subIdStr;
    }

    public void setSubIdStr(String subIdStr) {
        this.subIdStr = subIdStr;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getVoteSize() {
        return voteSize;
    }

    public void setVoteSize(String voteSize) {
        this.voteSize = voteSize;
    }

    public List<StudyQuestionNairesOptBean> getVoteOptList() {
        return voteOptList;
    }

    public void setVoteOptList(List<StudyQuestionNairesOptBean> voteOptList) {
        this.voteOptList = voteOptList;
    }

    public List<StudyQuestionNairesTopicBean> getVoteSubList() {
        return voteSubList;
    }

    public void setVoteSubList(List<StudyQuestionNairesTopicBean> voteSubList) {
        this.voteSubList = voteSubList;
    }

}
