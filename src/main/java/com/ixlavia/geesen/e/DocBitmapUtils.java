/*
 * Renders the live_default_bitmap layout offscreen at a given document size to produce a
 * placeholder bitmap, and tests whether a key matches the configured default key. createDocBitmap
 * measures and lays out the inflated view at exactly w by h pixels, captures its drawing cache,
 * and copies that cache into a new bitmap through a scaling matrix.
 */
package com.ixlavia.geesen.e;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.R;

/**
 * 绘制背景图的工具类
 */
public class DocBitmapUtils {
    public static Bitmap createDocBitmap(Activity context, int w, int h) {
        Bitmap bitmap = null;
        // A zero width or height, as from a view that has not been laid out yet, yields null
        // instead of a bitmap.
        if (h != 0 && w != 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.live_default_bitmap, null);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
            layout.measure(widthSpec, heightSpec);
            layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
            layout.buildDrawingCache();
            Bitmap d = layout.getDrawingCache();
            if (d != null) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                int dens = metrics.densityDpi;
                int oldWidth = d.getWidth();
                int oldHeight = d.getHeight();
                int scaledWidth = d.getScaledWidth(dens);
                int scaledHeight = d.getScaledHeight(dens);
                Matrix matrix = new Matrix();
                Log.e("Live", "doc width:" + w + ",doc height:" + h);
                // Each factor compares the requested size with the cache size at screen density,
                // and the matrix uses its inverse; for example w 540 against a scaled width of
                // 1080 gives 0.5, so drawing scales by 2.
                float swscale = ((float) w / (float) scaledWidth);
                float shscale = ((float) h / (float) scaledHeight);
                float sscw = 1f / swscale;
                float sssh = 1f / shscale;
                float px = ((float) w - sssh * (float) scaledWidth) * 0.5f + 0.5f;
                float py = ((float) h - sscw * (float) scaledHeight) * 0.5f + 0.5f;
                Log.e("Live", "px:" + px + ",py:" + py);
                matrix.postScale(sscw, sssh);
                bitmap = Bitmap.createBitmap(oldWidth, oldHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                canvas.concat(matrix);
                canvas.drawBitmap(d, 0, 0, paint);
                d.recycle();
            }

            layout.destroyDrawingCache();
        }
        return bitmap;
    }

    public static boolean isDefaultKey(String key) {
        // A null or empty configured key never matches, not even an empty argument; otherwise the
        // match is exact and case-sensitive.
        return TextUtils.isEmpty(AppConfig.defaultKey) ? false : AppConfig.defaultKey.equals(key);
    }
}
