// Stand-in for ShareSDK: there is no WeChat client on this machine, so every share is reported to the
// PlatformActionListener as an error (never as done).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
