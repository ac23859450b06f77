/*
 * Holds one page of exam-site items together with the page count and page number. Both are kept as
 * strings, so callers must parse them before doing any arithmetic.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

/**
 * One page of exam sites.
 */
public class LearnOrderStartPageInfoBean {

    private String totalPages;
    private String number;
    private List<LearnOrderStartContentBean> content;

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

    public List<LearnOrderStartContentBean> getContent() {
        return content;
    }

    public void setContent(List<LearnOrderStartContentBean> content) {
        this.content = content;
    }
}
