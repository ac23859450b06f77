/*
 * Wraps the pageInfo object of a discussion response; Gson matches the field name directly to the
 * JSON key.
 */
package com.evrivio.mobile.bean;

public class OucClassDiscussionDataBean {

    private OucClassDiscussionPageInfoBean pageInfo;

    public OucClassDiscussionPageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(OucClassDiscussionPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

}
