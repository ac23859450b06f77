/*
 * Starts a local HTTP server, points the ApiClient.SERVER_PROPERTY system property at it, and
 * checks that the shared OkHttp client sends a request there. The original host is moved into the
 * request path. A second test calls ApiClient.rewrite directly and checks that a null or blank
 * setting leaves the URL untouched.
 */
package com.ixlavia.androidbase;

import static org.junit.Assert.assertEquals;

import com.ixlavia.androidbase.network.ApiClient;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;

/** The one HTTP client of the app sends every request to the server that `api.server` names. */
public class ApiServerSettingTest {

    @After
    public void clearSetting() {
        // The property is process-wide, so it is cleared after each test; otherwise later tests
        // would be redirected.
        System.clearProperty(ApiClient.SERVER_PROPERTY);
    }

    @Test
    public void requestGoesToTheSetServerWithTheOriginalHostFirst() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A one-element array lets the handler lambda record the path that the test thread checks
        // afterwards.
        final String[] seen = new String[1];
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestURI().toString();
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
            Request request = new Request.Builder().url("http://campus.example/api/exam/myExamData?x=1").build();
            try (Response response = ApiClient.okHttpClient().newCall(request).execute()) {
                assertEquals("ok", response.body().string());
            }
            // The host of the written URL becomes the first path segment, followed by its path and
            // query unchanged.
            assertEquals("/campus.example/api/exam/myExamData?x=1", seen[0]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withoutTheSettingTheUrlStaysAsWritten() {
        HttpUrl url = HttpUrl.parse("http://campus.example/api/exam/myExamData?x=1");
        assertEquals(url, ApiClient.rewrite(url, null));
        assertEquals(url, ApiClient.rewrite(url, " "));
    }
}
