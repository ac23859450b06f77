/*
 * Each setList call builds a vertical stack of horizontal rows, each holding up to three square
 * picture views, and loads each item's media path with Glide. Pictures are 90dp, cut down so that
 * three pictures and their gaps fit the maximum width when one is set, so setMaxWidth only takes
 * effect if it is called before setList. A tap on a picture reports its index in the list to
 * whichever listener is set at tap time.
 */
package com.evrivio.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.evrivio.mobile.bean.OucTrendsMediaBean;
import com.ixlavia.learnservice.bean.LearnTrendsMediaBean;

import java.util.List;

/**
 * Shows the pictures of a question or answer in rows of three, within the maximum width when one
 * is set; a tap reports the picture's position.
 */
public class MultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;
    private OnItemClickListener onItemClickListener;
    private int maxWidth;

    public MultiImageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The widest the three pictures of a row may be together, in pixels (0: no limit). */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /** Takes the app's OucTrendsMediaBean or the academic service's LearnTrendsMediaBean. */
    public void setList(List<?> list) {
        // Clearing first means a repeat call replaces the pictures; a null list leaves the view
        // empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
        if (maxWidth > 0) {
            // Example at density 2: the gap is 8 px and 90dp is 180 px; maxWidth 600 gives 600/3 -
            // 8 = 192, so 180 stays, while maxWidth 450 gives 150 - 8 = 142, which wins.
            size = Math.min(size, maxWidth / COLUMNS - gap);
        }
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // A new row starts at indices 0, 3, 6 and so on, so row is never null when a picture
            // is added to it.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(0, gap, gap, 0);
            row.addView(imageView, params);
            Object item = list.get(i);
            // Any item that is not a LearnTrendsMediaBean is cast to OucTrendsMediaBean.
            String path = item instanceof LearnTrendsMediaBean ? ((LearnTrendsMediaBean) item).getMEDIA_PATH() : ((OucTrendsMediaBean) item).getMEDIA_PATH();
            Glide.with(getContext()).load(path).centerCrop().into(imageView);
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
