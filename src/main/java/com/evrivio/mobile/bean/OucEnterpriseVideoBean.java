/*
 * Holds nine string fields describing a video entry (titles, author, description, image, video
 * URL, play count, comment and creation time), with plain getters and setters and no validation or
 * parsing.
 */
package com.evrivio.mobile.bean;

public class OucEnterpriseVideoBean {
    private String title;
    private String subtitle;
    private String author;
    private String description;
    private String image;
    private String videourl;
    /**
     * The play count is kept as text, so a value such as "1200" must be parsed before any
     * arithmetic or numeric sorting.
     */
    private String playNum;
    private String comment;
    /**
     * The creation time is also a raw string; nothing here parses it or fixes its format.
     */
    private String createdTime;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

}
