package com.ixlavia.mobile.sns.extend.exception;

import com.ixlavia.androidbase.network.NetworkError;

public class SnsOauthException extends Exception {

    public SnsOauthException(String msg) {
        super(msg);
    }

    /**
     * Builds the message from the error code, error message and account. A null error throws a
     * NullPointerException here.
     */
    public SnsOauthException(NetworkError error,String account,String password){
        // the password is masked so it never ends up in logs or crash reports
        this("oauth failure,response code:"+error.getCode() + ",msg:" + error.getMessage() + ",login account:" + account + ",login password:******");
    }
}
