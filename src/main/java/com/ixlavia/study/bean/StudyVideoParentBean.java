/*
 * Groups one set of question data: a count and an id string, a list of per-question records, three
 * separate lists of topic entries, and a map from string keys to lists of wrapped options. All
 * fields are plain getters and setters with no copying or checks. Any of them stays null if never
 * set.
 */
package com.ixlavia.study.bean;

import java.util.List;
import java.util.Map;

public class StudyVideoParentBean {

    /**
     * The count is kept as text, so it is not tied to the size of any list here and is not updated
     * when a list changes.
     */
    private String qaListCount;
    private String qaIdsStr;
    private List<StudyVideoQAInfoBean> qaInfoList;
    private List<StudyVideoMapTopicBean> whetherList;
    /**
     * whetherList, radioList and checkBoxList share one element type and are kept apart only by
     * which field holds them.
     */
    private List<StudyVideoMapTopicBean> radioList;
    private List<StudyVideoMapTopicBean> checkBoxList;
    /**
     * Each value is a list of wrappers whose map field holds one StudyVideoOptionBean. A key with
     * no entry returns null from get, not an empty list.
     */
    private Map<String, List<StudyVideoMapOptionBean>> OPTION;

    public String getQaListCount() {
        return qaListCount;
    }

    public void setQaListCount(String qaListCount) {
        this.qaListCount = qaListCount;
    }

    public String getQaIdsStr() {
        return qaIdsStr;
    }

    public void setQaIdsStr(String qaIdsStr) {
        this.qaIdsStr = qaIdsStr;
    }

    public List<StudyVideoQAInfoBean> getQaInfoList() {
        return qaInfoList;
    }

    public void setQaInfoList(List<StudyVideoQAInfoBean> qaInfoList) {
        this.qaInfoList = qaInfoList;
    }

    public List<StudyVideoMapTopicBean> getWhetherList() {
        return whetherList;
    }

    public void setWhetherList(List<StudyVideoMapTopicBean> whetherList) {
        this.whetherList = whetherList;
    }

    public List<StudyVideoMapTopicBean> getRadioList() {
        return radioList;
    }

    public void setRadioList(List<StudyVideoMapTopicBean> radioList) {
        this.radioList = radioList;
    }

    public List<StudyVideoMapTopicBean> getCheckBoxList() {
        return checkBoxList;
    }

    public void setCheckBoxList(List<StudyVideoMapTopicBean> checkBoxList) {
        this.checkBoxList = checkBoxList;
    }

    public Map<String, List<StudyVideoMapOptionBean>> getOPTION() {
        return OPTION;
    }

    public void setOPTION(Map<String, List<StudyVideoMapOptionBean>> OPTION) {
        this.OPTION = OPTION;
    }

}
