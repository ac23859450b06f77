/*
 * Holds one slide entry with numeric ids, an image, a name, and a link type with a target URL,
 * exposed through plain getters and setters with no logic.
 */
package com.evrivio.mobile.bean;

public class OucMaDongLaoSlideBean {
    /**
     * Int fields default to 0 when never set, so an unset catid, id or link_type cannot be told
     * apart from a real 0.
     */
    private int catid;
    private int id;
    private String image;
    private int link_type;
    private String link_url;
    private String name;

    public int getCatid() {
        return catid;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getName() {
        return name;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setName(String name) {
        this.name = name;
    }
}
