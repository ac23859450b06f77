/*
 * Wraps a list of OucCActivityDataBean under data; the getter returns that list itself, which is
 * null until set.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucCActivitiesGsonBean {
    private List<OucCActivityDataBean> data;

    public List<OucCActivityDataBean> getData() {
        return data;
    }

    public void setData(List<OucCActivityDataBean> data) {
        this.data = data;
    }

}
