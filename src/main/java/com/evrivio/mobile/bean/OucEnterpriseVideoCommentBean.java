/*
 * Holds one comment's author, content and inputtime as plain strings; inputtime is not parsed, and
 * each field stays null until its setter runs.
 */
package com.evrivio.mobile.bean;

public class OucEnterpriseVideoCommentBean {
    private String author;
    private String content;
    private String inputtime;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

}
