/*
 * Wraps the pageInfo object of a roster response; Gson matches the field name directly to the JSON
 * key.
 */
package com.evrivio.mobile.bean;

public class OucClassPersonalDataBean {

    private OucClassPersonalPageInfoBean pageInfo;

    public OucClassPersonalPageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(OucClassPersonalPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

}
