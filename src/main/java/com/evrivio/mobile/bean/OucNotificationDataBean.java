/*
 * Wraps a list whose elements are maps from String keys to OucJNotificationItemBean entries, with
 * one getter and one setter.
 */
package com.evrivio.mobile.bean;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class OucNotificationDataBean {
    private List<Map<String,OucJNotificationItemBean>> list;

    public List<Map<String, OucJNotificationItemBean>> getList() {
        return list;
    }

    public void setList(List<Map<String, OucJNotificationItemBean>> list) {
        this.list = list;
    }
}
