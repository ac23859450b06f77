/*
 * Holds one news-style entry as parsed by Gson, with snake_case fields matching the JSON keys.
 * Ids, status, type and the delete flag are ints, so a missing key reads as 0. Times, text,
 * details_url and thumb are strings that stay null when absent. No field is derived from another
 * or checked against another.
 */
package com.evrivio.mobile.bean;

public class OucCJobDataBean {

    private int admin_id;
    private int category_id;
    /**
     * Times are strings and are not parsed here.
     */
    private String create_time;
    private String description;
    /**
     * Spelled details_url, unlike detail_url in the activity beans, so code shared across these
     * beans must call the matching getter.
     */
    private String details_url;
    /**
     * An int flag taken as sent; nothing here filters out deleted entries.
     */
    private int is_delete;
    private int learn_center_id;
    private int news_id;
    private int school_id;
    private int status;
    private String thumb;
    private String title;
    /**
     * Raw type and status codes, with no meanings for their values defined in this class.
     */
    private int type;
    private String update_time;

    public int getAdmin_id() {
        return admin_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails_url() {
        return details_url;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getLearn_center_id() {
        return learn_center_id;
    }

    public int getNews_id() {
        return news_id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public int getStatus() {
        return status;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails_url(String details_url) {
        this.details_url = details_url;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setLearn_center_id(int learn_center_id) {
        this.learn_center_id = learn_center_id;
    }

    public void setNews_id(int news_id) {
        this.news_id = news_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
