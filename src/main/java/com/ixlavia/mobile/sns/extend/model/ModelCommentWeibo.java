/*
 * Gson model for a comment item that carries its author, its text, source, time and like id, and
 * the feed item it belongs to under "feed_info", for use as a ModelList entry.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelCommentWeibo extends ModelList {
  /**
   * The like id is stored but is not what getMaxId reports.
   */
  @SerializedName("digg_id")
  private int mDiggId;
  @SerializedName("comment_id")
  private int mCommentId;
  @SerializedName("content")
  private String mContent;
  @SerializedName("from")
  private String mFrom;
  @SerializedName("ctime")
  private String mCreateTime;
  @SerializedName("user_info")
  private ModelUserInfo mUserInfo;
  /**
   * The whole commented feed item is nested here, so one item holds both the comment and its post.
   */
  @SerializedName("feed_info")
  private ModelWeibo mModelWeibo;

  public int getDiggId() {
    return mDiggId;
  }

  public int getCommentId() {
    return mCommentId;
  }

  public String getContent() {
    return mContent;
  }

  public String getFrom() {
    return mFrom;
  }

  public String getCreateTime() {
    return mCreateTime;
  }

  public ModelUserInfo getUserInfo() {
    return mUserInfo;
  }

  public ModelWeibo getModelWeibo() {
    return mModelWeibo;
  }

  public void setDiggId(int diggId) {
    mDiggId = diggId;
  }

  public void setCommentId(int commentId) {
    mCommentId = commentId;
  }

  public void setContent(String content) {
    mContent = content;
  }

  public void setFrom(String from) {
    mFrom = from;
  }

  public void setCreateTime(String createTime) {
    mCreateTime = createTime;
  }

  public void setUserInfo(ModelUserInfo userInfo) {
    mUserInfo = userInfo;
  }

  public void setModelWeibo(ModelWeibo modelWeibo) {
    mModelWeibo = modelWeibo;
  }

  /**
   * Reports the comment id as the max id, not the like id.
   */
  @Override
  public int getMaxId() {
    return mCommentId;
  }
}
