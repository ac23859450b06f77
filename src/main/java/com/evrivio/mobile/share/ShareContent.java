/*
 * Immutable share request holding the title, text, link, image URL and target platform name. It is
 * created through its Builder and read by ShareHelper to fill the share parameters.
 */
package com.evrivio.mobile.share;

public class ShareContent {
  private final String title;
  private final String text;
  private final String url;
  private final String imageUrl;
  private final String platformName;

  /**
   * The builder's values are copied once, so changing the builder later does not affect an object
   * already built.
   */
  private ShareContent(Builder builder) {
    title = builder.title;
    url = builder.url;
    text = builder.text;
    imageUrl = builder.imageUrl;
    platformName = builder.platformName;
  }

  public String getTitle() {
    return title;
  }

  public String getText() {
    return text;
  }

  public String getUrl() {
    return url;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getPlatformName() {
    return platformName;
  }

  /**
   * Each setter returns the builder for chaining, and any field never set stays null. build may be
   * called repeatedly; each call captures the values current at that moment.
   */
  public static class Builder {
    private String title;
    private String text;
    private String url;
    private String imageUrl;
    private String platformName;

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public ShareContent build(){
      return new ShareContent(this);
    }

    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    public Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder setPlatformName(String platformName) {
      this.platformName = platformName;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }
  }
}
