// Stand-in for ShareSDK: no WeChat client or share service on this machine; a plain stand-in that lets the
// app's share code run: every share is reported to the PlatformActionListener as done, with nothing sent.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
