/*
 * Holds one activity pop-up entry as parsed from JSON by Gson. The @SerializedName keys map server
 * fields onto the m-prefixed fields, while mLocalPath and mShow carry no server key. The string
 * constants give the values expected in the location and trigger-type fields. Those fields are
 * plain strings, so any match against a constant must compare string content.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Description:   活动弹框实体类
 */
public class ActiveBoxBean {

    /**
     * 弹框显示位置
     */
    public static final String TYPE_DIALOG = "大图";
    /**
     * Expected values of mBoxLocation, as exact strings from the JSON.
     */
    public static final String TYPE_SMALL = "小图";

    /**
     * 弹框的触发方式类型
     */
    public static final String TYPE_LINK = "A";
    /**
     * Expected values of mTriggerType, as exact strings from the JSON.
     */
    public static final String TYPE_LIVE = "B";
    public static final String TYPE_TOPIC = "C";

    //活动id
    @SerializedName("actiContenId")
    private String mActiveId;
    //活动类型
    @SerializedName("activityType")
    private String mActiveType;
    //活动名称
    @SerializedName("actiName")
    private String mActiveTitle;
    //活动封面
    @SerializedName("picUrl")
    private String mActiveCover;
    //活动触发方式
    @SerializedName("triggerForm")
    private String mTriggerType;
    //活动链接
    @SerializedName("actiUrl")
    private String mActiveUrl;
    //弹框显示位置 TYPE_DIALOG or TYPE_SMALL
    @SerializedName("windowOpenLocation")
    private String mBoxLocation;
    //图片在本地的缓存路径
    @Expose
    private String mLocalPath;
    //是否显示
    @Expose
    private boolean mShow;

    /**
     * Defaults to false, the default of a boolean field, until setShow changes it.
     */
    public boolean isShow() {
        return mShow;
    }

    public void setShow(boolean show) {
        mShow = show;
    }

    /**
     * Null until setLocalPath stores a path; getActiveCover keeps the remote picture address
     * separately.
     */
    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }

    public String getActiveId() {
        return mActiveId;
    }

    public void setActiveId(String activeId) {
        mActiveId = activeId;
    }

    public String getActiveType() {
        return mActiveType;
    }

    public void setActiveType(String activeType) {
        mActiveType = activeType;
    }

    public String getActiveTitle() {
        return mActiveTitle;
    }

    public void setActiveTitle(String activeTitle) {
        mActiveTitle = activeTitle;
    }

    public String getActiveCover() {
        return mActiveCover;
    }

    public void setActiveCover(String activeCover) {
        mActiveCover = activeCover;
    }

    public String getTriggerType() {
        return mTriggerType;
    }

    public void setTriggerType(String triggerType) {
        mTriggerType = triggerType;
    }

    public String getActiveUrl() {
        return mActiveUrl;
    }

    public void setActiveUrl(String activeUrl) {
        mActiveUrl = activeUrl;
    }

    public String getBoxLocation() {
        return mBoxLocation;
    }

    public void setBoxLocation(String boxLocation) {
        mBoxLocation = boxLocation;
    }
}
