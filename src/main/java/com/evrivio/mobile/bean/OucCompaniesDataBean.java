/*
 * Holds the data of a company list response: Gson fills data with the list entries and pages with
 * the paging info, each from the JSON key of the same name.
 */
package com.evrivio.mobile.bean;

import java.util.List;

/**
 * Description:企业列表中的data   包括了 pages 和 data
 */

public class OucCompaniesDataBean {

    private List<OucCompaniesListDataBean> data;
    /**
     * Either field stays null when its key is missing, so check both before use.
     */
    private OucCompaniesPageBean pages;

    public List<OucCompaniesListDataBean> getData() {
        return data;
    }

    public OucCompaniesPageBean getPages() {
        return pages;
    }

    public void setData(List<OucCompaniesListDataBean> data) {
        this.data = data;
    }

    public void setPages(OucCompaniesPageBean pages) {
        this.pages = pages;
    }
}
