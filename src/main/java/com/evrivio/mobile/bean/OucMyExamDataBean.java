/*
 * Wraps a list of term entries in the field LIST; getLIST returns the stored reference, or null if
 * it was never set.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucMyExamDataBean {
    private List<OucMyExamListBean> LIST;

    public List<OucMyExamListBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<OucMyExamListBean> LIST) {
        this.LIST = LIST;
    }
}
