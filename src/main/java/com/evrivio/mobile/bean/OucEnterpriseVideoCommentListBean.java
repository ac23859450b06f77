package com.evrivio.mobile.bean;

import java.util.List;

/**
 * Pairs one page of video comments (data) with its paging info (pages). Either is null if unset.
 */
public class OucEnterpriseVideoCommentListBean {
    private List<OucEnterpriseVideoCommentBean> data;

    private OucPageBean pages;

    public List<OucEnterpriseVideoCommentBean> getData() {
        return data;
    }

    public OucPageBean getPages() {
        return pages;
    }

    public void setData(List<OucEnterpriseVideoCommentBean> data) {
        this.data = data;
    }

    public void setPages(OucPageBean pages) {
        this.pages = pages;
    }
}
