package com.ixlavia.learnservice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

/**
 * Loads an image from a URL and reports the bitmap through ImageDownLoadCallBack. The image is
 * fetched on a worker thread (Glide's blocking get() refuses the main thread), and the callback
 * runs on the main thread.
 */
public class LearnDownLoadImage implements Runnable {
    private final String url;
    private final Context context;
    private final ImageDownLoadCallBack callBack;

    public LearnDownLoadImage(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    // Integer.MIN_VALUE requests the original image size
                    bitmap = Glide.with(context).load(url).asBitmap().into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap result = bitmap;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callBack.onDownLoadSuccess(result);
                        } else {
                            callBack.onDownLoadFailed();
                        }
                    }
                });
            }
        }).start();
    }

    public interface ImageDownLoadCallBack {
        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }
}
