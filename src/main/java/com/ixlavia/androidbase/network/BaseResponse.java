package com.ixlavia.androidbase.network;

/**
 * Envelope of a server answer: a code, a message and whether the call succeeded.
 */
public abstract class BaseResponse {

    public abstract int getCode();

    public abstract String getMessage();

    public abstract boolean isSuccess();
}
