package com.ixlavia.androidbase.callback;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber for one request: the answer goes to {@link #onSuccess}; a failure is turned into a
 * readable message for {@link #onFailure} (also given to {@link #onError(String)} and
 * {@link #onFail}); {@link #onFinish} (and {@link #onComplete}, {@link #onRequestFinish}) runs last
 * either way. Override the hooks the screen needs.
 */
public abstract class ApiCallback<M> extends Subscriber<M> {

    public abstract void onSuccess(M model);

    public void onFailure(String msg) {
    }

    public void onError(String msg) {
    }

    public void onFail(String msg) {
    }

    public void onFinish() {
    }

    public void onComplete() {
    }

    public void onRequestStart() {
    }

    public void onRequestFinish() {
    }

    @Override
    public void onStart() {
        onRequestStart();
    }

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String msg = getErrorMessage(e);
        onFailure(msg);
        onError(msg);
        onFail(msg);
        finish();
    }

    @Override
    public void onCompleted() {
        finish();
    }

    private void finish() {
        onFinish();
        onComplete();
        onRequestFinish();
    }

    /**
     * The message shown for a failed request.
     */
    public static String getErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")，请稍后再试";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接异常，请检查网络连接设置";
        } else if (e instanceof JsonParseException) {
            return "数据解析失败";
        }
        return e.getMessage() != null ? e.getMessage() : "请求失败";
    }
}
