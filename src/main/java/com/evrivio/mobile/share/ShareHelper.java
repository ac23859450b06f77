/*
 * Static entry point for sharing through ShareSDK. share first ensures MobSDK has been initialized
 * with the key and secret from string resources. It then builds webpage parameters from a
 * ShareContent and relays the platform callbacks to the caller's listener. Any platform name other
 * than the two WeChat names returns without sharing and without callbacks.
 */
package com.evrivio.mobile.share;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evrivio.mobile.R;
import com.mob.MobSDK;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShareHelper {

  /**
   * Only ensureSdkInitialized sets this flag; calls made directly to initSdk do not set it.
   */
  private static AtomicBoolean initialized = new AtomicBoolean(false);

  public static void initSdk(Context context) {
    MobSDK.init(context, context.getString(R.string.share_appkey), context.getString(R.string.share_appsecert));
  }

  private static void ensureSdkInitialized(Context context) {
    // The flag is set before initSdk runs, so later calls skip initialization even if that first
    // attempt threw.
    if (!initialized.get()) {
      initialized.set(true);
      initSdk(context);
    }
  }

  public static void share(Context context, ShareContent content, ShareActionListener listener) {
    ensureSdkInitialized(context);
    doShare(content, listener);
  }

  private static void doShare(ShareContent content, final ShareActionListener listener) {
    // A null content returns without notifying the listener.
    if (content == null) {
      return;
    }
    if (isWechatPlatform(content.getPlatformName())) {
      Platform platform = ShareSDK.getPlatform(content.getPlatformName());
      Platform.ShareParams params = new Platform.ShareParams();
      params.setText(content.getText());
      params.setTitle(content.getTitle());
      params.setImageUrl(content.getImageUrl());
      params.setUrl(content.getUrl());
      // Each callback checks the listener for null, so share accepts a null listener.
      platform.setPlatformActionListener(new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
          if (listener != null) {
            listener.onCancel(platform, i);
          }
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
          if (listener != null) {
            listener.onComplete(platform, i, hashMap);
          }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
          if (listener != null) {
            listener.onError(platform, i, throwable);
          }
        }
      });
      // As a webpage share, the URL is the link target, and the title, text and image describe it.
      params.setShareType(Platform.SHARE_WEBPAGE);
      platform.share(params);
    }
  }

  private static boolean isWechatPlatform(String platformName) {
    return !TextUtils.isEmpty(platformName)
        && (platformName.equals(Wechat.NAME)
        || platformName.equals(WechatMoments.NAME));
  }

}
