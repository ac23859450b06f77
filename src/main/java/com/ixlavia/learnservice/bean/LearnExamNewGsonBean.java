/*
 * Wraps the returned list of term groups, each a LearnExamNewListBean; the list is null until set.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

/**
 * 新的考试信息返回值
 */
public class LearnExamNewGsonBean {
    private List<LearnExamNewListBean> LIST;

    public List<LearnExamNewListBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LearnExamNewListBean> LIST) {
        this.LIST = LIST;
    }
}
