package com.ixlavia.mobile.sns.extend.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.mobile.sns.extend.widget.EmojiEditText;

/**
 * The comment bar under a post: an editor, extra menu buttons, a face toggle and a send button,
 * with a panel below for the face grid. The editor stays disabled until the post is loaded.
 */
public class EmoticonsKeyboard extends LinearLayout {

    private final EditText mEditor;
    private final TextView mBtnFace;
    private final Button mBtnSend;
    private final LinearLayout mMenuLayout;
    private final FrameLayout mFuncLayout;

    public EmoticonsKeyboard(Context context) {
        this(context, null);
    }

    public EmoticonsKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad / 2, pad, pad / 2);

        mEditor = new EmojiEditText(context);
        mEditor.setHint("写评论...");
        bar.addView(mEditor, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mMenuLayout = new LinearLayout(context);
        mMenuLayout.setOrientation(HORIZONTAL);
        bar.addView(mMenuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mBtnFace = new TextView(context);
        mBtnFace.setText("\uD83D\uDE00");
        mBtnFace.setTextSize(22);
        mBtnFace.setPadding(pad, 0, pad, 0);
        bar.addView(mBtnFace, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mBtnSend = new Button(context);
        mBtnSend.setText("发送");
        bar.addView(mBtnSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mFuncLayout = new FrameLayout(context);
        mFuncLayout.setVisibility(GONE);
        addView(mFuncLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mBtnFace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFuncLayout.getVisibility() == VISIBLE) {
                    mFuncLayout.setVisibility(GONE);
                    popSoftKeyBoard();
                } else {
                    KeyboardUtils.closeSoftKeyboard(mEditor);
                    mFuncLayout.setVisibility(VISIBLE);
                }
            }
        });
        mEditor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mFuncLayout.setVisibility(GONE);
            }
        });
    }

    public EditText getEditor() {
        return mEditor;
    }

    /**
     * The view that takes the user to writing a comment; disabled until the post is shown.
     */
    public View getEditorHint() {
        return mEditor;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    /** Adds a button (e.g. the digg button) to the bar. */
    public void addExtendMenu(View view) {
        mMenuLayout.addView(view);
    }

    /** Sets the panel shown by the face toggle. */
    public void addFuncView(View view) {
        mFuncLayout.removeAllViews();
        mFuncLayout.addView(view);
    }

    public void popSoftKeyBoard() {
        mFuncLayout.setVisibility(GONE);
        KeyboardUtils.openSoftKeyboard(mEditor);
    }

    /** Closes the face panel and the soft keyboard. */
    public void reset() {
        mFuncLayout.setVisibility(GONE);
        KeyboardUtils.closeSoftKeyboard(mEditor);
    }
}
