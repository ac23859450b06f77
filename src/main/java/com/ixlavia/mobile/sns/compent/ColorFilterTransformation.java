/*
 * Tints images for Glide by drawing the source through a colour filter into a bitmap of the same
 * size and config, taken from Glide's pool when one is free.
 */
package com.ixlavia.mobile.sns.compent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Covers the image with a colour (with its alpha), e.g. 0x77000000 darkens it.
 */
public class ColorFilterTransformation extends BitmapTransformation {

    private final int mColor;

    public ColorFilterTransformation(Context context, int color) {
        super(context);
        mColor = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A bitmap can report no config; ARGB_8888 is used then.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(width, height, config);
        // The pool gives null when it has no matching bitmap, so a new one is made.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, config);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_ATOP lays the colour over the image only where the image has pixels, keeping the
        // image's own transparency; the colour's alpha sets how strongly it covers.
        paint.setColorFilter(new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public String getId() {
        // The colour is part of the id so differently tinted results are cached apart.
        return "ColorFilterTransformation(color=" + mColor + ")";
    }
}
