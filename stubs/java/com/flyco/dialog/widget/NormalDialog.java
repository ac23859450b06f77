// Stand-in for FlycoDialog (com.flyco.dialog): an alert with title, content and one to three buttons.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {
    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    protected TextView mTvTitle;
    protected TextView mTvContent;
    protected TextView[] mTvBtns;
    private View mVLineTitle;

    private String mTitle = "温馨提示";
    private boolean mIsTitleShow = true;
    private float mTitleTextSize = 22f;
    private CharSequence mContent;
    private int mContentGravity = -1;
    private int mStyle = STYLE_ONE;
    private int mBtnNum = 2;
    private final String[] mBtnTexts = {"取消", "确定", "继续"};
    private final OnBtnClickL[] mBtnListeners = new OnBtnClickL[3];

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return this;
    }

    public NormalDialog titleTextSize(float titleTextSizeSp) {
        mTitleTextSize = titleTextSizeSp;
        return this;
    }

    public NormalDialog content(CharSequence content) {
        mContent = content;
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    /** Number of buttons shown, 1 to 3. */
    public NormalDialog btnNum(int btnNum) {
        // A count outside 1 to 3 is silently ignored in this stub and the previous count stays,
        // unlike FlycoDialog, which throws an IllegalStateException.
        if (btnNum >= 1 && btnNum <= 3) {
            mBtnNum = btnNum;
        }
        return this;
    }

    /** Texts of the buttons from the left. */
    public NormalDialog btnText(String... btnTexts) {
        for (int i = 0; i < btnTexts.length && i < mBtnTexts.length; i++) {
            mBtnTexts[i] = btnTexts[i];
        }
        return this;
    }

    /** Click listeners of the buttons from the left; a button without one dismisses the dialog. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        for (int i = 0; i < listeners.length && i < mBtnListeners.length; i++) {
            mBtnListeners[i] = listeners[i];
        }
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp2px(5));
        root.setBackground(bg);

        mTvTitle = new TextView(mContext);
        mTvTitle.setTextColor(Color.parseColor("#333333"));
        mTvTitle.setPadding(dp2px(20), dp2px(15), dp2px(20), dp2px(10));
        root.addView(mTvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mVLineTitle = new View(mContext);
        mVLineTitle.setBackgroundColor(Color.parseColor("#61AEDC"));
        root.addView(mVLineTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(1)));

        mTvContent = new TextView(mContext);
        mTvContent.setTextColor(Color.parseColor("#383838"));
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvContent.setPadding(dp2px(20), dp2px(15), dp2px(20), dp2px(20));
        root.addView(mTvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#DCDCDC"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mTvBtns = new TextView[3];
        for (int i = 0; i < mTvBtns.length; i++) {
            final int index = i;
            TextView btn = new TextView(mContext);
            btn.setGravity(Gravity.CENTER);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            btn.setTextColor(Color.parseColor("#8a000000"));
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBtnListeners[index] != null) {
                        mBtnListeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(btn, new LinearLayout.LayoutParams(0, dp2px(45), 1));
            mTvBtns[i] = btn;
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        boolean centered = mStyle == STYLE_TWO;
        mTvTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mTitle);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        mTvTitle.setGravity(centered ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
        mVLineTitle.setVisibility(mIsTitleShow && !centered ? View.VISIBLE : View.GONE);

        mTvContent.setText(mContent);
        int gravity = mContentGravity != -1 ? mContentGravity
                : centered ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START;
        mTvContent.setGravity(gravity);

        for (int i = 0; i < mTvBtns.length; i++) {
            mTvBtns[i].setVisibility(i < mBtnNum ? View.VISIBLE : View.GONE);
            mTvBtns[i].setText(mBtnTexts[i]);
        }
    }
}
