package com.ixlavia.androidbase.network;

/**
 * Response envelope under the name the app's beans extend.
 */
public abstract class a_2 extends BaseResponse {
}
