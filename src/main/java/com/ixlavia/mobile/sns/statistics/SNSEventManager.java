/*
 * Process-wide singleton that forwards each delegate event to one registered delegate. Events
 * fired before register supplies a delegate are silently dropped. A later register replaces the
 * earlier delegate.
 */
package com.ixlavia.mobile.sns.statistics;

public class SNSEventManager implements SNSEventDelegate {

    private static SNSEventManager sInstance;

    private SNSEventManager() { }

    public static SNSEventManager getInstance() {
        // The outer check avoids locking once the instance exists, and the check inside the lock
        // stops two racing threads from both creating one.
        if(sInstance == null) {
            synchronized (SNSEventManager.class) {
                if(sInstance == null) {
                    sInstance = new SNSEventManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 进入消息
     */
    @Override
    public void onEnterMessage() {
        if(mDelegate != null) {
            mDelegate.onEnterMessage();
        }
    }

    /**
     * 进入微博
     */
    @Override
    public void onEnterWeibo() {
        if(mDelegate != null) {
            mDelegate.onEnterWeibo();
        }
    }

    /**
     * 进入微博详情
     */
    @Override
    public void onEnterWeiboDetails() {
        if(mDelegate != null) {
            mDelegate.onEnterWeiboDetails();
        }
    }

    /**
     * 发布微博
     */
    @Override
    public void onSendWeibo() {
        if(mDelegate != null) {
            mDelegate.onSendWeibo();
        }
    }

    private SNSEventDelegate mDelegate;

    /**
     * Passing null unregisters, after which every event is ignored.
     */
    public void register(SNSEventDelegate delegate) {
        this.mDelegate = delegate;
    }
}
