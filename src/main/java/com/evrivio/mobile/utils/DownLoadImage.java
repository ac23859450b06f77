/*
 * Loads an image from a URL into a Bitmap with Glide and reports the result through a callback.
 * run blocks the thread that runs it until Glide finishes, and the callback fires on that same
 * thread.
 */
package com.evrivio.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

public class DownLoadImage implements Runnable {
    private String url;
    private Context context;
    private ImageDownLoadCallBack callBack;

    public DownLoadImage(Context context, String url,
                         ImageDownLoadCallBack callBack) {
        super();
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        // The finally block makes each run call exactly one callback method: success with a
        // non-null bitmap, otherwise failure, including when Glide threw.
        try {
            try {
                // Integer.MIN_VALUE requests the original image size
                bitmap = Glide.with(context).load(url).asBitmap().into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (null != bitmap) {
                callBack.onDownLoadSuccess(bitmap);
            } else {
                callBack.onDownLoadFailed();
            }
        }
    }

    public interface ImageDownLoadCallBack {
        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }
}
