// Stand-in for ShareSDK: there is no WeChat client on this machine, so every share is reported to the
// PlatformActionListener as an error (never as done).
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
