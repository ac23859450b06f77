/*
 * Blurs images for Glide in two stages: transform draws the source into a bitmap shrunk by the
 * sampling factor with bitmap filtering, then boxBlur averages each pixel with its neighbours
 * within the radius. The blur is separable: one pass averages along rows, the second along the
 * columns of that result, giving a square box average. getId folds both settings into the string
 * Glide uses to tell transformations apart in its cache.
 */
package com.ixlavia.mobile.sns.compent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Blurs the image: it is scaled down by sampling, then blurred with a box blur of the radius.
 */
public class BlurTransformation extends BitmapTransformation {

    private final int mRadius;
    private final int mSampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        super(context);
        mRadius = radius;
        // Sampling below 1 would divide by zero or enlarge the image, so it is raised to 1.
        mSampling = sampling < 1 ? 1 : sampling;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the shrunk size; e.g. a 400x300 source with sampling 4 becomes 100x75,
        // and never less than 1x1.
        int width = Math.max(1, toTransform.getWidth() / mSampling);
        int height = Math.max(1, toTransform.getHeight() / mSampling);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / mSampling, 1f / mSampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return boxBlur(bitmap, mRadius);
    }

    private static Bitmap boxBlur(Bitmap bitmap, int radius) {
        // A radius below 1 returns the shrunk bitmap unblurred.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // Rows go from pix into out, then columns from out back into pix, so pix ends up holding
        // the result written to the bitmap.
        blurPass(pix, out, w, h, radius, true);
        blurPass(out, pix, w, h, radius, false);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so border pixels average fewer neighbours;
                // with r 2 at i 0 only k 0..2 are summed and n is 3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += (p >>> 24);
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                // Each channel, alpha included, is averaged on its own with integer division and
                // packed back in ARGB order.
                out[idx] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + mRadius + ", sampling=" + mSampling + ")";
    }
}
