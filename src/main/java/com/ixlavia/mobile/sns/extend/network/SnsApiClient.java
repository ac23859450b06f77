package com.ixlavia.mobile.sns.extend.network;

import com.ixlavia.androidbase.network.ApiClient;

import retrofit2.Retrofit;

/**
 * Retrofit of the community API, on the app's one OkHttp client.
 */
public class SnsApiClient {

    public static Retrofit retrofit(String baseUrl) {
        return ApiClient.retrofit(baseUrl);
    }
}
