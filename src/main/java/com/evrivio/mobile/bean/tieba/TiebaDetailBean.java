/*
 * Full view of one post: the same counters and texts as a list item, plus forum, feed and author
 * ids, the image attachments, and the top layer of comments, whose replies sit in each
 * TiebaCommentBean's child list. It has no Gson annotations, no Parcelable support and no
 * ModelList parent. Any reflective JSON mapping therefore depends on field names matching keys,
 * and instances cannot be written to a Parcel directly.
 */
package com.evrivio.mobile.bean.tieba;

import java.util.List;

public class TiebaDetailBean{

    private int post_id;
    /**
     * These ids are ints that default to 0, so an unset id cannot be told apart from a real 0.
     */
    private int weiba_id;

    private int feed_id;
    private int post_uid;

    /**
     * post_time is an int here but a String in TiebaBean, so copying between the two needs a
     * conversion.
     */
    private int post_time;
    private int digest;
    private String title;
    private String content;

    private int read_count;
    private int reply_count;

    private int reply_all_count;
    private int digg_count;
    private int top;
    /**
     * This is named is_digg here but digg in TiebaBean, and both are Strings.
     */
    private String is_digg;

    /**
     * user_info uses the Parcelable TeibaUserBean, although this class itself is not Parcelable.
     */
    private TeibaUserBean user_info;

    private List<TiebaImageBean> attach_info;

    /**
     * Each TiebaCommentBean in this list may hold a child list of TiebaChildCommentBean, which
     * gives two comment levels; the list is null until it is set.
     */
    private List<TiebaCommentBean> comment_info;

    /**
     * teacherInfo is independent of user_info; nothing here fills one from the other.
     */
    private TiebaTeacherType teacherInfo;

    public TiebaDetailBean(){}

    public List<TiebaImageBean> getAttach_info() {
        return attach_info;
    }

    public List<TiebaCommentBean> getComment_info() {
        return comment_info;
    }

    public String getContent() {
        return content;
    }

    public int getDigest() {
        return digest;
    }

    public int getDigg_count() {
        return digg_count;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public String getIs_digg() {
        return is_digg;
    }

    public int getPost_id() {
        return post_id;
    }

    public int getPost_time() {
        return post_time;
    }

    public int getPost_uid() {
        return post_uid;
    }

    public int getRead_count() {
        return read_count;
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

    public void setComment_info(List<TiebaCommentBean> comment_info) {
        this.comment_info = comment_info;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public void setDigg_count(int digg_count) {
        this.digg_count = digg_count;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public void setIs_digg(String is_digg) {
        this.is_digg = is_digg;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public void setPost_time(int post_time) {
        this.post_time = post_time;
    }

    public void setPost_uid(int post_uid) {
        this.post_uid = post_uid;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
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

    public TiebaTeacherType getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TiebaTeacherType teacherInfo) {
        this.teacherInfo = teacherInfo;
    }
}
