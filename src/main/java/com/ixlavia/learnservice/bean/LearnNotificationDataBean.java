/*
 * Holds a list whose elements each map string keys to LearnNotificationItemBean entries; the list
 * is stored and returned as given, without copying.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;
import java.util.Map;

public class LearnNotificationDataBean {
    private List<Map<String, LearnNotificationItemBean>> list;

    public List<Map<String, LearnNotificationItemBean>> getList() {
        return list;
    }

    public void setList(List<Map<String, LearnNotificationItemBean>> list) {
        this.list = list;
    }
}
