/*
 * Carries an overall success flag kept as a String and a list of StudyEboardResultItemBean entries
 * stored by reference as set, not copied; both stay null until their setters are called.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 电子讲座返回考核结果
 */
public class StudyEboardResultBean {

    private String isSuccess;
    private List<StudyEboardResultItemBean> items;


    public String getIsSuccess() {
        return isSuccess;
    }

    public List<StudyEboardResultItemBean> getItems() {
        return items;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setItems(List<StudyEboardResultItemBean> items) {
        this.items = items;
    }
}
