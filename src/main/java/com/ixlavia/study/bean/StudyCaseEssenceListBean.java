/*
 * Holds the list under eliteList exactly as set, with no copy and no default; it stays null until
 * setEliteList is called.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * The model analyses (eliteList) of a case.
 */
public class StudyCaseEssenceListBean {

    private List<StudyCaseEssenceBean> eliteList;

    public List<StudyCaseEssenceBean> getEliteList() {
        return eliteList;
    }

    public void setEliteList(List<StudyCaseEssenceBean> eliteList) {
        this.eliteList = eliteList;
    }
}
