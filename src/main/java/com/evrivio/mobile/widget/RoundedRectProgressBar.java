/*
 * Draws a grey pill across the whole view, then a blue pill from the left whose width is done's
 * share of done plus notDone. It then writes done in white at the left end and notDone in grey at
 * the right end. setProgress parses the two strings and invalidates, and onDraw redraws from the
 * stored counts.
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
 * A rounded bar split in two: the done count fills it from the left against the not-done count,
 * and both counts are written on it (e.g. "12" left, "3" right).
 */
public class RoundedRectProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int done;
    private int notDone;

    public RoundedRectProgressBar(Context context) {
        this(context, null);
    }

    public RoundedRectProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /** Sets the two counts; a value that is not a number counts as 0. */
    public void setProgress(String done, String notDone) {
        this.done = toInt(done);
        this.notDone = toInt(notDone);
        invalidate();
    }

    private static int toInt(String value) {
        try {
            // A null value, a non-number or a number outside int range throws and gives 0; a
            // negative number is raised to 0.
            return Math.max(0, Integer.parseInt(value.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        int total = done + notDone;
        // The check avoids dividing by zero when both counts are 0; for example, 12 done of 15
        // fills 80% of the width.
        if (total > 0 && done > 0) {
            rect.set(0, 0, getWidth() * done / (float) total, getHeight());
            paint.setColor(Color.parseColor("#3392FF"));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // Puts the middle of the text's ascent-to-descent span at the view's vertical middle,
        // since ascent is negative and descent positive.
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(String.valueOf(done), radius, baseline, paint);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(String.valueOf(notDone), getWidth() - radius, baseline, paint);
    }
}
