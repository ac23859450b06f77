/*
 * Holds two strings, q and a, exactly as set, with no validation or derived state.
 */
package com.ixlavia.learnservice.bean;

public class LearnAskQuestionListBean {

    private String a;//答案

    private String q;//问题


    public String getA() {
        return a;
    }

    public String getQ() {
        return q;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setQ(String q) {
        this.q = q;
    }


}
