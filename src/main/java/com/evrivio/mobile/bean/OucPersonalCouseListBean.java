/*
 * Holds one course record's fields as given, almost all as Strings; OucPersonalCouseListGsonBean
 * carries a list of these under its return key. No field is parsed or checked, and every one stays
 * null until set, since no constructor assigns values.
 */
package com.evrivio.mobile.bean;

import java.util.List;

//个人中心的课程收藏相关
public class OucPersonalCouseListBean {

    /**
     * id : 581
     * courseid : 6
     * catid : CMS20172000113
     * title : 形势与政策1
     * description :
     * teacher :
     * author :
     * comments : 1
     * visit_total : 583302
     * watch_total : 279988
     * favorites : 67
     * agree : 0
     * inputtime : 2017-08-21 14:31:14
     * sdisplayorder : 0
     * _inputtime :
     * uid :
     * siteid : 1000001000001
     * tableid : 1
     * inputip : 203.0.113.10
     * status : 0
     * _updatetime :
     * thumb : http://image.example/online/content/thumb.jpg
     * keywords : 形势,政策
     * link_id : 1000000000000000000_1_CMS20172000113_581
     * duration : 0
     * displayorder : 0
     * uv :
     * hits : 166
     * banner : http://image.example/online/content/banner.jpg
     * source :
     * url : http://service.example/?app=content&controller=content&action=show_content&inajax=1&catid=24&id=581
     * updatetime : 2017-08-21 14:43:04
     * oppose : 0
     * videourl : []
     */

    private String id;
    /**
     * id and courseid are separate values; the sample above gives them different numbers (581 and
     * 6), so one can't stand in for the other.
     */
    private String courseid;
    private String catid;
    private String title;
    private String description;
    private String teacher;
    private String author;
    private String comments;
    /**
     * Counters such as visit_total, watch_total, favorites, comments and hits are Strings, so
     * arithmetic or sorting needs parsing first. Sorted as text, 9 would come after 166.
     */
    private String visit_total;
    private String watch_total;
    private String favorites;
    private String agree;
    private String inputtime;
    private String sdisplayorder;
    /**
     * _inputtime and _updatetime are fields of their own, separate from inputtime and updatetime;
     * setting one pair leaves the other untouched.
     */
    private String _inputtime;
    private String uid;
    private String siteid;
    private String tableid;
    /**
     * inputip is held as plain text; no address parsing happens here.
     */
    private String inputip;
    private String status;
    private String _updatetime;
    private String thumb;
    private String keywords;
    private String link_id;
    private String duration;
    private String displayorder;
    /**
     * uv is typed Object rather than String, so it can hold whatever value the producer supplies;
     * the sample shows an empty string.
     */
    private Object uv;
    private String hits;
    private String banner;
    private String source;
    private String url;
    private String updatetime;
    private String oppose;
    /**
     * videourl is a list of Strings and may be empty, as in the sample, or null if never set;
     * check both before taking an element.
     */
    private List<String> videourl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getVisit_total() {
        return visit_total;
    }

    public void setVisit_total(String visit_total) {
        this.visit_total = visit_total;
    }

    public String getWatch_total() {
        return watch_total;
    }

    public void setWatch_total(String watch_total) {
        this.watch_total = watch_total;
    }

    public String getFavorites() {
        return favorites;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getSdisplayorder() {
        return sdisplayorder;
    }

    public void setSdisplayorder(String sdisplayorder) {
        this.sdisplayorder = sdisplayorder;
    }

    /**
     * Accessor names keep the leading underscore of the field, so they are get_inputtime and
     * set_inputtime, not getInputtime.
     */
    public String get_inputtime() {
        return _inputtime;
    }

    public void set_inputtime(String _inputtime) {
        this._inputtime = _inputtime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getTableid() {
        return tableid;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    public String getInputip() {
        return inputip;
    }

    public void setInputip(String inputip) {
        this.inputip = inputip;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String get_updatetime() {
        return _updatetime;
    }

    public void set_updatetime(String _updatetime) {
        this._updatetime = _updatetime;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    /**
     * Returns Object, so a caller must check the runtime type before casting; a cast to String
     * fails with ClassCastException if something else was stored.
     */
    public Object getUv() {
        return uv;
    }

    /**
     * Accepts any value, including null, with no type check.
     */
    public void setUv(Object uv) {
        this.uv = uv;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * url, thumb and banner are returned as stored; nothing here checks that they are well-formed.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * oppose, like agree, is a numeric-looking String; the sample gives 0 for both.
     */
    public String getOppose() {
        return oppose;
    }

    public void setOppose(String oppose) {
        this.oppose = oppose;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<String> getVideourl() {
        return videourl;
    }

    /**
     * Keeps a reference to the given list rather than a copy; later changes to that list by the
     * caller are seen here too.
     */
    public void setVideourl(List<String> videourl) {
        this.videourl = videourl;
    }
}
