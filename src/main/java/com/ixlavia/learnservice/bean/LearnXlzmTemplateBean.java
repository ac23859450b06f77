package com.ixlavia.learnservice.bean;

/**
 * The address of the education-certificate template.
 */
public class LearnXlzmTemplateBean {

    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
