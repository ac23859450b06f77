/*
 * Describes one image attached to a post or comment: its id, name and extension, its original
 * pixel size, and a String for each of the origin, middle and small variants. Gson reads it
 * through the @SerializedName keys. It implements java.io.Serializable, so lists of it can be
 * passed as serialized data.
 */
package com.evrivio.mobile.bean.tieba;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TiebaImageBean implements Serializable{
    /**
     * The fixed value keeps serialized instances readable after compatible class changes; changing
     * it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1639576855252438995L;
    @SerializedName("attach_id")
    private int attach_id;
    @SerializedName("attach_name")
    private String attach_name;
    @SerializedName("attach_extension")
    private String attach_extension;
    /**
     * Width and height both stay 0 when their keys are missing, so a ratio such as 800/600
     * computed from them must guard against division by zero.
     */
    @SerializedName("attach_origin_width")
    private int attach_origin_width;
    @SerializedName("attach_origin_height")
    private int attach_origin_height;
    @SerializedName("attach_origin")
    private String attach_origin;
    @SerializedName("attach_middle")
    private String attach_middle;
    @SerializedName("attach_small")
    private String attach_small;


    /**
     * Gson uses this no-arg constructor, so every field stays at its default until a JSON value
     * sets it.
     */
    public TiebaImageBean() {

    }

    public String getAttach_extension() {
        return attach_extension;
    }

    public int getAttach_id() {
        return attach_id;
    }

    public String getAttach_middle() {
        return attach_middle;
    }

    public String getAttach_name() {
        return attach_name;
    }

    public String getAttach_origin() {
        return attach_origin;
    }

    public int getAttach_origin_height() {
        return attach_origin_height;
    }

    public int getAttach_origin_width() {
        return attach_origin_width;
    }

    public String getAttach_small() {
        return attach_small;
    }

    public void setAttach_extension(String attach_extension) {
        this.attach_extension = attach_extension;
    }

    public void setAttach_id(int attach_id) {
        this.attach_id = attach_id;
    }

    public void setAttach_middle(String attach_middle) {
        this.attach_middle = attach_middle;
    }

    public void setAttach_name(String attach_name) {
        this.attach_name = attach_name;
    }

    public void setAttach_origin(String attach_origin) {
        this.attach_origin = attach_origin;
    }

    public void setAttach_origin_height(int attach_origin_height) {
        this.attach_origin_height = attach_origin_height;
    }

    public void setAttach_origin_width(int attach_origin_width) {
        this.attach_origin_width = attach_origin_width;
    }

    public void setAttach_small(String attach_small) {
        this.attach_small = attach_small;
    }
}
