/*
 * Wraps a list of OucCJobDataBean under data; the getter returns that list itself, which is null
 * until set.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucCJobGsonBean {
    private List<OucCJobDataBean> data;

    public List<OucCJobDataBean> getData() {
        return data;
    }

    public void setData(List<OucCJobDataBean> data) {
        this.data = data;
    }

}
