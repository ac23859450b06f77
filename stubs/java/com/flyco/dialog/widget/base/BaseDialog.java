// Stand-in for FlycoDialog (com.flyco.dialog): a dialog whose subclass supplies its view (onCreateView) and fills it
// before showing (setUiBeforShow); optional width scale and show/dismiss animations.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    /** Root of the dialog's content; holds the view from onCreateView(). */
    protected LinearLayout mLlTop;
    private View mContentView;
    private float mWidthScale = 1f;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean mIsDismissAnim;
    private boolean mCanceledOnTouchOutside = true;
    /** Where the view sits on the screen (a Gravity value). */
    protected int mGravity = Gravity.CENTER;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    /** Creates the dialog's view. */
    public abstract View onCreateView();

    /** Fills the view before the dialog shows. */
    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window fills the screen; mLlTop places the view and a tap beside it may dismiss the dialog.
        mLlTop = new LinearLayout(mContext);
        mLlTop.setOrientation(LinearLayout.VERTICAL);
        mLlTop.setGravity(mGravity);
        mLlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCanceledOnTouchOutside) {
                    dismiss();
                }
            }
        });
        mContentView = onCreateView();
        mContentView.setClickable(true);
        int width = (int) (mDisplayMetrics.widthPixels * mWidthScale);
        mLlTop.addView(mContentView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(mLlTop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforShow();
        if (mShowAnim != null && mContentView != null) {
            mShowAnim.playOn(mContentView);
        }
    }

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        this.mWidthScale = widthScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        this.mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        this.mDismissAnim = dismissAnim;
        return (T) this;
    }

    @Override
    public void dismiss() {
        if (mDismissAnim != null && mContentView != null && isShowing()) {
            if (mIsDismissAnim) {
                return;
            }
            mIsDismissAnim = true;
            mDismissAnim.playOn(mContentView, new Runnable() {
                @Override
                public void run() {
                    superDismiss();
                }
            });
        } else {
            superDismiss();
        }
    }

    /** Dismisses at once, without the dismiss animation. */
    public void superDismiss() {
        mIsDismissAnim = false;
        super.dismiss();
    }

    protected int dp2px(float dp) {
        return (int) (dp * mDisplayMetrics.density + 0.5f);
    }
}
