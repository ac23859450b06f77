/*
 * Holds a list of OrderPaymentNewBean records and a separate int total; each is set on its own, so
 * total need not equal the list's size.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class OrderPaymentGsonBean {
    private List<OrderPaymentNewBean> list;
    private int total;

    public OrderPaymentGsonBean() {
    }

    public List<OrderPaymentNewBean> getList() {
        return list;
    }

    public void setList(List<OrderPaymentNewBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
