/*
 * Holds search results for enterprise videos: the search key that produced them, the list of
 * matching videos and the paging info that came with them.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucSearchEnterpriseVideoListBean {

	private String key;
	private List<OucEnterpriseVideoBean> data;
	private OucPageBean pages;

	public List<OucEnterpriseVideoBean> getData() {
		return data;
	}

	public String getKey() {
		return key;
	}

	public OucPageBean getPages() {
		return pages;
	}

	public void setData(List<OucEnterpriseVideoBean> data) {
		this.data = data;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setPages(OucPageBean pages) {
		this.pages = pages;
	}

}
