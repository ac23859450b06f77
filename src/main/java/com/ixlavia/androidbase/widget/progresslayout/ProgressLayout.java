/*
 * FrameLayout that draws a progress bar as its own background layer. The setters store values and
 * invalidate. onDraw fills the whole area with the track colour, then a left-aligned part with the
 * progress colour, and children are drawn on top of both.
 */
package com.ixlavia.androidbase.widget.progresslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout whose background fills from the left in proportion to a progress value; its children sit on top.
 */
public class ProgressLayout extends FrameLayout {

    private final Paint backgroundPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private int maxProgress = 100;
    private int currentProgress;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, and the bar is painted there.
        setWillNotDraw(false);
        backgroundPaint.setColor(Color.parseColor("#e0e0e0"));
        progressPaint.setColor(Color.parseColor("#64b5f6"));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /** Clamped to 0..max. */
    public void setCurrentProgress(int progress) {
        // With max 100, a progress of 150 stores 100 and -5 stores 0. The clamp uses the max in
        // effect at the time of the call.
        currentProgress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View draws its background before onDraw, so these rectangles cover any background
        // drawable.
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        if (maxProgress > 0) {
            // The fill width scales with the fraction: width 300 with progress 40 of 100 gives
            // 120px. A max of 0 or less skips the fill and so avoids dividing by zero.
            canvas.drawRect(0, 0, getWidth() * (float) currentProgress / maxProgress, getHeight(), progressPaint);
        }
        super.onDraw(canvas);
    }
}
