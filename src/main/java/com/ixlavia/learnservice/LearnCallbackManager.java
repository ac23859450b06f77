/*
 * Holds one process-wide Callback2 in a static field and forwards activity and message events to
 * it. Setting a callback replaces the previous one. While none is set, both dispatch methods drop
 * the event.
 */
package com.ixlavia.learnservice;

import android.app.Activity;

public class LearnCallbackManager {

    public interface Callback2 {
        void onActivity(Activity activity);
        void onMessage(String msg);
    }

    private static Callback2 callback;

    public static void setCallback(Callback2 callback) {
        LearnCallbackManager.callback = callback;
    }

    public static void clearCallback() {
        LearnCallbackManager.callback = null;
    }

    public static void dispatchMessage(String msg) {
        if (LearnCallbackManager.callback != null)
            LearnCallbackManager.callback.onMessage(msg);
    }
    public static void dispatchActivity(Activity activity){
        if (LearnCallbackManager.callback != null)
            LearnCallbackManager.callback.onActivity(activity);
    }
}
