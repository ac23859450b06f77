package com.ixlavia.androidbase.network;

/**
 * Builds Retrofit services for one base URL; hands on to {@link ApiClient}.
 */
public class ServiceBuilder {

    public static ApiClient of(String baseUrl) {
        return ApiClient.getInstance(baseUrl);
    }
}
