/*
 * Builds a one-row section header entirely in code: a title that takes the free width, then a grey
 * state text and an expand icon on the right. The title comes from android:text in XML or from
 * setInfoType. The state text and the icon are exposed through getters for callers to change. Only
 * clicks on the icon reach the optional listener.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.learnservice.R;

/**
 * Header of an information section: its title (android:text or setInfoType), a state text on
 * the right and an expand/collapse icon.
 */
public class InfoTypeGroup extends LinearLayout {
    private TextView infoType;
    private TextView infoState;
    private ImageView expandIv;
    private OnExpandClickListener onExpandClickListener;

    public InfoTypeGroup(Context context) {
        this(context, null);
    }

    public InfoTypeGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The 12dp padding is converted to pixels for the current screen; at density 2.0 it is
        // 24px, applied on all four sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);

        infoType = new TextView(context);
        infoType.setTextColor(Color.parseColor("#333333"));
        infoType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Width 0 with weight 1 lets the title take all the width the other two children leave,
        // which pushes them to the right edge.
        addView(infoType, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        infoState = new TextView(context);
        infoState.setTextColor(Color.parseColor("#999999"));
        infoState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(infoState, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        expandIv = new ImageView(context);
        expandIv.setImageResource(R.mipmap.down_icon);
        // Half the padding, e.g. 12px at density 2.0, separates the icon from the state text.
        expandIv.setPadding(pad / 2, 0, 0, 0);
        addView(expandIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        expandIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set after construction. Until
                // then, clicks do nothing.
                if (onExpandClickListener != null) {
                    onExpandClickListener.onExpandClickListener(v);
                }
            }
        });

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            // The TypedArray is recycled once its one attribute is read. Without android:text, or
            // when built by the one-argument constructor, the title stays empty until setInfoType
            // is called.
            a.recycle();
            if (title != null) {
                infoType.setText(title);
            }
        }
    }

    public void setInfoType(String type) {
        infoType.setText(type);
    }

    public TextView getInfoState() {
        return infoState;
    }

    public ImageView getExpandIv() {
        return expandIv;
    }

    public void setOnExpandClickListener(OnExpandClickListener onExpandClickListener) {
        this.onExpandClickListener = onExpandClickListener;
    }

    public interface OnExpandClickListener {
        void onExpandClickListener(View view);
    }
}
