package com.ixlavia.androidbase.network.callback;

/**
 * The request callback of {@link ApiCallback} under the name its callers use.
 */
public abstract class ResultCallback<T> extends ApiCallback<T> {
}
