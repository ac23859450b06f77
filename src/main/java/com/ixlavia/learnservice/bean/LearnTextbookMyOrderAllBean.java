/*
 * Wraps one list of textbook order beans behind a getter and setter, with no other logic.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnTextbookMyOrderAllBean {

    private List<LearnTextbookOrderBean> orderList;

    public List<LearnTextbookOrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<LearnTextbookOrderBean> orderList) {
        this.orderList = orderList;
    }
}
