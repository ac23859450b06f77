/*
 * Pairs a success value, held as a string, with a list of result items. The accessors do no
 * checks, and the list stays null until set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyVideoResultBean {
    private String isSuccess;
    private List<StudyVideoResultItemBean> items;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<StudyVideoResultItemBean> getItems() {
        return items;
    }

    public void setItems(List<StudyVideoResultItemBean> items) {
        this.items = items;
    }
}
