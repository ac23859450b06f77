package com.ixlavia.androidbase.http;

/**
 * Retrofit services for one base URL; hands on to {@link com.ixlavia.androidbase.network.ApiClient}.
 */
public class ApiClient {

    private final com.ixlavia.androidbase.network.ApiClient mClient;

    private ApiClient(com.ixlavia.androidbase.network.ApiClient client) {
        mClient = client;
    }

    public static ApiClient getInstance(String baseUrl) {
        return new ApiClient(com.ixlavia.androidbase.network.ApiClient.getInstance(baseUrl));
    }

    public <T> T createService(Class<T> service) {
        return mClient.create(service);
    }
}
