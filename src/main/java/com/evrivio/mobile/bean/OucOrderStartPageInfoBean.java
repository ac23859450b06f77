/*
 * Holds one page of OucOrderStartContentBean items as a list that stays null until setContent is
 * called.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucOrderStartPageInfoBean {
    private List<OucOrderStartContentBean> content;

    public List<OucOrderStartContentBean> getContent() {
        return content;
    }

    public void setContent(List<OucOrderStartContentBean> content) {
        this.content = content;
    }

}
