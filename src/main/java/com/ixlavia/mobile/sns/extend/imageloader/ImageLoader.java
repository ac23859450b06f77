/*
 * Loads an image URI into an ImageView through Glide, cross-fading it in and showing given
 * placeholder and error drawables.
 */
package com.ixlavia.mobile.sns.extend.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixlavia.mobile.sns.AndroidSns;

/**
 * ImageLoader：图片加载工具类
 */
public class ImageLoader {

  /**
   * Uses the same drawable for the placeholder and for a failed load.
   */
  public static void displayImage(String uri, ImageView imageView,
      int defId) {
    displayImage(uri, imageView, defId, defId);
  }

  public static void displayImage(String uri, ImageView imageView,
      int defId, int errorId) {
    // Glide is bound to the application context, so the request follows the application lifecycle
    // rather than a screen's.
    Glide.with(AndroidSns.getApplicationContext())
        .load(uri)
        .crossFade()
        .placeholder(defId)
        .error(errorId)
        .into(imageView);
  }
}
