/*
 * Holds one account's user name, OAuth token, token secret and phone, and passes them between
 * components as a Parcelable.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelChangeAccount implements Parcelable {
    private String userName;
    private String oauthToken;
    private String oauthTokenSecret;
    private String phone;

    /**
     * Leaves all four fields null until the setters are called.
     */
    public ModelChangeAccount() {

    }

    public ModelChangeAccount(String userName, String oauthToken, String oauthTokenSecret, String phone) {
        this.userName = userName;
        this.oauthToken = oauthToken;
        this.oauthTokenSecret = oauthTokenSecret;
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getOauthToken() {
        return oauthToken;
    }
    public void setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
    }
    public String getOauthTokenSecret() {
        return oauthTokenSecret;
    }
    public void setOauthTokenSecret(String oauthTokenSecret) {
        this.oauthTokenSecret = oauthTokenSecret;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reads the four Strings in the order writeToParcel writes them; changing one order without
     * the other swaps values such as token and secret.
     */
    protected ModelChangeAccount(Parcel in) {
        userName = in.readString();
        oauthToken = in.readString();
        oauthTokenSecret = in.readString();
        phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: user name, token, token secret, phone.
        dest.writeString(userName);
        dest.writeString(oauthToken);
        dest.writeString(oauthTokenSecret);
        dest.writeString(phone);
    }

    /**
     * Android looks up this exact field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ModelChangeAccount> CREATOR = new Creator<ModelChangeAccount>() {
        @Override
        public ModelChangeAccount createFromParcel(Parcel in) {
            return new ModelChangeAccount(in);
        }

        @Override
        public ModelChangeAccount[] newArray(int size) {
            return new ModelChangeAccount[size];
        }
    };
}
