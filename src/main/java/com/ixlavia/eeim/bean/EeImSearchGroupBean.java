/*
 * Describes one group found by search: code, image, introduction, name, type, id and owner id, all
 * kept as strings with plain getters and setters.
 */
package com.ixlavia.eeim.bean;

public class EeImSearchGroupBean {

    private String GROUP_CODE;
    /**
     * The image value is kept as given; nothing here loads or checks it.
     */
    private String GROUP_IMG;
    private String GROUP_INTRO;
    private String GROUP_NAME;
    /**
     * The group type is stored as text and is not parsed or matched against known values here.
     */
    private String GROUP_TYPE;
    private String ID;
    private String OWNER_ID;

    public String getGROUP_CODE() {
        return GROUP_CODE;
    }

    public String getGROUP_IMG() {
        return GROUP_IMG;
    }

    public String getGROUP_INTRO() {
        return GROUP_INTRO;
    }

    public String getGROUP_NAME() {
        return GROUP_NAME;
    }

    public String getGROUP_TYPE() {
        return GROUP_TYPE;
    }

    public String getID() {
        return ID;
    }

    public String getOWNER_ID() {
        return OWNER_ID;
    }

    public void setGROUP_CODE(String GROUP_CODE) {
        this.GROUP_CODE = GROUP_CODE;
    }

    public void setGROUP_IMG(String GROUP_IMG) {
        this.GROUP_IMG = GROUP_IMG;
    }

    public void setGROUP_INTRO(String GROUP_INTRO) {
        this.GROUP_INTRO = GROUP_INTRO;
    }

    public void setGROUP_NAME(String GROUP_NAME) {
        this.GROUP_NAME = GROUP_NAME;
    }

    public void setGROUP_TYPE(String GROUP_TYPE) {
        this.GROUP_TYPE = GROUP_TYPE;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOWNER_ID(String OWNER_ID) {
        this.OWNER_ID = OWNER_ID;
    }
}
