/*
 * A reply nested under a TiebaCommentBean, read from JSON through the @SerializedName keys. Unlike
 * its parent type it has no to_comment_id and no child list, so comment trees built from these
 * classes stop at two levels. It is not Parcelable.
 */
package com.evrivio.mobile.bean.tieba;

import com.ixlavia.mobile.sns.extend.model.ModelList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TiebaChildCommentBean extends ModelList {

    @SerializedName("comment_id")
    private int comment_id;

    @SerializedName("ctime")
    private int ctime;

    @SerializedName("content")
    private String content;
    @SerializedName("digg_count")
    private int digg_count;

    /**
     * is_digg holds the String the JSON gives and is not converted to a boolean.
     */
    @SerializedName("is_digg")
    private String is_digg;
    @SerializedName("user_info")
    private TeibaUserBean user_info;

    @Expose
    private List<TiebaImageBean> attach_info;

    public TiebaChildCommentBean(){}

    public List<TiebaImageBean> getAttach_info() {
        return attach_info;
    }

    public int getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public int getDigg_count() {
        return digg_count;
    }


    public String getIs_digg() {
        return is_digg;
    }



    public TeibaUserBean getUser_info() {
        return user_info;
    }

    public void setAttach_info(List<TiebaImageBean> attach_info) {
        this.attach_info = attach_info;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDigg_count(int digg_count) {
        this.digg_count = digg_count;
    }


    public void setIs_digg(String is_digg) {
        this.is_digg = is_digg;
    }


    public void setUser_info(TeibaUserBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Returns 0 whatever comment_id holds, so this value cannot tell two replies apart.
     */
    @Override
    public int getMaxId() {
        return 0;
    }
}
