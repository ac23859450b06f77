package com.evrivio.mobile.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixlavia.androidbase.network.ApiClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's servers for a test: a local HTTP server that the `api.server` setting points every request of
 * the app at. A test says what each path answers ({@link #answer}); every request is kept ({@link #requests})
 * so that a test can check what the app sent. Paths are the original host and path, e.g.
 * {@code /api.campus.example/api/exam/myExamData}. A path with no answer gets 404. A login path
 * ({@link #answerLogin}) holds the AES key that the app's `aes.key` setting is set to.
 */
public class StandInServer implements AutoCloseable {

    /** One request the app made: method, path (original host first), query and form parameters. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Call(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, String> answers = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final Map<String, String[]> logins = Collections.synchronizedMap(new LinkedHashMap<String, String[]>());
    private byte[] key;

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Answers requests to the path (original host and path, no query) with this JSON. */
    public StandInServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    /**
     * Answers the login at the path with json when its "password" field, decrypted with this key (AES/CBC, IV the
     * first 16 key bytes; 16 random bytes, 4-byte length, the text, "oucms", PKCS7), is the password; else with
     * refusal. Sets the app's `aes.key` setting to the key.
     */
    public StandInServer answerLogin(String path, byte[] key, String password, String json, String refusal) {
        this.key = key;
        logins.put(path, new String[] {password, json, refusal});
        System.setProperty("aes.key", Base64.getEncoder().encodeToString(key));
        return this;
    }

    public List<Call> requests() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The first request to a path, or null. */
    public Call request(String path) {
        for (Call call : requests()) {
            if (call.path.equals(path)) {
                return call;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (requests are answered on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("condition not reached in time", condition.call());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body, params);
        }
        calls.add(new Call(exchange.getRequestMethod(), path, params, body));
        String json = answers.get(path);
        String[] login = logins.get(path);
        if (login != null) {
            json = login[0].equals(decrypt(params.get("password"))) ? login[1] : login[2];
        }
        byte[] out = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(json == null ? 404 : 200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(base64));
            int length = ByteBuffer.wrap(plain, 16, 4).getInt();
            int padding = plain[plain.length - 1];
            String tail = new String(plain, 20 + length, plain.length - padding - 20 - length, StandardCharsets.UTF_8);
            return tail.equals("oucms") ? new String(plain, 20, length, StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        System.clearProperty(ApiClient.SERVER_PROPERTY);
        System.clearProperty("aes.key");
        server.stop(0);
    }
}
