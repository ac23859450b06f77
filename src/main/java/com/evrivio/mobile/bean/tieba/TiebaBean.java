/*
 * Represents one forum post in a list and moves it between Android components as a Parcelable; its
 * JSON keys are fixed by @SerializedName. As a ModelList subclass it reports post_id from
 * getMaxId. writeToParcel and the Parcel constructor move the eleven int and String fields in one
 * fixed order, and user_info, attach_info and teacherInfo are not part of that stream.
 */
package com.evrivio.mobile.bean.tieba;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlavia.mobile.sns.extend.model.ModelList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TiebaBean extends ModelList implements Parcelable {
    @SerializedName("post_id")
    private int post_id;
    /**
     * post_time is a String here, while TiebaDetailBean stores a field of the same name as an int.
     */
    @SerializedName("post_time")
    private String post_time;
    @SerializedName("digest")
    private int digest;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    @SerializedName("read_count")
    private int read_count;
    @SerializedName("reply_count")
    private int reply_count;

    @SerializedName("reply_all_count")
    private int reply_all_count;
    @SerializedName("digg_count")
    private int digg_count;
    @SerializedName("top")
    private int top;
    /**
     * digg is kept as a String; the numeric count is in digg_count above.
     */
    @SerializedName("digg")
    private String digg;

    @SerializedName("user_info")
    private TeibaUserBean user_info;
    @Expose
    private List<TiebaImageBean> attach_info;

    /**
     * This field has no Gson annotation and is not parceled, so it stays null unless
     * setTeacherInfo is called or a reflective parser matches a key named teacherInfo.
     */
    private TiebaTeacherType teacherInfo;

    public TiebaBean(){}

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

    public int getPost_id() {
        return post_id;
    }

    public String getPost_time() {
        return post_time;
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

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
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

    /**
     * Mirrors writeToParcel read for read: int, String, int, String, String, five ints, String.
     * The object-typed fields stay null on the rebuilt copy.
     */
    protected TiebaBean(Parcel in) {
        post_id = in.readInt();
        post_time = in.readString();
        digest = in.readInt();
        title = in.readString();
        content = in.readString();
        read_count = in.readInt();
        reply_count = in.readInt();
        reply_all_count = in.readInt();
        digg_count = in.readInt();
        top = in.readInt();
        digg = in.readString();
    }

    public static final Creator<TiebaBean> CREATOR = new Creator<TiebaBean>() {
        @Override
        public TiebaBean createFromParcel(Parcel in) {
            return new TiebaBean(in);
        }

        @Override
        public TiebaBean[] newArray(int size) {
            return new TiebaBean[size];
        }
    };

    /**
     * Returns post_id as this item's max id; a post with post_id 57 reports 57.
     */
    @Override
    public int getMaxId() {
        return post_id;
    }

    public TiebaTeacherType getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TiebaTeacherType teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means appending a write here and a matching read at the same position in the
     * Parcel constructor; a mismatch shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(post_id);
        dest.writeString(post_time);
        dest.writeInt(digest);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(read_count);
        dest.writeInt(reply_count);
        dest.writeInt(reply_all_count);
        dest.writeInt(digg_count);
        dest.writeInt(top);
        dest.writeString(digg);
    }
}
