package com.ixlavia.androidbase.network;

/**
 * Answer of a fetch by full URL: a link.
 */
public class UrlResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
