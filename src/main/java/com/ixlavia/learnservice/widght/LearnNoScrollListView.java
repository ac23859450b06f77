package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that shows all its rows at full height, for use inside a scrolling list.
 */
public class LearnNoScrollListView extends ListView {

    public LearnNoScrollListView(Context context) {
        super(context);
    }

    public LearnNoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LearnNoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
