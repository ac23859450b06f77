// Stand-in for AgentWeb 2 (com.just.agentweb): a view that shows the page loading progress; subclasses override
// show/hide/setProgress/reset to present it their own way.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {
    protected int progress;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void reset() {
        progress = 0;
        invalidate();
    }

    /** Progress of the page load, 0 to 100. */
    public void setProgress(int newProgress) {
        progress = newProgress;
        invalidate();
    }

    /** Layout parameters for this view inside the web container. */
    public LayoutParams offerLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
