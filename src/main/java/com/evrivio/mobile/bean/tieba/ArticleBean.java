/*
 * Holds one post. It has two ids, the posting time both as an int (post_time) and as a String
 * (post_time_ymd), content and title, and int status values. It also has reply, read and digg
 * counts, the last replier, the author's TeibaUserBean and attached images. Every accessor is a
 * plain get or set of one field, so this class never keeps related fields in step; whoever fills
 * the bean must set each one. Unlike several other beans in this package, it neither extends
 * ModelList nor implements Serializable.
 */
package com.evrivio.mobile.bean.tieba;

import java.util.List;

public class ArticleBean {
    private int post_id;
    private int feed_id;
    /**
     * post_time is an int and post_time_ymd is a String, and neither is derived from the other
     * here. Updating one leaves the other as it was.
     */
    private int post_time;
    private String content;
    /**
     * top, digest, lock, recommend and is_del are ints that read 0 when unset. This class attaches
     * no meaning to their values.
     */
    private int top;
    private int digest;
    private int lock;
    private int recommend;
    /**
     * reply_count and reply_all_count are separate ints, and nothing here enforces any relation
     * between them.
     */
    private int reply_count;
    private int reply_all_count;
    /**
     * digg is a String, while digg_count and is_digg are ints. The three are set separately and
     * never cross-checked.
     */
    private String digg;
    private int read_count;
    private String title;
    private int last_reply_uid;
    private String post_time_ymd;
    private int is_del;
    /**
     * last_reply_time and last_reply_uid are set independently of the reply counts, so a post with
     * reply_count 0 can still carry a nonzero last replier if one was set.
     */
    private int last_reply_time;
    private int weiba_id;
    private int post_uid;
    private int digg_count;
    private int is_digg;
    /**
     * user_info and attach_info are stored and returned by reference. Changes made through the
     * returned objects change this bean's state, and both are null until their setters run.
     */
    private TeibaUserBean user_info;
    private List<TiebaImageBean> attach_info;

    public List<TiebaImageBean> getAttach_info() {
        return attach_info;
    }

    public String getContent() {
        return content;
    }

    public int getDigest() {
        return digest;
    }

    public String getDigg() {
        return digg;
    }

    public int getDigg_count() {
        return digg_count;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public int getIs_del() {
        return is_del;
    }

    public int getIs_digg() {
        return is_digg;
    }

    public int getLast_reply_time() {
        return last_reply_time;
    }

    public int getLast_reply_uid() {
        return last_reply_uid;
    }

    public int getLock() {
        return lock;
    }

    public int getPost_id() {
        return post_id;
    }

    public int getPost_time() {
        return post_time;
    }

    public String getPost_time_ymd() {
        return post_time_ymd;
    }

    public int getPost_uid() {
        return post_uid;
    }

    public int getRead_count() {
        return read_count;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getReply_all_count() {
        return reply_all_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }

    public TeibaUserBean getUser_info() {
        return user_info;
    }

    public int getWeiba_id() {
        return weiba_id;
    }

    public void setAttach_info(List<TiebaImageBean> attach_info) {
        this.attach_info = attach_info;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public void setDigg(String digg) {
        this.digg = digg;
    }

    public void setDigg_count(int digg_count) {
        this.digg_count = digg_count;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setIs_digg(int is_digg) {
        this.is_digg = is_digg;
    }

    public void setLast_reply_time(int last_reply_time) {
        this.last_reply_time = last_reply_time;
    }

    public void setLast_reply_uid(int last_reply_uid) {
        this.last_reply_uid = last_reply_uid;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public void setPost_time(int post_time) {
        this.post_time = post_time;
    }

    public void setPost_time_ymd(String post_time_ymd) {
        this.post_time_ymd = post_time_ymd;
    }

    public void setPost_uid(int post_uid) {
        this.post_uid = post_uid;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setReply_all_count(int reply_all_count) {
        this.reply_all_count = reply_all_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setUser_info(TeibaUserBean user_info) {
        this.user_info = user_info;
    }

    public void setWeiba_id(int weiba_id) {
        this.weiba_id = weiba_id;
    }
}
