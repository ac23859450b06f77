/*
 * Holds one company detail record as eighteen String fields, each with a plain getter and setter.
 * There is no validation and no default, so any field never set reads as null. Numeric-looking
 * values such as hits, displayorder and id, and the is_ flags, stay as text, so callers must parse
 * them themselves.
 */
package com.evrivio.mobile.bean;

public class OucCompaniesDetailDataBean {
    private String author;

    private String catid;

    private String createdTime;

    private String description;

    /**
     * Kept apart from description. Both accessors pass their value through untouched and never
     * fall back to each other.
     */
    private String description_s;

    private String displayorder;

    /**
     * Text, not a number. Sorting or summing needs Integer.parseInt, which throws
     * NumberFormatException on null or non-digit text.
     */
    private String hits;

    private String id;

    private String image;

    /**
     * The three is_ fields are Strings rather than booleans, so a check must compare text (for
     * example "1".equals(getIs_show())) and treat null as its own case.
     */
    private String is_show;

    private String is_system;

    private String is_tuijian;

    private String logo;

    private String qrcode;

    private String status;

    private String title;

    private String uid;

    /**
     * Spelled differently from createdTime. Renaming either field changes its getter/setter names
     * and any mapping keyed on the field name.
     */
    private String updatetime;

    public String getAuthor() {
        return author;
    }

    public String getCatid() {
        return catid;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_s() {
        return description_s;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public String getHits() {
        return hits;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getIs_system() {
        return is_system;
    }

    public String getIs_tuijian() {
        return is_tuijian;
    }

    public String getLogo() {
        return logo;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_s(String description_s) {
        this.description_s = description_s;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setIs_system(String is_system) {
        this.is_system = is_system;
    }

    public void setIs_tuijian(String is_tuijian) {
        this.is_tuijian = is_tuijian;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
