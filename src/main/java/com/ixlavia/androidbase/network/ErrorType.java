package com.ixlavia.androidbase.network;

/**
 * Where a failed request went wrong: the server answered with an error status (SERVER), the answer
 * said the call failed (API), the request never got an answer (CLIENT), or a third-party SDK failed (SDK).
 */
public enum ErrorType {
    SERVER,
    API,
    CLIENT,
    SDK
}
