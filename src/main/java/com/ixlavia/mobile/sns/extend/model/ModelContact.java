/*
 * Gson model for a contact entry that fills the ModelBaseUserInfo fields from "uid", "uname",
 * "avatar" and "major", and adds a chat token from "ee_no" and a letters field set through
 * setLetters. Follow status, summary and max id have no data here, so those methods return null,
 * null and 0.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelContact extends ModelBaseUserInfo {
  @SerializedName("uid")
  private int mUid;
  @SerializedName("uname")
  private String mName;
  @SerializedName("avatar")
  private String mAvatar;
  @SerializedName("major")
  private String mMajor;
  @SerializedName("ee_no")
  private String mChatToken;

  @Expose
  private String mLetters;

  /**
   * Always 0, so every contact reports the same max id.
   */
  @Override public int getMaxId() {
    return 0;
  }

  @Override public ModelFollow getFollowStatus() {
    return null;
  }

  @Override public int getUid() {
    return mUid;
  }

  @Override public String getName() {
    return mName;
  }

  @Override public String getAvatar() {
    return mAvatar;
  }

  @Override public String getSummary() {
    return null;
  }

  /**
   * Ignores the value, so getFollowStatus stays null after this call.
   */
  @Override public void setFollowStatus(ModelFollow followStatus) {

  }

  public String getChatToken() {
    return mChatToken;
  }

  public void setLetters(String letters) {
    mLetters = letters;
  }

  public String getLetters() {
    return mLetters;
  }

  @Override
  public String getMajor() {
    return mMajor;
  }

  public void setUid(int uid) {
    mUid = uid;
  }

  public void setName(String name) {
    mName = name;
  }

  public void setAvatar(String avatar) {
    mAvatar = avatar;
  }

  public void setMajor(String major) {
    mMajor = major;
  }

  public void setChatToken(String chatToken) {
    mChatToken = chatToken;
  }

}
