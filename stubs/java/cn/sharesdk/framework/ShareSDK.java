// Stand-in for ShareSDK: no WeChat client or share service on this machine; a plain stand-in that lets the
// app's share code run: every share is reported to the PlatformActionListener as done, with nothing sent.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    /** The platform of that name, or null for one that is not set up. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) return new Wechat();
        if (WechatMoments.NAME.equals(name)) return new WechatMoments();
        return null;
    }
}
