/*
 * Holds a page of question data, through LearnQuestionAnswerDataPageInfoBean, together with three
 * count values kept as Strings.
 */
package com.ixlavia.learnservice.bean;

/**
 * 问题详情Bean
 */
public class LearnQuestionAnswerDataBean {

    private String noSolve; // 未解决
    private LearnQuestionAnswerDataPageInfoBean pageInfo;
    /**
     * Stored as text like the other two counts, so it must be parsed before any sum or comparison.
     */
    private String totalSolve; // 共多少条数据
    private String yesSolve; //  已解决

    public String getNoSolve() {
        return noSolve;
    }

    public LearnQuestionAnswerDataPageInfoBean getPageInfo() {
        return pageInfo;
    }

    public String getTotalSolve() {
        return totalSolve;
    }

    public String getYesSolve() {
        return yesSolve;
    }

    public void setNoSolve(String noSolve) {
        this.noSolve = noSolve;
    }

    public void setPageInfo(LearnQuestionAnswerDataPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setTotalSolve(String totalSolve) {
        this.totalSolve = totalSolve;
    }

    public void setYesSolve(String yesSolve) {
        this.yesSolve = yesSolve;
    }
}
