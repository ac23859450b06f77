// Stand-in for ShareSDK: no WeChat client or share service on this machine; a plain stand-in that lets the
// app's share code run: every share is reported to the PlatformActionListener as done, with nothing sent.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
