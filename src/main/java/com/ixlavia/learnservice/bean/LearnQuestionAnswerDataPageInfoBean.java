/*
 * Holds one page of questions. `totalPages` and `number` are strings, and `content` is the list
 * that `LearnQuestionListActivity` puts into its adapter once the page and the list are both
 * non-null.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

/**
 * One page of the questions asked to the counsellor.
 */
public class LearnQuestionAnswerDataPageInfoBean {

    private String totalPages;
    private String number;
    private List<LearnQuestionAnswerContentBean> content;

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<LearnQuestionAnswerContentBean> getContent() {
        return content;
    }

    public void setContent(List<LearnQuestionAnswerContentBean> content) {
        this.content = content;
    }
}
