/*
 * Mutable event that carries a download's outcome: a state code (one of DOWNLOAD_FAILURE or
 * DOWNLOAD_SUCCESS), a message, the source link and a local path.
 */
package com.ixlavia.mobile.sns.extend.event;

public class DownloadEvent {
    public static final int DOWNLOAD_FAILURE = 1;
    public static final int DOWNLOAD_SUCCESS = 2;

    private int mState;
    private String mLink;
    private String mMessage;
    private String mPath;

    /**
     * The arguments come in the order state, message, link, path, which differs from the field
     * order, so the three String arguments are easy to swap without a compile error.
     */
    public DownloadEvent(int state, String message, String link, String path) {
        mLink = link;
        mMessage = message;
        mPath = path;
        mState = state;
    }

    public String getLink() {
        return mLink;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getPath() {
        return mPath;
    }

    public int getState() {
        return mState;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setState(int state) {
        mState = state;
    }
}
