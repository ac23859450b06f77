/*
 * One entry in the share dialog: the target platform, plus the icon resource and label shown for
 * it.
 */
package com.evrivio.mobile.share;

public class ShareItem {

  public enum Platform {
    WECHAT, WECHAT_MOMENTS, QQ, QQ_ZONE, WEIBO
  }


  public Platform platform;

  public int iconRes;

  public String label;

  public ShareItem(Platform platform, int iconRes, String label) {
    this.platform = platform;
    this.iconRes = iconRes;
    this.label = label;
  }
}
