/*
 * Gson model for one comment with its author, id, time and text, usable as a ModelList item and as
 * a Parcelable.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelComment extends ModelList implements Parcelable {
  @SerializedName("user_info")
  private ModelUserInfo mUserInfo;
  @SerializedName("comment_id")
  private int mCommentId;
  @SerializedName("ctime")
  private String mPublishTime;
  @SerializedName("content")
  private String mContent;

  /**
   * Needed alongside the Parcel constructor so the class can also be built empty and filled by the
   * setters.
   */
  public ModelComment() {
  }

  protected ModelComment(Parcel in) {
    // The nested author is read with ModelUserInfo's class loader, so that class must be
    // Parcelable and match the writeParcelable call below.
    mUserInfo = in.readParcelable(ModelUserInfo.class.getClassLoader());
    mCommentId = in.readInt();
    mPublishTime = in.readString();
    mContent = in.readString();
  }

  public static final Creator<ModelComment> CREATOR = new Creator<ModelComment>() {
    @Override
    public ModelComment createFromParcel(Parcel in) {
      return new ModelComment(in);
    }

    @Override
    public ModelComment[] newArray(int size) {
      return new ModelComment[size];
    }
  };

  /**
   * Answers ModelList's max id with the comment id.
   */
  @Override
  public int getMaxId() {
    return mCommentId;
  }

  public ModelUserInfo getUserInfo() {
    return mUserInfo;
  }

  public int getCommentId() {
    return mCommentId;
  }

  public String getPublishTime() {
    return mPublishTime;
  }

  public String getContent() {
    return mContent;
  }

  public void setUserInfo(ModelUserInfo userInfo) {
    mUserInfo = userInfo;
  }

  public void setCommentId(int commentId) {
    mCommentId = commentId;
  }

  public void setPublishTime(String publishTime) {
    mPublishTime = publishTime;
  }

  public void setContent(String content) {
    mContent = content;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The author goes first as a nested Parcelable, with the caller's flags passed on, then the
    // id, time and text in the order the Parcel constructor expects.
    dest.writeParcelable(mUserInfo, flags);
    dest.writeInt(mCommentId);
    dest.writeString(mPublishTime);
    dest.writeString(mContent);
  }
}
