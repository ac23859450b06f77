/*
 * Draws a checkable circle whose look follows fraction rather than checked directly. setChecked
 * flips checked at once, then moves fraction to 0 or 1, either instantly or through a 200ms
 * ValueAnimator whose updates repaint. onDraw renders the ring and then, scaled by fraction, the
 * fill and the tick. Taps go through toggle, so clicks and code changes share the same path.
 */
package com.ixlavia.androidbase.widget.smoothcheckbox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round check box: grey ring when unchecked, a filled circle with a white tick when checked. A tap toggles
 * it (when enabled); the change can be animated.
 */
public class SmoothCheckBox extends View implements Checkable {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    /** 0 = unchecked look, 1 = checked look. */
    private float fraction;
    /**
     * The running animation, kept so that a new setChecked can cancel it.
     */
    private ValueAnimator animator;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#cccccc"));
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        fillPaint.setColor(Color.parseColor("#3392ff"));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    public void setChecked(boolean checked) {
        // The Checkable setter always animates; use the two-argument form to jump straight to the
        // new look.
        setChecked(checked, true);
    }

    public void setChecked(boolean checked, boolean animate) {
        // checked changes before any animation, so isChecked reports the new state at once while
        // the drawing catches up.
        this.checked = checked;
        float target = checked ? 1f : 0f;
        // Cancelling stops an older animation from writing fraction after this call. The new
        // animation starts from the current fraction, so unchecking halfway through a check
        // animation reverses from that point.
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            fraction = target;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by the stroke width so the ring stays inside the view: a 48px square
        // with a 6px stroke (2dp at density 3) gives radius 18.
        float r = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, ringPaint);
        if (fraction > 0f) {
            // The fill grows from the centre with fraction; at 0.5 it covers half the radius.
            canvas.drawCircle(cx, cy, r * fraction, fillPaint);
            tick.reset();
            // The tick points are fractions of the radius, so the tick scales with the view.
            tick.moveTo(cx - r * 0.45f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            tick.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            // The tick fades in with the fill: fraction 0.5 gives alpha 127.
            tickPaint.setAlpha((int) (255 * fraction));
            canvas.drawPath(tick, tickPaint);
        }
    }
}
