/*
 * Holds a title, a web URL string and an integer loadType, each with a getter and setter; loadType
 * defaults to 0 until set, and nothing here interprets its value.
 */
package com.evrivio.mobile.bean;

public class WalkintoEvriVioBean {
    private String title;
    private String webUrl;
    private int loadType;

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

}
