package com.evrivio.mobile.share;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public interface ShareActionListener {

  /**
   * 分享被取消时调用
   *
   * @param platform 平台对象
   * @param action 行为
   */
  public void onCancel(Platform platform, int action);
  /**
   * 分享失败时调用
   *
   * @param platform 平台对象
   * @param action 行为
   * @param t 错误信息
   */
  public void onError(Platform platform, int action, Throwable t);

  /**
   * 分享完成时调用
   *
   * @param platform 平台对象
   * @param action 行为
   * @param res 返回结果
   */
  public void onComplete(Platform platform, int action, HashMap<String, Object> res );
}
