package com.ixlavia.mobile.sns.extend.model;

/**
 * A saved download: the link it came from (the key) and where the file was written.
 */
public class ModelDownload {

    private String link;

    private String filePath;

    public ModelDownload() {
    }

    public ModelDownload(String link, String filePath) {
        this.link = link;
        this.filePath = filePath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
