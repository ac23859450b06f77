/*
 * Forwards activity shown and hidden notifications to one static listener; setCallback replaces
 * any earlier listener, clearCallback removes it, and notifications sent while none is set are
 * dropped.
 */
package com.ixlavia.eeim;

import android.app.Activity;

public class ActivityCallbacks {
    public static void notifyShown(Activity a) {
        if (callback != null) {
            callback.onShown(a);
        }
    }

    public static void notifyHidden(Activity a) {
        if (callback != null) {
            callback.onHidden(a);
        }
    }

    public static void setCallback(ActivityCallback cb) {
        callback = cb;
    }

    public static void clearCallback() {
        callback = null;
    }

    private static ActivityCallback callback;

    public interface ActivityCallback {
        void onShown(Activity activity);

        void onHidden(Activity activity);
    }
}
