/*
 * Draws a grey full ring with a blue arc over it, sweeping clockwise from the top by the share set
 * in setTargetPercent, and writes the whole-number percent and a label centred inside. The setter
 * clamps and stores both values, then invalidates; onDraw works out the geometry again from the
 * current size on every draw.
 */
package com.evrivio.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring that fills to a percentage, with the percentage and a label written in its middle
 * (e.g. "80%" over "提交率").
 */
public class CircleProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;
    private String label = "";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dp(6));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    /** Sets the filled share (0 to 100) and the label under it. */
    public void setTargetPercent(float percent, String label) {
        // Clamped to 0..100 so the arc never sweeps past a full circle; for example, 130 becomes
        // 100 and -5 becomes 0.
        this.percent = Math.max(0, Math.min(100, percent));
        this.label = label == null ? "" : label;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // Subtracting the stroke width keeps the stroke, which is centred on the oval's edge,
        // inside the view; for example, 200x100 px with a 12 px stroke gives an 88 px square at
        // left 56, top 6.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#3392FF"));
        canvas.drawArc(oval, -90, 360 * percent / 100f, false, ringPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        textPaint.setTextSize(dp(16));
        // The cast truncates, so 79.9 shows as 79%.
        canvas.drawText((int) percent + "%", cx, cy, textPaint);
        textPaint.setTextSize(dp(12));
        canvas.drawText(label, cx, cy + dp(16), textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
