/*
 * A top-level comment on a post, read from JSON through the @SerializedName keys, with its replies
 * held in child. TiebaDetailBean lists these in comment_info, and each one can carry attached
 * images and the commenter's TeibaUserBean.
 */
package com.evrivio.mobile.bean.tieba;

import com.ixlavia.mobile.sns.extend.model.ModelList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TiebaCommentBean extends ModelList{

    @SerializedName("comment_id")
    private int comment_id;

    @SerializedName("ctime")
    private int ctime;

    @SerializedName("content")
    private String content;
    @SerializedName("digg_count")
    private int digg_count;
    /**
     * to_comment_id is stored as given; nothing here links it to a parent object, and it stays 0
     * when the key is absent.
     */
    @SerializedName("to_comment_id")
    private int to_comment_id;

    @SerializedName("is_digg")
    private String is_digg;
    @SerializedName("user_info")
    private TeibaUserBean user_info;

    @Expose
    private List<TiebaImageBean> attach_info;

    /**
     * This field has no annotation, so under Gson's default naming the key is child; the list is
     * null, not empty, when the key is missing.
     */
    private List<TiebaChildCommentBean> child;

    public TiebaCommentBean(){}

    public List<TiebaImageBean> getAttach_info() {
        return attach_info;
    }

    public List<TiebaChildCommentBean> getChild() {
        return child;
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

    public int getTo_comment_id() {
        return to_comment_id;
    }

    public TeibaUserBean getUser_info() {
        return user_info;
    }

    public void setAttach_info(List<TiebaImageBean> attach_info) {
        this.attach_info = attach_info;
    }

    public void setChild(List<TiebaChildCommentBean> child) {
        this.child = child;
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

    public void setTo_comment_id(int to_comment_id) {
        this.to_comment_id = to_comment_id;
    }

    public void setUser_info(TeibaUserBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Returns 0 for every comment instead of comment_id, unlike TiebaBean, which returns post_id.
     */
    @Override
    public int getMaxId() {
        return 0;
    }
}
