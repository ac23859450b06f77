/*
 * Four callbacks that report an operation started, stopped, succeeded or failed.
 */
package com.ixlavia.eeim.listener;

public interface ImEventListener {
    /**
     * 开始
     */
    void onStart();

    /**
     * 结束
     */
    void onStop();

    /**
     * 成功走的写这个
     */
    void onSuccess();

    /**
     * 失败走的写这个
     */
    void onFailure();
}
