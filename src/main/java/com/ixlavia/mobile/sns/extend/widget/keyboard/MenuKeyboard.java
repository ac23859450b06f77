package com.ixlavia.mobile.sns.extend.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tool bar of the publish screens: face, image and topic buttons and the remaining length,
 * with a panel below for the face grid.
 */
public class MenuKeyboard extends LinearLayout {

    private final TextView mBtnFace;
    private final TextView mBtnImage;
    private final TextView mBtnTopic;
    private final TextView mContentLength;
    private final FrameLayout mFuncLayout;
    private EditText mEditor;

    public MenuKeyboard(Context context) {
        this(context, null);
    }

    public MenuKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad / 2, pad, pad / 2);

        mBtnFace = button(context, "表情", pad);
        mBtnImage = button(context, "图片", pad);
        mBtnTopic = button(context, "#话题", pad);
        bar.addView(mBtnFace);
        bar.addView(mBtnImage);
        bar.addView(mBtnTopic);

        mContentLength = new TextView(context);
        mContentLength.setTextColor(Color.GRAY);
        mContentLength.setGravity(Gravity.END);
        bar.addView(mContentLength, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mFuncLayout = new FrameLayout(context);
        mFuncLayout.setVisibility(GONE);
        addView(mFuncLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mBtnFace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFuncLayout.getVisibility() == VISIBLE) {
                    mFuncLayout.setVisibility(GONE);
                    if (mEditor != null) {
                        KeyboardUtils.openSoftKeyboard(mEditor);
                    }
                } else {
                    if (mEditor != null) {
                        KeyboardUtils.closeSoftKeyboard(mEditor);
                    }
                    mFuncLayout.setVisibility(VISIBLE);
                }
            }
        });
    }

    private static TextView button(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#0096E5"));
        view.setPadding(0, pad / 2, pad * 2, pad / 2);
        return view;
    }

    /** The editor the face panel writes into; tapping it closes the panel. */
    public void attachEditor(EditText editor) {
        mEditor = editor;
        editor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mFuncLayout.setVisibility(GONE);
            }
        });
    }

    public View getBtnTopic() {
        return mBtnTopic;
    }

    public View getBtnImage() {
        return mBtnImage;
    }

    public TextView getContentLength() {
        return mContentLength;
    }

    public void addFuncView(View view) {
        mFuncLayout.removeAllViews();
        mFuncLayout.addView(view);
    }

    public void reset() {
        mFuncLayout.setVisibility(GONE);
        if (mEditor != null) {
            KeyboardUtils.closeSoftKeyboard(mEditor);
        }
    }
}
