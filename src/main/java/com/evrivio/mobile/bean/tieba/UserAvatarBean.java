/*
 * Wraps a single avatar_middle String so that TeibaUserBean can parcel its avatar as a nested
 * Parcelable.
 */
package com.evrivio.mobile.bean.tieba;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAvatarBean implements Parcelable{
    private String avatar_middle;

    public UserAvatarBean() {
    }

    /**
     * Reads the one String that writeToParcel writes; a null avatar_middle comes back as null.
     */
    protected UserAvatarBean(Parcel in) {
        avatar_middle = in.readString();
    }

    /**
     * TeibaUserBean reads this type using UserAvatarBean's class loader, which is how this CREATOR
     * is found.
     */
    public static final Creator<UserAvatarBean> CREATOR = new Creator<UserAvatarBean>() {
        @Override
        public UserAvatarBean createFromParcel(Parcel in) {
            return new UserAvatarBean(in);
        }

        @Override
        public UserAvatarBean[] newArray(int size) {
            return new UserAvatarBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar_middle);
    }

    public String getAvatar_middle() {
        return avatar_middle;
    }

    public void setAvatar_middle(String avatar_middle) {
        this.avatar_middle = avatar_middle;
    }
}
