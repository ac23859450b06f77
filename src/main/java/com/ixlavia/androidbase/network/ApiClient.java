package com.ixlavia.androidbase.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one place the app's HTTP clients come from: one shared OkHttpClient, and Retrofit services
 * (Gson, RxJava 1 Observables) built over it.
 * <p>
 * The system property {@code api.server} chooses the server: unset, every request goes to the URL
 * as written; set (e.g. {@code http://127.0.0.1:8089}), every request goes to that server with the
 * original host as the first path segment.
 */
public class ApiClient {

    public static final String SERVER_PROPERTY = "api.server";

    private static OkHttpClient sOkHttpClient;
    private static final Map<String, ApiClient> sInstances = new HashMap<>();

    private final Retrofit mRetrofit;

    private ApiClient(String baseUrl) {
        mRetrofit = retrofit(baseUrl);
    }

    /**
     * The client every Retrofit service and HTTP helper of the app shares.
     */
    public static synchronized OkHttpClient okHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new ServerInterceptor())
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * Retrofit over the shared client. String parts and bodies go as plain text and services
     * returning String get the raw body (Retrofit's scalars converter); others go through Gson.
     */
    public static Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(normalize(baseUrl))
                .client(okHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized ApiClient getInstance(String baseUrl) {
        ApiClient client = sInstances.get(baseUrl);
        if (client == null) {
            client = new ApiClient(baseUrl);
            sInstances.put(baseUrl, client);
        }
        return client;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }

    /**
     * The URL a request really goes to: unchanged when no server is set, else the server with the
     * original host, path and query behind it.
     */
    public static HttpUrl rewrite(HttpUrl url, String server) {
        if (server == null || server.trim().isEmpty()) {
            return url;
        }
        HttpUrl base = HttpUrl.parse(server.trim());
        if (base == null) {
            return url;
        }
        HttpUrl.Builder builder = base.newBuilder().addPathSegment(url.host());
        for (String segment : url.encodedPathSegments()) {
            builder.addEncodedPathSegment(segment);
        }
        return builder.encodedQuery(url.encodedQuery()).build();
    }

    // Retrofit needs a base URL that ends in a slash; the app's services name full URLs anyway.
    private static String normalize(String baseUrl) {
        HttpUrl url = HttpUrl.parse(baseUrl);
        if (url != null && !url.encodedPath().endsWith("/")) {
            return baseUrl + "/";
        }
        return baseUrl;
    }

    static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl target = rewrite(request.url(), System.getProperty(SERVER_PROPERTY));
            if (target != request.url()) {
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    }
}
