/*
 * Single callback signalled once publishing completes, carrying no result data.
 */
package com.ixlavia.mobile.sns.extend.view;

/**
 * Describe 发布完成的回调
 */

public interface IMessageView {
    void onComplete();
}
