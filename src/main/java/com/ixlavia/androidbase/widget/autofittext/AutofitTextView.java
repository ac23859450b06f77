/*
 * Keeps single-line text within the view's width by lowering its pixel text size. maxTextSize is
 * the size at construction. refit runs on each text change and width change, starts from that size
 * and steps down 1px at a time until the text fits or the size reaches minTextSize, so text that
 * becomes shorter grows back.
 */
package com.ixlavia.androidbase.widget.autofittext;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A single-line TextView that shrinks its text size (down to 8sp) until the text fits its width.
 */
public class AutofitTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;
    private final Paint measurePaint = new Paint();

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captured once; the sizes that refit sets later don't change it.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        setSingleLine(true);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refit(w);
        }
    }

    private void refit(int width) {
        // onTextChanged can run inside the superclass constructor, before maxTextSize is set, and
        // the zero check skips that call. A zero width means the view isn't laid out yet;
        // onSizeChanged refits once it is.
        if (maxTextSize == 0 || width <= 0) {
            return;
        }
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0) {
            return;
        }
        String text = getText().toString();
        float size = maxTextSize;
        // A copy of the view's paint keeps its typeface and other settings while trial sizes are
        // measured without touching the view.
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // Starting at 42px with a 24px minimum, this tries 42, 41, 40 and so on, and stops at the
        // first size whose width fits. It also stops once size is no longer above the minimum, so
        // a non-integer gap can leave the size up to 1px below minTextSize.
        while (size > minTextSize && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
