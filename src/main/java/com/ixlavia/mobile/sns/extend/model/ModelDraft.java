/*
 * Stores a locally kept draft, with text, title, attached images as one string, a type, several
 * ids and a timestamp, and passes it between Android components as a Parcelable. It has no Gson
 * annotations; values come from the full constructor, the setters, or CREATOR reading a Parcel.
 * The id is a boxed Long, so a draft can exist with no id at all.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelDraft implements Parcelable {

    /**
     * Null until one is assigned through the full constructor or setId; the Parcel format keeps
     * that null.
     */
    private Long id;

    private String content;

    private String title;

    private String attachImages;

    private int type;

    private int transpondId;

    private int userId;

    private int weibaId;

    private long timeStamp;

    /**
     * Leaves id and every string null, the four ints 0 and the timestamp 0.
     */
    public ModelDraft() {
    }

    /**
     * Parameter order is content, attachImages, then title, unlike the field order, so callers
     * passing strings by position must follow this signature and not the field list.
     */
    public ModelDraft(Long id, String content, String attachImages, String title,
            int type, int transpondId, int userId, int weibaId, long timeStamp) {
        this.id = id;
        this.content = content;
        this.attachImages = attachImages;
        this.title = title;
        this.type = type;
        this.transpondId = transpondId;
        this.userId = userId;
        this.weibaId = weibaId;
        this.timeStamp = timeStamp;
    }

    /**
     * Must mirror writeToParcel: a nullable Long id written as a value, then content, attachImages
     * and title as strings, then four ints, then the long timeStamp.
     */
    protected ModelDraft(Parcel in) {
        // readValue hands back the boxed Long, or null, that writeValue stored; a primitive read
        // could not represent a missing id.
        id = (Long) in.readValue(Long.class.getClassLoader());
        content = in.readString();
        attachImages = in.readString();
        title = in.readString();
        type = in.readInt();
        transpondId = in.readInt();
        userId = in.readInt();
        weibaId = in.readInt();
        timeStamp = in.readLong();
    }

    public String getContent() {
        return content;
    }

    public String getAttachImages() {
        return attachImages;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getTranspondId() {
        return transpondId;
    }

    public int getUserId() {
        return userId;
    }

    public int getWeibaId() {
        return weibaId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAttachImages(String attachImages) {
        this.attachImages = attachImages;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTranspondId(int transpondId) {
        this.transpondId = transpondId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWeibaId(int weibaId) {
        this.weibaId = weibaId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id round-trips as null instead of
        // failing on unboxing.
        dest.writeValue(id);
        dest.writeString(content);
        dest.writeString(attachImages);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(transpondId);
        dest.writeInt(userId);
        dest.writeInt(weibaId);
        // Written last because the Parcel constructor reads the timestamp last.
        dest.writeLong(timeStamp);
    }

    public static final Creator<ModelDraft> CREATOR = new Creator<ModelDraft>() {
        @Override
        public ModelDraft createFromParcel(Parcel in) {
            return new ModelDraft(in);
        }

        @Override
        public ModelDraft[] newArray(int size) {
            return new ModelDraft[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
