/*
 * Defines what a loading-wait view must offer: callbacks when loading starts, succeeds or fails
 * with a NetworkError, a visibility query and a way to set a reload listener; Status names four
 * loading phases.
 */
package com.ixlavia.androidbase.widget.ptr.loading;

import com.ixlavia.androidbase.network.NetworkError;

/**
 * 本模块旨在提供标准的、统一的加载等待视图
 * 把加载等待的视图接口化，降低View的耦合性，如果有其他的loding需求也好处理
 * 可满足绝大体多数的加载等待视图的要求
 */


public interface ILoadingView {
    enum Status {
        PREPARE,
        LOADING,
        FAIL,
        SUCCESS
    }

    /**
     * 加载开始
     */
    void onLoadingStart();


    /**
     * 加载成功
     */
    void onLoadingComplete();

    /**
     * 加载失败
     */

    void onLoadingFailure(NetworkError networkError);

    /**
     * 是否可见
     *
     * @return boolean true 是，false 否
     */
    boolean isVisible();

    /**
     * 设置重新加载监听器
     */
    void setReloadListener(IReloadListener iReloadListener);

}
