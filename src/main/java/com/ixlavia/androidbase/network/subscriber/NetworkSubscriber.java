package com.ixlavia.androidbase.network.subscriber;

import com.ixlavia.androidbase.network.callback.ApiCallback;

/**
 * The request callback of {@link ApiCallback} under the name its callers use.
 */
public abstract class NetworkSubscriber<T> extends ApiCallback<T> {
}
