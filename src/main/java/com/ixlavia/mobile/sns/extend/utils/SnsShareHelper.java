/*
 * Routes share and notice requests from any caller to one app-wide delegate that supplies the
 * actual UI. The delegate sits in a static field that registerDelegate sets, replacing any earlier
 * one, and unRegister clears. Each static entry point forwards only while a delegate is
 * registered, so calls made before registration or after unRegister do nothing.
 */
package com.ixlavia.mobile.sns.extend.utils;

import android.app.Activity;

/**
 * Describe logic when need to share something.
 */

public class SnsShareHelper {
    private static SnsShareDelegate sDelegate;
    private OnShareStateListener mOnShareStateListener;

    public static void doShare(Activity activity, String imageUrl, String content, String title, String link, OnShareStateListener listener) {
        // The share is forwarded only when a listener is also given; a null listener drops the
        // request without reaching the delegate.
        if (sDelegate != null && listener != null) {
            sDelegate.doShare(activity, imageUrl, content, title, link, listener);
        }
    }

    public static void getNoticeUnRead() {
        if (sDelegate != null) {
            sDelegate.getNoticeUnRead();
        }
    }

    public static void goToNotice() {
        if (sDelegate != null) {
            sDelegate.goToNotice();
        }
    }

    public static void registerDelegate(SnsShareDelegate delegate) {
        sDelegate = delegate;
    }

    public static void unRegister() {
        sDelegate = null;
    }

    /**
     * ui operation delegate
     * act as share's ui
     */
    public interface SnsShareDelegate {
        void doShare(Activity mActivity, String title,
                     String content, String imgUrl,
                     String url, OnShareStateListener listener);

        void getNoticeUnRead();

        void goToNotice();
    }

    /**
     * act as share's action.
     * when complete , should called back
     */
    public interface OnShareStateListener {
        void onComplete();
    }

}
