/*
 * Describes one downloadable resource of an activity: its URL, type, size string and zip flag,
 * plus download bookkeeping (download id, state, progress) that StudyOfflineActBean fills in first
 * by URL and then by id.
 */
package com.ixlavia.study.bean;

/**
 * 具体资源
 */
public class StudyOfflineResourceBean {
    private String URL;
    private String TYPE;
    /**
     * Kept as a string; StudyOfflineActBean.getResoureceSize parses it with Integer.parseInt and
     * skips it when empty.
     */
    private String SIZES;
    private String ISZIP;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getSIZES() {
        return SIZES;
    }

    public void setSIZES(String SIZES) {
        this.SIZES = SIZES;
    }

    public String getISZIP() {
        return ISZIP;
    }

    public void setISZIP(String ISZIP) {
        this.ISZIP = ISZIP;
    }

    private int downloadId;

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    private boolean isChild;//是否为子活动的资源

    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    /**
     * Set by getLeaveResourceList to the resource's child position in CHILD_ACT_DATA; it has
     * meaning only when isChild is true.
     */
    private int index;//活动index

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * A value of "1" keeps the resource out of getLeaveResourceList.
     */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
