package com.ixlavia.androidbase.upload;

import android.util.Log;

import com.ixlavia.androidbase.network.ApiClient;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one event's parameters as a form to the statistics server, in the background over the
 * app's shared HTTP client. A failed upload is logged and dropped.
 */
public abstract class EventUploader {

    private static final String TAG = "EventUploader";

    /** Where events are posted. */
    protected String uploadUrl = "http://stats.example/buriedPoint";

    protected void upload(Map<String, Object> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder().url(uploadUrl).post(form.build()).build();
        ApiClient.okHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "event upload failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
