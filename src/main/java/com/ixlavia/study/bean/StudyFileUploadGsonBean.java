/*
 * Wraps a list of StudyFileUploadBean entries; the list reference is stored and returned as is,
 * and stays null until set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyFileUploadGsonBean {

    private List<StudyFileUploadBean> resultList;

    public List<StudyFileUploadBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<StudyFileUploadBean> resultList) {
        this.resultList = resultList;
    }
}
