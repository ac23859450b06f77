/*
 * Holds one reply: its comment id, the id it answers (to_comment_id), content and time, a digg
 * count and digg flag, the author's TeibaUserBean, attached images, and a child list of
 * TiebaCommentBean entries. The fields are independent. Nothing here links to_comment_id to the
 * child list, and nothing updates digg_count when is_digg changes.
 */
package com.evrivio.mobile.bean.tieba;

import java.util.List;

public class SecondReplyBean{
    private int comment_id;
    /**
     * A String here while digg_count is an int. ArticleBean stores its is_digg as an int, so the
     * two fields cannot be copied across without conversion.
     */
    private String is_digg;
    private String ctime;
    private String content;
    private int digg_count;
    private int to_comment_id;
    private TeibaUserBean user_info;
    private List<TiebaImageBean> attach_info;
    /**
     * Holds TiebaCommentBean entries, not SecondReplyBean, so replies below this level use that
     * other type. The list is stored and returned by reference and is null until setChild is
     * called.
     */
    private List<TiebaCommentBean> child;

    public List<TiebaImageBean> getAttach_info() {
        return attach_info;
    }

    public List<TiebaCommentBean> getChild() {
        return child;
    }

    public int getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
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

    public void setChild(List<TiebaCommentBean> child) {
        this.child = child;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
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
}
