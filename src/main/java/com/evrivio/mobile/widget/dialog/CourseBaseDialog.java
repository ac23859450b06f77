/*
 * Base for course prompt dialogs that share a confirm button and a close icon. The constructor
 * sets up a transparent, dimmed, title-less window. onCreate asks the subclass for its view, wires
 * confirm and close to this dialog's onClick, sets the view as content and fixes the width at 308
 * dp. Each time the window attaches, setUiBeforeShow lets the subclass fill its views from stored
 * values. Confirm only notifies the listener, while close dismisses.
 */
package com.evrivio.mobile.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.evrivio.mobile.R;

public abstract class CourseBaseDialog extends Dialog implements View.OnClickListener {

    protected LayoutInflater mLayoutInflater;
    private   Context        mContext;
    private   View           mContentView;
    private   ImageView      mClose;
    private   Button         mConfirm;

    private OnDialogConfirmListener mOnDialogConfirmListener;

    public CourseBaseDialog(Context context) {
        super(context);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        initDialog();
    }

    /**
     * Runs from the constructor so that requestWindowFeature precedes setContentView in onCreate.
     */
    protected void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attachment follows onCreate, so the views found in onCreateView exist here. It runs
        // again on each later show, which picks up values set in between.
        setUiBeforeShow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Confirm leaves dismissing to the listener. With no listener set, a tap does
                // nothing.
                if (mOnDialogConfirmListener != null) {
                    mOnDialogConfirmListener.onConfirm();
                }
                break;
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        // Every subclass layout must contain confirm and close views. If either is missing,
        // findViewById returns null and the setOnClickListener call below throws.
        mConfirm = mContentView.findViewById(R.id.confirm);
        mClose = mContentView.findViewById(R.id.close);

        mConfirm.setOnClickListener(this);
        mClose.setOnClickListener(this);

        setContentView(mContentView);
        // Edits the attributes object in place during show, before the window is added, so the
        // dp2px width for 308 and the wrap-content height apply when the dialog appears.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = DensityUtil.dp2px(getContext(), 308.0F);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Called once, from onCreate. It must return a root that contains the confirm and close views.
     */
    protected abstract View onCreateView();

    public void setOnDialogConfirmListener(OnDialogConfirmListener onDialogConfirmListener) {
        mOnDialogConfirmListener = onDialogConfirmListener;
    }

    /**
     * Called on each attach to fill views from values the caller stored.
     */
    protected abstract void setUiBeforeShow();

    public interface OnDialogConfirmListener {
        void onConfirm();
    }

}
