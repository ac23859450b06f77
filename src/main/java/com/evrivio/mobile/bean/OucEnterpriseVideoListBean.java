package com.evrivio.mobile.bean;

import java.util.List;

/**
 * Pairs one page of enterprise videos (data) with its paging info (pages). Either stays null if
 * unset.
 */
public class OucEnterpriseVideoListBean {

    private List<OucEnterpriseVideoBean> data;

    private OucPageBean pages;

    public List<OucEnterpriseVideoBean> getData() {
        return data;
    }

    public OucPageBean getPages() {
        return pages;
    }

    public void setData(List<OucEnterpriseVideoBean> data) {
        this.data = data;
    }

    public void setPages(OucPageBean pages) {
        this.pages = pages;
    }
}
