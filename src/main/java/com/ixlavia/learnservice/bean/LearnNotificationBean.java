package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of notifications, together with the type map and the unread count, as a Parcelable.
 */
public class LearnNotificationBean implements Parcelable{

    private Map<String,String> infoTypeMap;
    private LearnNotificationPageBean pageInfo;
    private String unreadCount;

    public LearnNotificationBean() {
    }

    /**
     * The map is stored as a count followed by that many key and value string pairs. The count
     * also sizes the new HashMap. Entry order is not kept across the round trip.
     */
    protected LearnNotificationBean(Parcel in) {
        int size = in.readInt();
        infoTypeMap = new HashMap<String, String>(size);
        for (int i = 0;i<size;i++){
            String key = in.readString();
            String value = in.readString();
            infoTypeMap.put(key,value);
        }
        // This must come after all map pairs, matching writeToParcel.
        pageInfo = in.readParcelable(LearnNotificationPageBean.class.getClassLoader());
        unreadCount = in.readString();
    }

    public static final Creator<LearnNotificationBean> CREATOR = new Creator<LearnNotificationBean>() {
        @Override
        public LearnNotificationBean createFromParcel(Parcel in) {
            return new LearnNotificationBean(in);
        }

        @Override
        public LearnNotificationBean[] newArray(int size) {
            return new LearnNotificationBean[size];
        }
    };

    public Map<String, String> getInfoTypeMap() {
        return infoTypeMap;
    }

    public LearnNotificationPageBean getPageInfo() {
        return pageInfo;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setInfoTypeMap(Map<String, String> infoTypeMap) {
        this.infoTypeMap = infoTypeMap;
    }

    public void setPageInfo(LearnNotificationPageBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // infoTypeMap must be non-null here. The count written first tells the reader how many
        // pairs to read back.
        dest.writeInt(infoTypeMap.size());//写入一共有多少个键值对
        for(Map.Entry<String, String> entry : infoTypeMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeParcelable(pageInfo,flags);
        // unreadCount is a String, so null goes out and comes back as null.
        dest.writeString(unreadCount);
    }
}
