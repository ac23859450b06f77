/*
 * Abstract user fields, namely uid, name, avatar, summary, major and follow status, that list
 * items such as contacts must supply on top of ModelList.
 */
package com.ixlavia.mobile.sns.extend.model;

public abstract class ModelBaseUserInfo extends ModelList {
  public abstract ModelFollow getFollowStatus();//关注状态

  public abstract int getUid(); //USERID

  public abstract String getName(); //名称

  public abstract String getAvatar();  //头像地址,为空说明没有头像

  public abstract String getSummary();// 描述

  public abstract void setFollowStatus(ModelFollow followStatus);

  public abstract String getMajor();
}
