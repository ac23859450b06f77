/*
 * Generic Gson envelope for server replies: a numeric code, a typed data payload and a message,
 * exposed through BaseResponse's methods.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.ixlavia.androidbase.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * 这里为你们的基类，数据的基类，用来容纳json数据
 */
public class ModelBase<T> extends BaseResponse {
  @SerializedName("code")
  private int mCode;
  @SerializedName("data")
  private T mData;
  @SerializedName("msg")
  private String mMsg;

  @Override public int getCode() {
    return mCode;
  }

  public T getData() {
    return mData;
  }

  @Override public String getMessage() {
    return mMsg;
  }

  /**
   * Returns the same field as getMessage.
   */
  public String getMsg() {
    return mMsg;
  }

  /**
   * Only code 0 counts as success; any other code, including a missing code that Gson leaves at
   * 0... is read as the int field's value, so an absent "code" also yields success.
   */
  @Override public boolean isSuccess() {
    return mCode == 0;
  }

  public void setCode(int code) {
    mCode = code;
  }

  public void setData(T data) {
    mData = data;
  }

  public void setMsg(String msg) {
    mMsg = msg;
  }
}
