package com.evrivio.mobile.bean;

/**
 * Holds one icon entry: id, name, image, link_url and link_type. The first four are Strings, and
 * link_type is an int.
 */
public class OucMaDongLaoIconBean {

    private String id;
    private String name;
    private String image;
    private String link_url;
    /**
     * A primitive int, so an unset value reads 0 rather than null. A caller cannot tell "absent"
     * from an explicit 0.
     */
    private int link_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }
}
