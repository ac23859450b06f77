/*
 * Wraps a single OucActivitiesDetailDataBean under data, which is null until set.
 */
package com.evrivio.mobile.bean;

public class OucActivitiesDetailGsonBean {
    private OucActivitiesDetailDataBean data;

    public OucActivitiesDetailDataBean getData() {
        return data;
    }

    public void setData(OucActivitiesDetailDataBean data) {
        this.data = data;
    }

}
