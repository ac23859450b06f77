/*
 * Wraps a single OucOrderStartPageInfoBean; pageInfo stays null until setPageInfo is called.
 */
package com.evrivio.mobile.bean;

//考点列表分页数据
public class OucOrderStartDataBean {
    private OucOrderStartPageInfoBean pageInfo;

    public OucOrderStartPageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(OucOrderStartPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
