package com.evrivio.mobile.utils;

/**
 * Thrown by {@link AESCipher} when encrypting fails; carries the error code.
 */
public class AesException extends Exception {

    private final int code;

    public AesException(int code) {
        super("AES error " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
