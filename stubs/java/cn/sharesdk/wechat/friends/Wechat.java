// Stand-in for ShareSDK: there is no WeChat client on this machine, so every share is reported to the
// PlatformActionListener as an error (never as done).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
