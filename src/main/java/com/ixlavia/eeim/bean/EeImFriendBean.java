/*
 * Carries one contact from the server, plus UI state for sorting (sortLetters) and selection
 * (checked), and is Parcelable so contacts can be passed between screens. getIdentify, getName and
 * getAvatarUrl return the same fields that getIM_USERID, getUSER_NAME and getUSER_IMG return. The
 * Parcel constructor and writeToParcel must keep one field order.
 */
package com.ixlavia.eeim.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One contact of the current user. USER_TYPE: "1", "2", "4" teachers, "3" class, "5" friend.
 * IM_USERID is the contact's id in the IM SDK.
 */
public class EeImFriendBean implements Parcelable {

    private String USER_ID;
    private String IM_USERID;
    private String USER_NAME;
    private String USER_IMG;
    private String USER_MOOD;
    private String USER_DEC;
    private String USER_TYPE;
    /**
     * Travels in the Parcel with the server fields, so a sort key set before a contact is passed
     * on survives the trip.
     */
    private String sortLetters;
    /**
     * Selection flag, also parceled; it is written as one byte, 1 for true and 0 for false.
     */
    private boolean checked;

    public EeImFriendBean() {
    }

    /**
     * Reads eight strings and then one byte, in exactly the order writeToParcel writes them; any
     * nonzero byte restores checked as true.
     */
    protected EeImFriendBean(Parcel in) {
        USER_ID = in.readString();
        IM_USERID = in.readString();
        USER_NAME = in.readString();
        USER_IMG = in.readString();
        USER_MOOD = in.readString();
        USER_DEC = in.readString();
        USER_TYPE = in.readString();
        sortLetters = in.readString();
        checked = in.readByte() != 0;
    }

    public static final Creator<EeImFriendBean> CREATOR = new Creator<EeImFriendBean>() {
        @Override
        public EeImFriendBean createFromParcel(Parcel in) {
            return new EeImFriendBean(in);
        }

        @Override
        public EeImFriendBean[] newArray(int size) {
            return new EeImFriendBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the format that the Parcel constructor reads back. A new field must go in at
     * the same position in both methods, otherwise every later field shifts by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(USER_ID);
        dest.writeString(IM_USERID);
        dest.writeString(USER_NAME);
        dest.writeString(USER_IMG);
        dest.writeString(USER_MOOD);
        dest.writeString(USER_DEC);
        dest.writeString(USER_TYPE);
        dest.writeString(sortLetters);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * The IM id of the contact.
     */
    public String getIdentify() {
        return IM_USERID;
    }

    /**
     * Same value as getUSER_NAME, under the name the IM-facing code uses.
     */
    public String getName() {
        return USER_NAME;
    }

    /**
     * Same value as getUSER_IMG.
     */
    public String getAvatarUrl() {
        return USER_IMG;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getIM_USERID() {
        return IM_USERID;
    }

    public void setIM_USERID(String IM_USERID) {
        this.IM_USERID = IM_USERID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getUSER_IMG() {
        return USER_IMG;
    }

    public void setUSER_IMG(String USER_IMG) {
        this.USER_IMG = USER_IMG;
    }

    public String getUSER_MOOD() {
        return USER_MOOD;
    }

    public void setUSER_MOOD(String USER_MOOD) {
        this.USER_MOOD = USER_MOOD;
    }

    public String getUSER_DEC() {
        return USER_DEC;
    }

    public void setUSER_DEC(String USER_DEC) {
        this.USER_DEC = USER_DEC;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
