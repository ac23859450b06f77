/*
 * Holds one question entry: its author, its text and a self flag, all supplied by the caller.
 */
package com.ixlavia.geesen.bean;

public class VodQuestionBean {
    private String mAuthor;
    private String mContent;
    private boolean mSelf;

    /**
     * Stores all three values unchanged, including a null author or content; nothing here derives
     * the self flag.
     */
    public VodQuestionBean(String author, String content, boolean self){
        this.mAuthor = author;
        this.mContent = content;
        this.mSelf = self;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * Returns whatever self flag the constructor or setSelf last stored.
     */
    public boolean isSelf() {
        return mSelf;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setSelf(boolean self) {
        mSelf = self;
    }
}
