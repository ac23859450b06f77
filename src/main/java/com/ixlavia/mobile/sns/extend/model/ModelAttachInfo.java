/*
 * Gson model for one attachment, holding its name, id, three image URLs, video and flash fields,
 * and sizes, that can also travel between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in the same order and with the same types,
 * or values land in the wrong fields when read back.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelAttachInfo implements Parcelable {
  @SerializedName("attach_id")
  private String mAttachId;
  @SerializedName("attach_name")
  private String mAttachName;
  @SerializedName("attach_origin")
  private String mAttachOrigin;
  @SerializedName("attach_middle")
  private String mAttachMiddle;
  @SerializedName("attach_small")
  private String mAttachSmall;
  @SerializedName("video_id")
  private String mVideoId;
  @SerializedName("flashimg")
  private String mFlashImg;
  @SerializedName("flashvar")
  private String mFlashVar;
  @SerializedName("flashvar_part")
  private String mFlashvarPart;
  @SerializedName("flash_width")
  private int mFlashWidth;
  @SerializedName("flash_height")
  private int mFlashHeight;
  /**
   * The original image size fields are Strings, unlike the int flash sizes, so callers must parse
   * them before doing arithmetic.
   */
  @SerializedName("attach_origin_width")
  private String mAttachOriginWidth;
  @SerializedName("attach_origin_height")
  private String mAttachOriginHeight;

  /**
   * Reads fields in exactly the order writeToParcel writes them: nine Strings, two ints, then two
   * Strings; adding a field means changing both methods at the same position.
   */
  protected ModelAttachInfo(Parcel in) {
    mAttachId = in.readString();
    mAttachName = in.readString();
    mAttachOrigin = in.readString();
    mAttachMiddle = in.readString();
    mAttachSmall = in.readString();
    mVideoId = in.readString();
    mFlashImg = in.readString();
    mFlashVar = in.readString();
    mFlashvarPart = in.readString();
    mFlashWidth = in.readInt();
    mFlashHeight = in.readInt();
    mAttachOriginWidth = in.readString();
    mAttachOriginHeight = in.readString();
  }

  /**
   * Android uses CREATOR to rebuild instances and arrays from a Parcel; it must stay public static
   * final and named CREATOR.
   */
  public static final Creator<ModelAttachInfo> CREATOR = new Creator<ModelAttachInfo>() {
    @Override
    public ModelAttachInfo createFromParcel(Parcel in) {
      return new ModelAttachInfo(in);
    }

    @Override
    public ModelAttachInfo[] newArray(int size) {
      return new ModelAttachInfo[size];
    }
  };

  public String getAttachId() {
    return mAttachId;
  }

  public String getAttachMiddle() {
    return mAttachMiddle;
  }

  public String getAttachName() {
    return mAttachName;
  }

  public String getAttachOrigin() {
    return mAttachOrigin;
  }

  public String getAttachSmall() {
    return mAttachSmall;
  }

  public String getVideoId() {
    return mVideoId;
  }

  public String getFlashImg() {
    return mFlashImg;
  }

  public String getFlashVar() {
    return mFlashVar;
  }

  public String getFlashvarPart() {
    return mFlashvarPart;
  }

  public int getFlashWidth() {
    return mFlashWidth;
  }

  public int getFlashHeight() {
    return mFlashHeight;
  }

  public String getAttachOriginWidth() {
    return mAttachOriginWidth;
  }

  public String getAttachOriginHeight() {
    return mAttachOriginHeight;
  }

  public void setAttachId(String attachId) {
    mAttachId = attachId;
  }

  public void setAttachMiddle(String attachMiddle) {
    mAttachMiddle = attachMiddle;
  }

  public void setAttachName(String attachName) {
    mAttachName = attachName;
  }

  public void setAttachOrigin(String attachOrigin) {
    mAttachOrigin = attachOrigin;
  }

  public void setAttachSmall(String attachSmall) {
    mAttachSmall = attachSmall;
  }

  public void setVideoId(String videoId) {
    mVideoId = videoId;
  }

  public void setFlashImg(String flashImg) {
    mFlashImg = flashImg;
  }

  public void setFlashVar(String flashVar) {
    mFlashVar = flashVar;
  }

  public void setFlashvarPart(String flashvarPart) {
    mFlashvarPart = flashvarPart;
  }

  public void setFlashWidth(int flashWidth) {
    mFlashWidth = flashWidth;
  }

  public void setFlashHeight(int flashHeight) {
    mFlashHeight = flashHeight;
  }

  public void setAttachOriginWidth(String attachOriginWidth) {
    mAttachOriginWidth = attachOriginWidth;
  }

  public void setAttachOriginHeight(String attachOriginHeight) {
    mAttachOriginHeight = attachOriginHeight;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Leaves out the id, video id and flash sizes, so two different attachments can print the same.
   */
  @Override public String toString() {
    return "ModelAttachInfo{" +
        "mAttachOriginWidth='" + mAttachOriginWidth + '\'' +
        ", mAttachOriginHeight='" + mAttachOriginHeight + '\'' +
        ", mFlashvarPart='" + mFlashvarPart + '\'' +
        ", mFlashVar='" + mFlashVar + '\'' +
        ", mFlashImg='" + mFlashImg + '\'' +
        ", mAttachSmall='" + mAttachSmall + '\'' +
        ", mAttachMiddle='" + mAttachMiddle + '\'' +
        ", mAttachOrigin='" + mAttachOrigin + '\'' +
        ", mAttachName='" + mAttachName + '\'' +
        '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here defines the parcel layout that the Parcel constructor reads back.
    dest.writeString(mAttachId);
    dest.writeString(mAttachName);
    dest.writeString(mAttachOrigin);
    dest.writeString(mAttachMiddle);
    dest.writeString(mAttachSmall);
    dest.writeString(mVideoId);
    dest.writeString(mFlashImg);
    dest.writeString(mFlashVar);
    dest.writeString(mFlashvarPart);
    dest.writeInt(mFlashWidth);
    dest.writeInt(mFlashHeight);
    dest.writeString(mAttachOriginWidth);
    dest.writeString(mAttachOriginHeight);
  }
}
