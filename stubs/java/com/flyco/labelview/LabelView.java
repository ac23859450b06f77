// Stand-in for FlycoLabelView (com.flyco.labelview): a corner ribbon that shows a short text on a coloured band.
package com.flyco.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LabelView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text = "";

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        // Only the standard View attributes take effect here, and any ribbon attributes set in a
        // layout are ignored, unlike FlycoLabelView, which reads its text and colours from them.
        super(context, attrs);
        bandPaint.setColor(Color.parseColor("#FF4081"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setBgColor(int color) {
        bandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A diagonal band across the top-right corner, with the text along it.
        float size = Math.min(getWidth(), getHeight());
        float band = size * 0.35f;
        float left = getWidth() - size;
        path.reset();
        path.moveTo(left, 0);
        path.lineTo(left + band, 0);
        path.lineTo(getWidth(), size - band);
        path.lineTo(getWidth(), size);
        path.close();
        canvas.drawPath(path, bandPaint);

        canvas.save();
        float cx = left + size / 2f + band / 4f;
        float cy = size / 2f - band / 4f;
        canvas.rotate(45, cx, cy);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        canvas.restore();
    }
}
