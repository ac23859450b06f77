package com.ixlavia.learnservice.bean;

import java.util.List;

/**
 * One page of a list: the items and the total count on the server.
 */
public class LearnBasePageBean<T> {

    private int total;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
