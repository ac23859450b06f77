/*
 * Measures itself to the width the parent offers and a height that keeps the drawable's aspect
 * ratio. It falls back to normal ImageView measuring when there is no drawable with positive
 * intrinsic size or the offered width is 0.
 */
package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView as wide as its layout gives it and as tall as its picture's aspect ratio asks.
 */
public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // The size part of the spec is used whatever its mode, so a wrap_content width still takes
        // the whole width offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && width > 0) {
            // Integer arithmetic truncates: a 1080-wide view with a 400x300 picture gets
            // 1080*300/400 = 810. The height spec is ignored, so the result can exceed the height
            // the parent offered.
            int height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
