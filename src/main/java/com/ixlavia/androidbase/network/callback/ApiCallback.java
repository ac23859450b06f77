package com.ixlavia.androidbase.network.callback;

import com.ixlavia.androidbase.network.BaseResponse;
import com.ixlavia.androidbase.network.ErrorType;
import com.ixlavia.androidbase.network.NetworkError;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber for one request that reports failures as {@link NetworkError}s: an answer that
 * {@link #isSuccess} rejects is an API error with the answer's code and message; an error status is
 * a SERVER error; a request that got no answer is a CLIENT error ({@link NetworkError#CODE_TIMEOUT},
 * {@link NetworkError#CODE_CONNECT}). {@link #onBegin} runs first and {@link #onEnd} last.
 */
public abstract class ApiCallback<T> extends Subscriber<T> {

    public abstract void onSuccess(T model);

    public abstract void onFailure(NetworkError error);

    public void onBegin() {
    }

    public void onEnd() {
    }

    /**
     * Whether the answer is a success; a {@link BaseResponse} says so itself, anything else is.
     */
    protected boolean isSuccess(T model) {
        return !(model instanceof BaseResponse) || ((BaseResponse) model).isSuccess();
    }

    @Override
    public void onStart() {
        onBegin();
    }

    @Override
    public void onNext(T model) {
        if (isSuccess(model)) {
            onSuccess(model);
        } else {
            NetworkError.Builder builder = new NetworkError.Builder().setType(ErrorType.API);
            if (model instanceof BaseResponse) {
                builder.setCode(((BaseResponse) model).getCode()).setMessage(((BaseResponse) model).getMessage());
            }
            onFailure(builder.build());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailure(toNetworkError(e));
        onEnd();
    }

    @Override
    public void onCompleted() {
        onEnd();
    }

    public static NetworkError toNetworkError(Throwable e) {
        NetworkError.Builder builder = new NetworkError.Builder();
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            return builder.setType(ErrorType.SERVER).setCode(http.code()).setMessage(http.message()).build();
        }
        builder.setType(ErrorType.CLIENT).setMessage(e.getMessage());
        if (e instanceof SocketTimeoutException) {
            builder.setCode(NetworkError.CODE_TIMEOUT);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            builder.setCode(NetworkError.CODE_CONNECT);
        } else {
            builder.setCode(NetworkError.CODE_UNKNOWN);
        }
        return builder.build();
    }
}
