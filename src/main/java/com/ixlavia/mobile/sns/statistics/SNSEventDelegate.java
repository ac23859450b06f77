/*
 * Callback contract for four social events: entering the feed, viewing post details, opening
 * messages, and publishing posts.
 */
package com.ixlavia.mobile.sns.statistics;

public interface SNSEventDelegate {

    /**
     * 进入微博
     */
    void onEnterWeibo();

    /**
     * 进入微博详情
     */
    void onEnterWeiboDetails();

    /**
     * 进入消息
     */
    void onEnterMessage();

    /**
     * 发布微博
     */
    void onSendWeibo();
}
