/*
 * Top-level textbook listing: a count of unfinished orders and the terms, each with its own
 * textbooks. Unlike the term and textbook beans it does not implement Parcelable, so only its
 * termList elements, not the whole bean, can be put in a Parcel.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnTextbookNewAllBean {
    /**
     * unfinishedOrder : 0
     * termList : [{"totalPrice":"162.2","totalNumber":"3","termId":"14b2453cdf","status":"1","termName":"181","textbooks":[{"courseName":"护理管理学","flag":false,"cover":"https://gss0.baidu.com/7LsWdDW5_xN3otebn9fN2DJv/api.php?pid=course&kw=%E6%9D%92%E6%A3%8D&reqnk=2","price":"2.2","textbookId":"b7455ac045","textbookName":"教材"},{"courseName":"护理管理学","flag":false,"cover":"https://gss0.baidu.com/7LsWdDW5_xN3otebn9fN2DJv/api.php?pid=course&kw=%E6%9D%92%E6%A3%8D&reqnk=2","price":"2.2","textbookId":"446607d070","textbookName":"120"},{"secondTextbookName":"护理2","firstTextbookName":"护理","courseName":"护理","flag":false,"cover":"https://pic3.zhimg.com/80/v2-3c7265f78de168bb5fcb6f82d4fdc845_720w.jpg","price":"10","textbookId":"b35f4e4115","textbookName":"护理入门"}]}]
     */
    private int unfinishedOrder;
    private List<LearnTextbookNewTermBean> termList;

    public int getUnfinishedOrder() {
        return unfinishedOrder;
    }

    public List<LearnTextbookNewTermBean> getTermList() {
        return termList;
    }

    public void setUnfinishedOrder(int unfinishedOrder) {
        this.unfinishedOrder = unfinishedOrder;
    }

    public void setTermList(List<LearnTextbookNewTermBean> termList) {
        this.termList = termList;
    }

}
