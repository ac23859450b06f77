/*
 * Represents one feed entry that Gson builds from JSON keys such as feed_id, content, digg_count,
 * comment_info and user_info, and that is carried between Android components as a Parcelable.
 * isForword checks the type string against the constants below to tell whether the entry is a
 * repost-style item. The Parcel constructor and writeToParcel move 27 fields in one fixed order.
 * The two JsonElement fields, attach_info and source_info, are outside that order, so a copy
 * rebuilt from a Parcel has them null. getMaxId returns the feed id, and getItemType returns the
 * separately set item type.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelWeibo extends ModelMultiItem implements Parcelable {

    /**
     * Client kinds as enum constants. mFrom itself stays a plain String and is never converted to
     * this type in this class.
     */
    public enum From {
        WEB, PHONE, ANDROID, IPHONE, IPAD, WINDOWSPHONE
    }

    /**
     * Values that the type field is compared with. Only REPOST and WEIBA_POST are checked here, by
     * isForword.
     */
    public static final String POSTTEXT = "post";
    public static final String POSTIMAGE = "postimage";
    public static final String POSTFILE = "postfile";
    public static final String REPOST = "repost";
    public static final String WEIBA_POST = "weiba_post";

    @SerializedName("feed_id")
    private int mFeedId;
    @SerializedName("channel_category_id")
    private int mChannelId;
    @SerializedName("channel_category_name")
    private String mChannelName;//分类名称
    @SerializedName("sid")
    private int mSid;
    /**
     * Coordinates are kept as the strings delivered, with no numeric parsing in this class.
     */
    @SerializedName("latitude")
    private String mLatitude;
    @SerializedName("longitude")
    private String mLongitude;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("from")
    private String mFrom;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("content")
    private String mContent;
    @SerializedName("digg_count")
    private int mDigestCount;//点赞数
    @SerializedName("digg_users")
    private List<ModelDiggUser> mDiggUserList;
    @SerializedName("comment_count")
    private int mCommentCount;
    @SerializedName("source_name")
    private String mSourceName;
    @SerializedName("source_url")
    private String mSourceUrl;
    /**
     * Flag kept as a String rather than a boolean, holding whatever value the JSON supplies.
     */
    @SerializedName("is_digg")
    private String mIsDigg;//用户是否已经点赞

    @Expose
    private ModelForward mForward;

    @SerializedName("publish_time")
    private String mPublishTime;
    /**
     * The comment list is separate from the comment_count total, and nothing here keeps the list
     * length and the count in step.
     */
    @SerializedName("comment_info")
    private List<ModelComment> mCommentList;
    @SerializedName("type")
    private String mType;
    @SerializedName("user_info")
    private ModelUserInfo mUserInfo;
    /**
     * Kept as a raw JsonElement so any JSON shape is accepted, and callers must interpret it.
     * Neither this field nor source_info is written to the parcel.
     */
    @SerializedName("attach_info")
    private JsonElement mAttachInfo;
    @SerializedName("source_info")
    private JsonElement mSourceInfo;
    @SerializedName("is_report")
    private String mIsReport;       //是否举报过
    @SerializedName("is_favorite")
    private String mIsFavorite;     //是否收藏过
    @SerializedName("is_del")
    private String mIsDel;
    @SerializedName("source_group_id")
    private int mSourceGroupId;
    /**
     * Typed attachment list, set through setAttachList or restored from a parcel. Unlike
     * attach_info, it survives parceling.
     */
    @Expose
    private List<ModelAttachInfo> mAttachList;
    /**
     * Item type returned to ModelMultiItem by getItemType. Apart from its field name it has no
     * JSON key, so it is normally set through setItemType or a parcel.
     */
    @Expose
    private int mItemType;

    /**
     * Reads must mirror writeToParcel one for one. For example, mItemType comes right after
     * mUserInfo here because it is written right after it, and moving either side alone would
     * shift every later field.
     */
    protected ModelWeibo(Parcel in) {
        mFeedId = in.readInt();
        mChannelId = in.readInt();
        mChannelName = in.readString();
        mSid = in.readInt();
        mLatitude = in.readString();
        mLongitude = in.readString();
        mAddress = in.readString();
        mFrom = in.readString();
        mTitle = in.readString();
        mContent = in.readString();
        mDigestCount = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, so lists that were
        // absent stay null rather than empty.
        mDiggUserList = in.createTypedArrayList(ModelDiggUser.CREATOR);
        mCommentCount = in.readInt();
        mSourceName = in.readString();
        mSourceUrl = in.readString();
        mIsDigg = in.readString();
        mPublishTime = in.readString();
        mCommentList = in.createTypedArrayList(ModelComment.CREATOR);
        mType = in.readString();
        // Each nested Parcelable is read with its own class's loader so that its CREATOR can be
        // found.
        mUserInfo = in.readParcelable(ModelUserInfo.class.getClassLoader());
        mItemType = in.readInt();
        mIsReport = in.readString();
        mIsFavorite = in.readString();
        mIsDel = in.readString();
        mForward = in.readParcelable(ModelForward.class.getClassLoader());
        mAttachList = in.createTypedArrayList(ModelAttachInfo.CREATOR);
        mSourceGroupId = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild entries, and arrays of
     * entries, from a Parcel.
     */
    public static final Creator<ModelWeibo> CREATOR = new Creator<ModelWeibo>() {
        @Override
        public ModelWeibo createFromParcel(Parcel in) {
            return new ModelWeibo(in);
        }

        @Override
        public ModelWeibo[] newArray(int size) {
            return new ModelWeibo[size];
        }
    };

    public String getAddress() {
        return mAddress;
    }

    public JsonElement getAttachInfo() {
        return mAttachInfo;
    }

    public List<ModelAttachInfo> getAttachList() {
        return mAttachList;
    }

    public int getChannelId() {
        return mChannelId;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public List<ModelComment> getCommentList() {
        return mCommentList;
    }

    public String getContent() {
        return mContent;
    }

    public int getDigestCount() {
        return mDigestCount;
    }

    public List<ModelDiggUser> getDiggUserList() {
        return mDiggUserList;
    }

    public int getFeedId() {
        return mFeedId;
    }

    public String getFrom() {
        return mFrom;
    }

    public String getIsDel() {
        return mIsDel;
    }

    public String getIsDigg() {
        return mIsDigg;
    }

    public String getIsFavorite() {
        return mIsFavorite;
    }

    public String getIsReport() {
        return mIsReport;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    /**
     * Overrides the base getMaxId with the feed id. The channel, sid and source group ids play no
     * part.
     */
    @Override
    public int getMaxId() {
        return mFeedId;
    }

    public String getPublishTime() {
        return mPublishTime;
    }

    public int getSid() {
        return mSid;
    }

    public int getSourceGroupId() {
        return mSourceGroupId;
    }

    public JsonElement getSourceInfo() {
        return mSourceInfo;
    }

    public ModelForward getForward() {
        return mForward;
    }

    public String getSourceName() {
        return mSourceName;
    }

    public String getSourceUrl() {
        return mSourceUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public ModelUserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Calls equals on the constants rather than on mType, so a null type gives false instead of
     * throwing. For example, type "repost" or "weiba_post" gives true, and "postimage" gives
     * false.
     */
    public boolean isForword() {
        if (REPOST.equals(mType) || WEIBA_POST.equals(mType))
            return true;
        else
            return false;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setAttachInfo(JsonElement attachInfo) {
        mAttachInfo = attachInfo;
    }

    public void setAttachList(List<ModelAttachInfo> attachList) {
        mAttachList = attachList;
    }

    public void setChannelId(int channelId) {
        mChannelId = channelId;
    }

    public void setChannelName(String channelName) {
        mChannelName = channelName;
    }

    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }

    public void setCommentList(List<ModelComment> commentList) {
        mCommentList = commentList;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setDigestCount(int digestCount) {
        mDigestCount = digestCount;
    }

    public void setDiggUserList(List<ModelDiggUser> diggUserList) {
        mDiggUserList = diggUserList;
    }

    public void setFeedId(int feedId) {
        mFeedId = feedId;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public void setIsDel(String isDel) {
        mIsDel = isDel;
    }

    public void setIsDigg(String isDigg) {
        mIsDigg = isDigg;
    }

    public void setIsFavorite(String isFavorite) {
        mIsFavorite = isFavorite;
    }

    public void setIsReport(String isReport) {
        mIsReport = isReport;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public void setLatitude(String latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(String longitude) {
        mLongitude = longitude;
    }

    public void setPublishTime(String publishTime) {
        mPublishTime = publishTime;
    }

    public void setSid(int sid) {
        mSid = sid;
    }

    public void setSourceGroupId(int sourceGroupId) {
        mSourceGroupId = sourceGroupId;
    }

    public void setSourceInfo(JsonElement sourceInfo) {
        mSourceInfo = sourceInfo;
    }

    public void setSourceName(String sourceName) {
        mSourceName = sourceName;
    }

    public void setSourceUrl(String sourceUrl) {
        mSourceUrl = sourceUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUserInfo(ModelUserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public void setForward(ModelForward forward) {
        mForward = forward;
    }

    /**
     * The parcel holds no file descriptors, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prints the type, the attachment list under the label attachInfo and the forward object under
     * sourceInfo, with no separators between them. With both objects null and type "post" this
     * gives ModelWeibo{type=postattachInfo:nullsourceInfo:null}.
     */
    @Override
    public String toString() {
        return "ModelWeibo{" +
                "type=" + mType +
                "attachInfo:" + mAttachList +
                "sourceInfo:" + mForward +
                '}';
    }

    /**
     * This order is the wire format the Parcel constructor reads. A new field must be added at the
     * same spot on both sides, and attach_info and source_info are left out.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mFeedId);
        parcel.writeInt(mChannelId);
        parcel.writeString(mChannelName);
        parcel.writeInt(mSid);
        parcel.writeString(mLatitude);
        parcel.writeString(mLongitude);
        parcel.writeString(mAddress);
        parcel.writeString(mFrom);
        parcel.writeString(mTitle);
        parcel.writeString(mContent);
        parcel.writeInt(mDigestCount);
        parcel.writeTypedList(mDiggUserList);
        parcel.writeInt(mCommentCount);
        parcel.writeString(mSourceName);
        parcel.writeString(mSourceUrl);
        parcel.writeString(mIsDigg);
        parcel.writeString(mPublishTime);
        parcel.writeTypedList(mCommentList);
        parcel.writeString(mType);
        parcel.writeParcelable(mUserInfo, i);
        parcel.writeInt(mItemType);
        parcel.writeString(mIsReport);
        parcel.writeString(mIsFavorite);
        parcel.writeString(mIsDel);
        // writeParcelable stores the class name along with the object, which lets readParcelable
        // pick the right CREATOR. A null forward is written as a null marker and reads back as
        // null.
        parcel.writeParcelable(mForward, i);
        parcel.writeTypedList(mAttachList);
        parcel.writeInt(mSourceGroupId);
    }
}
