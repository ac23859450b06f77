/*
 * Fixed-layout notice dialog whose txt_know view forwards clicks to an optional
 * OnBtnClickListener. It is sized from 320 wide and has no data to refresh before showing.
 */
package com.ixlavia.mobile.sns.extend.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.mobile.sns.R;

public class LuckDialog extends BaseDialog {

    private TextView mKnowView;

    private OnBtnClickListener mOnBtnClickListener;

    public LuckDialog(Context context) {
        super(context);
        // This must come before onCreate's setContentView, since window features can't be
        // requested once content is added. Only this constructor removes the title, clears the
        // background and keeps the dialog open against outside touches and the back key.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // This overrides the outside-touch cancel set by BaseDialog; the themed constructor keeps
        // that default.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public LuckDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_luck;
    }

    @Override
    protected void initContentView() {
        this.mKnowView = (TextView) findViewById(R.id.txt_know);
        mKnowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set do nothing, and this handler never dismisses the
                // dialog itself.
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onClick();
                }
            }
        });
    }

    @Override
    protected void setUiBeforeShow() {

    }

    @Override
    protected int getDialogWidth() {
        return DensityUtil.dp2px(getContext(), 320);
    }

    public interface OnBtnClickListener {
        void onClick();
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        mOnBtnClickListener = onBtnClickListener;
    }
}
