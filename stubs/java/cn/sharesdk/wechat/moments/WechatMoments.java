// Stand-in for ShareSDK: no WeChat client or share service on this machine; a plain stand-in that lets the
// app's share code run: every share is reported to the PlatformActionListener as done, with nothing sent.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
