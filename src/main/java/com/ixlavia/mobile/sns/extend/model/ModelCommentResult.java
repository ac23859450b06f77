/*
 * Gson model for a comment-post reply, holding only the new comment id from "cid" as a String.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelCommentResult {
  @SerializedName("cid")
  private String mCommentId;

  public String getCommentId() {
    return mCommentId;
  }

  public void setCommentId(String commentId) {
    mCommentId = commentId;
  }
}
