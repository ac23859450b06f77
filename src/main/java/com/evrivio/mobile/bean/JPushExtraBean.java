/*
 * Holds five string fields: id, type, title, content and time. They are stored exactly as set,
 * with no parsing or checks, so time stays text and any field is null until its setter runs.
 */
package com.evrivio.mobile.bean;

public class JPushExtraBean {
    private String id;
    private String type;
    private String title;
    private String content;
    private String time;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
