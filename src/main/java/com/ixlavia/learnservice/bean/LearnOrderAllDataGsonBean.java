/*
 * Wraps a list of LearnOrderAllDataBean deliveries together with one overall allowFeedback flag,
 * as a plain getter/setter holder.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnOrderAllDataGsonBean {
    /**
     * A boolean that defaults to false; it is independent of the same-named flag on each delivery.
     */
    private boolean allowFeedback;
    private List<LearnOrderAllDataBean> deliveryList;

    public List<LearnOrderAllDataBean> getDeliveryList() {
        return deliveryList;
    }

    public boolean isAllowFeedback() {
        return allowFeedback;
    }

    public void setAllowFeedback(boolean allowFeedback) {
        this.allowFeedback = allowFeedback;
    }

    public void setDeliveryList(List<LearnOrderAllDataBean> deliveryList) {
        this.deliveryList = deliveryList;
    }
}
