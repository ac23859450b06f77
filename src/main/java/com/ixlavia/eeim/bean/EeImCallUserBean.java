/*
 * Holds one call participant's IM id, avatar url and display name, and flattens them into an
 * Android Parcel so the bean can be put into Intents or Bundles. The Parcel constructor and
 * writeToParcel use the same field order, so the two must change together.
 */
package com.ixlavia.eeim.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member of an audio/video call: IM id, avatar url and display name.
 */
public class EeImCallUserBean implements Parcelable {

    private String eeId;
    private String head;
    private String name;

    public EeImCallUserBean() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them (eeId, head, name);
     * reordering only one side would put the avatar url into the id.
     */
    protected EeImCallUserBean(Parcel in) {
        eeId = in.readString();
        head = in.readString();
        name = in.readString();
    }

    /**
     * Parcelable needs this so the framework can rebuild single instances and arrays of this type.
     */
    public static final Creator<EeImCallUserBean> CREATOR = new Creator<EeImCallUserBean>() {
        @Override
        public EeImCallUserBean createFromParcel(Parcel in) {
            return new EeImCallUserBean(in);
        }

        @Override
        public EeImCallUserBean[] newArray(int size) {
            return new EeImCallUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eeId);
        dest.writeString(head);
        dest.writeString(name);
    }

    public String getEeId() {
        return eeId;
    }

    public void setEeId(String eeId) {
        this.eeId = eeId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
