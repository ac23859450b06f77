/*
 * Holds one page of OucQuestionAnswerContentBean items plus a lastPage flag; the flag defaults to
 * false, so a page that never had it set reads as not the last.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucQuestionAnswerDataPageInfoBean {
    private List<OucQuestionAnswerContentBean> content;
    private boolean lastPage;

    public List<OucQuestionAnswerContentBean> getContent() {
        return content;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setContent(List<OucQuestionAnswerContentBean> content) {
        this.content = content;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

}
