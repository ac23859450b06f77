/*
 * The middle level of the section tree: it holds a chapter's ids, name, order and task name as
 * strings, plus ACTLIST, the StudySectionActBean rows beneath it. It extends MultiItemEntity but
 * declares no constructor and never assigns itemType, so each instance keeps the inherited field's
 * initial value unless something outside this class sets it.
 */
package com.ixlavia.study.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class StudySectionItemBean extends MultiItemEntity {

    private String PK_TASK_ID;
    private String CHAPTER_ID;
    private String CHAPTER_NAME;
    private String ORD_NO;
    private String TASK_NAME;
    private String R;
    private List<StudySectionActBean> ACTLIST;

    /**
     * Returns the stored list itself, not a copy; it is null until setACTLIST is called.
     */
    public List<StudySectionActBean> getACTLIST() {
        return ACTLIST;
    }

    public String getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public String getCHAPTER_NAME() {
        return CHAPTER_NAME;
    }

    public String getORD_NO() {
        return ORD_NO;
    }

    public String getPK_TASK_ID() {
        return PK_TASK_ID;
    }

    public String getR() {
        return R;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setACTLIST(List<StudySectionActBean> ACTLIST) {
        this.ACTLIST = ACTLIST;
    }

    public void setCHAPTER_ID(String CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }

    public void setCHAPTER_NAME(String CHAPTER_NAME) {
        this.CHAPTER_NAME = CHAPTER_NAME;
    }

    public void setORD_NO(String ORD_NO) {
        this.ORD_NO = ORD_NO;
    }

    public void setPK_TASK_ID(String PK_TASK_ID) {
        this.PK_TASK_ID = PK_TASK_ID;
    }

    /**
     * The parameter is lowercase r, so the bare R is the field being assigned.
     */
    public void setR(String r) {
        R = r;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }
}
