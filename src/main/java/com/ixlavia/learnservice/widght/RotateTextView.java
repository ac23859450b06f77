/*
 * A TextView that draws its content turned 45 degrees about the centre of its measured size; only
 * drawing is rotated, while measuring and layout stay those of the unrotated text.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class RotateTextView extends TextView {
    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pivotX = getMeasuredWidth() / 2;
        int pivotY = getMeasuredHeight() / 2;
        // Rotating before super.onDraw makes everything the TextView draws use the turned
        // coordinates.
        canvas.rotate(45, pivotX, pivotY);
        super.onDraw(canvas);
    }
}
