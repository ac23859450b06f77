/*
 * Holds a poster's numeric id, display name and avatar, and moves them between Android components
 * as a Parcelable. writeToParcel emits uid, uname, then the nested avatar, and CREATOR rebuilds an
 * instance through the Parcel constructor, so both sides rely on one shared field order.
 */
package com.evrivio.mobile.bean.tieba;

import android.os.Parcel;
import android.os.Parcelable;

public class TeibaUserBean implements Parcelable{
    private int uid;
    private String uname;
    /**
     * A nested Parcelable that may be null; writeParcelable records a null and readParcelable
     * returns null for it.
     */
    private UserAvatarBean avatar;

    public TeibaUserBean(){}

    public UserAvatarBean getAvatar() {
        return avatar;
    }

    public int getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public void setAvatar(UserAvatarBean avatar) {
        this.avatar = avatar;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: int, String, then the avatar.
     * Reordering either side shifts every later value.
     */
    protected TeibaUserBean(Parcel in) {
        uid = in.readInt();
        uname = in.readString();
        avatar = in.readParcelable(UserAvatarBean.class.getClassLoader());
    }

    public static final Creator<TeibaUserBean> CREATOR = new Creator<TeibaUserBean>() {
        @Override
        public TeibaUserBean createFromParcel(Parcel in) {
            return new TeibaUserBean(in);
        }

        @Override
        public TeibaUserBean[] newArray(int size) {
            return new TeibaUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(uname);
        // flags passes straight down, so the avatar is written under the same options as its
        // parent.
        dest.writeParcelable(avatar, flags);
    }
}
