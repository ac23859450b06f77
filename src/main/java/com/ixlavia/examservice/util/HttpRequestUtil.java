/*
 * Sends GET, form POST, multipart upload and file download requests asynchronously through
 * ApiClient's OkHttp client. The three text requests build a Request and hand it to enqueue.
 * enqueue reads the whole body as a string and passes it to RequestCallback.onSuccess, or calls
 * fail for bad URLs, network errors, non-2xx codes or unreadable bodies. A download streams into a
 * ".part" file beside the target and then renames it over the target. Every listener call is
 * posted to the shared main-thread Handler MAIN, so listeners may touch views directly.
 */
package com.ixlavia.examservice.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixlavia.androidbase.network.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The exam service's plain HTTP requests. They run on the app's one OkHttp client (so the
 * api.server setting applies) and report back on the main thread.
 */
public class HttpRequestUtil {

    /**
     * Each request started through doGet, doPost or upload ends in exactly one of these two calls,
     * and it always runs on the main thread.
     */
    public interface RequestCallback {
        void onSuccess(String response);

        void onFail();
    }

    /**
     * A download reports onProgress zero or more times, then either onDownloaded or
     * onDownloadStatus, all on the main thread.
     */
    public interface DownloadListener2 {
        /** The download failed; responseCode is the HTTP code, or -1 without a response. */
        void onDownloadStatus(int responseCode);

        void onDownloaded(File file);

        /**
         * total comes from the response's content length, which OkHttp gives as -1 when the server
         * sends none, so callers must not divide by it blindly.
         */
        void onProgress(long progress, long total);
    }

    /**
     * OkHttp runs its callbacks on its own worker threads, so every result is re-posted through
     * this main-looper handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void doGet(Context context, String url, RequestCallback callback) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for malformed or non-http(s)
            // text; the catch turns that into an onFail so the callback contract still holds.
            request = new Request.Builder().url(url).get().build();
        } catch (Exception e) {
            Logger.logError("HttpRequestUtil", "bad url " + url);
            fail(callback);
            return;
        }
        enqueue(request, callback);
    }

    public static void doPost(Context context, String url, Map<String, String> params, RequestCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty string, so the key still reaches the server.
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(body.build()).build();
        } catch (Exception e) {
            Logger.logError("HttpRequestUtil", "bad url " + url);
            fail(callback);
            return;
        }
        enqueue(request, callback);
    }

    /**
     * Sends the params and each file (as part "file", of type mimeType) in one multipart request.
     */
    public static void upload(Context context, String url, Map<String, String> params, List<String> files,
                              String mimeType, RequestCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        // Counts the files actually attached; null paths and paths that do not exist are skipped
        // without error.
        int parts = 0;
        if (files != null) {
            for (String path : files) {
                File file = path == null ? null : new File(path);
                if (file != null && file.exists()) {
                    body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(mimeType), file));
                    parts++;
                }
            }
        }
        // With nothing to send, for example one missing file and an empty params map, no request
        // is made and the callback gets onFail.
        if (parts == 0 && (params == null || params.isEmpty())) {
            fail(callback);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(body.build()).build();
        } catch (Exception e) {
            fail(callback);
            return;
        }
        enqueue(request, callback);
    }

    /**
     * Saves the body of url into target, reporting progress, the finished file or the failure.
     */
    public static void download(Context context, String url, final File target, final DownloadListener2 listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (Exception e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    // -1 here means no response was received, because the URL could not even be
                    // built.
                    listener.onDownloadStatus(-1);
                }
            });
            return;
        }
        // The response callback runs on an OkHttp worker thread, so the file I/O below stays off
        // the main thread.
        ApiClient.okHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadStatus(-1);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                ResponseBody body = response.body();
                // A non-2xx response, such as 404, is reported with its HTTP code; the response is
                // closed first to release the connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadStatus(code);
                        }
                    });
                    return;
                }
                final long total = body.contentLength();
                // The bytes go to "<target>.part" first, so a partly written file never appears
                // under the target name, and an existing target stays until the download
                // completes.
                File part = new File(target.getAbsolutePath() + ".part");
                InputStream in = null;
                OutputStream out = null;
                try {
                    // The mkdirs result is not checked; if the directory cannot be created,
                    // FileOutputStream throws and the catch below reports the failure.
                    if (target.getParentFile() != null) {
                        target.getParentFile().mkdirs();
                    }
                    in = body.byteStream();
                    out = new FileOutputStream(part);
                    // Progress is posted after each read of up to 8192 bytes; with full reads a
                    // 20000-byte body reports 8192, 16384 and then 20000.
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // A final copy of done is captured because the Runnable runs later, after
                        // the loop may have advanced it.
                        final long progress = done;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(progress, total);
                            }
                        });
                    }
                    // The stream is closed before the rename so all bytes are on disk; setting out
                    // to null stops finally from closing it a second time.
                    out.close();
                    out = null;
                    // The old target is removed first, so the rename does not depend on how the
                    // platform treats an existing destination.
                    if (target.exists()) {
                        target.delete();
                    }
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot move " + part);
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloaded(target);
                        }
                    });
                } catch (final IOException e) {
                    // The partial file is deleted; code is the successful response code here, so a
                    // 2xx value reported through onDownloadStatus means the transfer or the write
                    // failed, not the server.
                    part.delete();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadStatus(code);
                        }
                    });
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException ignored) {
                    }
                    // Closing the response in finally releases the connection whether the copy
                    // succeeded or not.
                    response.close();
                }
            }
        });
    }

    /**
     * Runs the shared async path for doGet, doPost and upload; a body counts as success only when
     * the response is 2xx and the whole text could be read.
     */
    private static void enqueue(Request request, final RequestCallback callback) {
        ApiClient.okHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.logError("HttpRequestUtil", call.request().url() + " failed: " + e.getMessage());
                fail(callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads the entire body into memory, which suits short text
                        // responses only.
                        text = response.body().string();
                    }
                } catch (IOException e) {
                    text = null;
                } finally {
                    // The response is closed whether or not reading succeeded, before the callback
                    // is scheduled.
                    response.close();
                }
                if (text == null) {
                    fail(callback);
                    return;
                }
                final String body = text;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(body);
                    }
                });
            }
        });
    }

    /**
     * Even when called on the main thread, as doGet does for a bad URL, onFail is posted rather
     * than called directly, so it never runs inside the caller's own stack.
     */
    private static void fail(final RequestCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail();
            }
        });
    }
}
